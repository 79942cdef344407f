/*
 * Lazily produces one of three views for the floating-button screen, chosen by a case index fixed
 * at construction. Indexes 0 and 1 yield text binders built through createView(), and any other
 * index yields the raw switch looked up in the activity.
 */
package app.driver.screens;

import androidx.appcompat.widget.SwitchCompat;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverFloatingButtonActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import binders.TextBinder;

public final class DriverFloatingButtonViewFactory extends Lambda
		implements Function0 {
	public final int caseIndex;
	public final DriverFloatingButtonActivity activity;

	public DriverFloatingButtonViewFactory(DriverFloatingButtonActivity activity,
			int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.activity = activity;
	}

	/**
	 * invoke() reaches this only for indexes 0 and 1. Any other index here would also get the
	 * switch-hint binder, so index 2 would behave like index 1.
	 */
	public final TextBinder createView() {
		int caseIndex = this.caseIndex;
		DriverFloatingButtonActivity activity = this.activity;
		switch (caseIndex) {
		case 0:
			return new TextBinder(activity,
					R.id.driver_floating_button_message);
		case 1:
		default:
			return new TextBinder(
					activity,
					R.id.driver_floating_button_switch_hint);
		}
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
		case 0:
			return createView();
		case 1:
			return createView();
		case 2:
		default:
			// Returns the switch widget itself rather than a binder. If the lookup finds nothing,
			// the cast passes the null through unchanged.
			return (SwitchCompat) activity
					.findViewById(R.id.driver_floating_button_switch);
		}
	}
}
