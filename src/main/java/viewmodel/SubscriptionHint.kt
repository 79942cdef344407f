/*
 * Takes a value of any type, or null.
 */
package viewmodel

interface SubscriptionHint {
    fun setValue(value: Any?)
}
