/*
 * Declares no members, so it serves only as a type that its implementers share.
 */
package ik;

public interface ServiceHandle {
}
