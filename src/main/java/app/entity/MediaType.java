/*
 * An enum with one constant, IMAGE, as its only media kind.
 */
package app.entity;

public enum MediaType {
    IMAGE
}
