/*
 * Builds one of three view binders for the amount-entry screen on demand, using the case index
 * fixed at construction. The activity supplies the views, and invoke() takes no arguments and
 * returns a new binder on each call.
 */
package app.driver.screens;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverEnterAmountActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import binders.ButtonBinder;
import binders.FieldBinder;
import binders.TextBinder;

public final class DriverEnterAmountViewFactory
		extends Lambda implements Function0 {
	public final int caseIndex;
	public final DriverEnterAmountActivity activity;

	public DriverEnterAmountViewFactory(DriverEnterAmountActivity activity,
			int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		int caseIndex = this.caseIndex;
		DriverEnterAmountActivity activity = this.activity;
		// Any index other than 0 or 1, including a negative one, falls through to the title text
		// binder. This means invoke() never returns null.
		switch (caseIndex) {
		case 0:
			return new FieldBinder(activity, R.id.driver_enter_amount_custom_amount);
		case 1:
			return new ButtonBinder(activity, R.id.driver_enter_amount_done_button);
		case 2:
		default:
			return new TextBinder(activity, R.id.driver_enter_amount_page_title);
		}
	}
}
