/*
 * Turns an integer kind into a binder for one view of the credit info screen, built anew on each
 * invocation.
 */
package app.ui.accountitems

import binders.ButtonBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.account.DriverCreditInfoActivity
import decorations.DividerDecoration
import lists.ListBinder
import listitem.LayoutItemCreator

// Creates the view binder selected by kind for the credit info screen.
class CreditInfoCreator(val activity: DriverCreditInfoActivity, val kind: Int)
    : () -> Any {
    /**
     * Kind 0 is the add-credit button and kind 1 the amount view. Any other kind, negative ones
     * included, gives the item list with a divider decoration built from size_L.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ButtonBinder(activity, R.id.credit_info_add_credit)
        1 -> CreditAmountView(activity)
        else -> ListBinder(activity, R.id.credit_info_items,
                LayoutItemCreator(R.layout.credit_info_item, CreditInfoItemViewHolderCreator),
                DividerDecoration(activity, R.dimen.size_L, null))
    }
}
