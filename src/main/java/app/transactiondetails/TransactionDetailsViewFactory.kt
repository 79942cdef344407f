/*
 * Builds the binder for one part of the Transaction Details screen. Kind 0 gives the comment
 * value, 1 the comment title with its divider, 2 the field list, and any other kind the page
 * title.
 */
package app.transactiondetails

import listitem.LayoutItemCreator
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity
import com.lanviren.taxi.driver.otaxi.R
import lists.ListBinder
import binders.TextBinder

class TransactionDetailsViewFactory(
    val activity: TransactionDetailsActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 -> createTextField(R.id.transaction_details_comment_value)
            1 -> CommentTitleField(activity)
            2 ->
                ListBinder(
                    activity,
                    R.id.transaction_details_fields,
                    LayoutItemCreator(
                        R.layout.transaction_details_item,
                        TransactionDetailsItemCreator.INSTANCE
                    )
                )

            else -> createTextField(R.id.page_title)
        }

    /**
     * Shared by the comment value and page title kinds.
     */
    private fun createTextField(id: Int) = TextBinder(activity, id)
}
