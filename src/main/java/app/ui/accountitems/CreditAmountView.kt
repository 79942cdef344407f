/*
 * Binds the credit amount text on the credit info screen and colours it by style.
 */
package app.ui.accountitems

import android.widget.TextView
import viewbinder.StyledTextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.account.DriverCreditInfoActivity
import androidx.core.content.ContextCompat
import style.ViewStyle

class CreditAmountView(activity: DriverCreditInfoActivity) : StyledTextBinder(activity, R.id.credit_info_amount) {

    /**
     * ViewStyle.ERROR gives the negative accent colour and any other style gives the technical
     * content colour. The cast requires the bound view to be a TextView.
     */
    override fun applyStyle(style: ViewStyle) {
        (view as TextView).setTextColor(ContextCompat.getColor(view.context,
                if (style == ViewStyle.ERROR) R.color.accent_negative else R.color.technical_content_color
        ))
    }
}
