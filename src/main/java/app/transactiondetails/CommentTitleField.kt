/*
 * Title binder for the comment section of Transaction Details. Whenever it is shown or hidden, it
 * also shows or hides the comment divider.
 */
package app.transactiondetails

import android.view.View
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity
import com.lanviren.taxi.driver.otaxi.R
import viewextensions.setVisibleOrGone
import binders.TextBinder

class CommentTitleField(
    val activity: TransactionDetailsActivity
) : TextBinder(
    activity,
    R.id.transaction_details_comment_title
) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        // The divider is looked up on every call, so its visibility follows each setVisible.
        activity.findViewById<View>(R.id.transaction_details_comment_divider).setVisibleOrGone(visible)
    }
}
