/*
 * Supplies a value through getRemoteLong, typed as nullable Any rather than as a Long.
 */
package flags

interface RemoteLongProvider {
    fun getRemoteLong(): Any?
}
