/*
 * Declares no members, so it serves only as a type that its implementers share.
 */
package ki

interface ProfileDeletionView
