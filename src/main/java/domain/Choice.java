/*
 * Empty domain type with no members of its own.
 */
package domain;

public class Choice {
}
