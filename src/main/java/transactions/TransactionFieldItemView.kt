/*
 * Exposes name and value text binders for one field row.
 */
package transactions

import binders.TextBinder

interface TransactionFieldItemView {
    val nameField: TextBinder
    val valueField: TextBinder
}
