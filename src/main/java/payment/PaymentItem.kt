/*
 * A payment item bound through two text binders, one for its name, one for its value.
 */
package payment

import binders.TextBinder

interface PaymentItem {
    val nameField: TextBinder
    val valueField: TextBinder
}
