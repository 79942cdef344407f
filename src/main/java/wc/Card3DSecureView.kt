/*
 * Empty marker interface that declares no members.
 */
package wc

interface Card3DSecureView
