/*
 * Exposes two text binders: one for a field's name, one for its value.
 */
package subscriptiondetails

import binders.TextBinder

interface SubscriptionDetailsFieldItem {
    val nameField: TextBinder
    val valueField: TextBinder
}
