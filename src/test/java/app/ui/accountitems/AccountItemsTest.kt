/*
 * Checks that account item wrappers write into the right TextViews of DriverCreditInfoActivity and
 * of row layouts. CreditInfoCreator with index 1 must yield a CreditAmountView that shows its
 * value on the screen's amount view and turns it the negative accent colour under the ERROR style.
 * The row test builds four holders, either on inflated layouts or on hand-made rows, sets one
 * field on each, and reads the text back by id.
 */
package app.ui.accountitems

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sendcredit.view.RecipientViewHolder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.account.DriverCreditInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import style.ViewStyle

@RunWith(RobolectricTestRunner::class)
class AccountItemsTest {

    /**
     * The activity is built and run through its full lifecycle once for each test instance.
     */
    private val activity = Robolectric.buildActivity(DriverCreditInfoActivity::class.java).setup().get()

    /**
     * findViewById returns a platform type here, so a missing id ends in a NullPointerException
     * rather than a readable assertion failure.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Builds a LinearLayout with one empty TextView for each id, in the order given. It stands in
     * for an inflated layout when a holder only needs children with those ids.
     */
    private fun rowOf(vararg ids: Int) = LinearLayout(activity).apply {
        ids.forEach { addView(TextView(activity).apply { id = it }) }
    }

    @Test
    fun creditAmountShowsErrorsInTheNegativeColour() {
        // The creator object is invoked, and the cast fails with ClassCastException if index 1
        // yields any other type.
        val amount = CreditInfoCreator(activity, 1)() as CreditAmountView
        amount.setValue("-5.00")
        amount.applyStyle(ViewStyle.ERROR)

        // The check reads through the activity, so the amount view must be part of the activity's
        // own hierarchy and not a detached copy.
        val view = activity.findViewById<TextView>(R.id.credit_info_amount)
        assertEquals("-5.00", view.text.toString())
        // The expected colour is resolved from resources, so it follows whatever accent_negative
        // is for the test configuration.
        assertEquals(ContextCompat.getColor(activity, R.color.accent_negative), view.currentTextColor)
    }

    @Test
    fun rowHoldersShowTheirValues() {
        val inflater = LayoutInflater.from(activity)
        // Inflating with a null parent drops the root layout params, which does not matter because
        // only text is read back.
        val credit = CreditInfoItemViewHolder(inflater.inflate(R.layout.credit_info_item, null))
        credit.nameView.setValue("Bonus")
        val recipient = RecipientViewHolder(inflater.inflate(R.layout.credit_transfer_recipient_list_item, null))
        recipient.numberView.setValue("+100")
        val header = TransactionHeaderViewHolder(rowOf(R.id.transaction_history_sticky_header_month, R.id.transaction_history_sticky_header_currency))
        header.monthView.setValue("May")
        val item = TransactionItemViewHolder(rowOf(R.id.transaction_history_item_title, R.id.transaction_history_item_date,
            R.id.transaction_history_item_operation, R.id.transaction_history_item_amount, R.id.transaction_history_item_comment))
        item.amountView.setValue("7")

        // Each check reads from the holder's own itemView, so each setter must write into the view
        // held by that holder.
        assertEquals("Bonus", text(credit.itemView, R.id.credit_info_item_name))
        assertEquals("+100", text(recipient.itemView, R.id.recipient_number))
        assertEquals("May", text(header.itemView, R.id.transaction_history_sticky_header_month))
        assertEquals("7", text(item.itemView, R.id.transaction_history_item_amount))
    }
}
