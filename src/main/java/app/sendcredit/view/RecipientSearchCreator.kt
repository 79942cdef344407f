/*
 * Turns an integer kind into a binder for one view of the recipient search screen, built anew on
 * each invocation.
 */
package app.sendcredit.view

import binders.ButtonBinder
import binders.ClickableBinder
import binders.FieldBinder as InputBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.account.transfer.DriverRecipientSearchActivity
import lists.RecyclerBinder
import listitem.LayoutItemCreator as LayoutItemFactory

// Creates the view binder selected by kind for the recipient search screen.
class RecipientSearchCreator(val activity: DriverRecipientSearchActivity, val kind: Int) : () -> Any {
    /**
     * Any kind outside 0 to 4, negative ones included, falls through to the search type button
     * binder.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ClickableBinder(activity, R.id.recipient_search_contacts_button)
        1 -> createTextView()
        2 -> createTextView()
        3 -> RecyclerBinder(activity, R.id.recipient_search_recipients,
                LayoutItemFactory(R.layout.credit_transfer_recipient_list_item, RecipientViewHolderCreator))
        4 -> InputBinder(activity, R.id.recipient_search_query)
        else -> ButtonBinder(activity, R.id.recipient_search_search_type)
    }

    /**
     * Switches on kind a second time: kind 1 gets the empty placeholder, and kind 2, or any other
     * kind if this is called directly, gets the title.
     */
    fun createTextView(): TextBinder = when (kind) {
        1 -> TextBinder(activity, R.id.recipient_search_empty_placeholder)
        else -> TextBinder(activity, R.id.recipient_search_title)
    }
}
