/*
 * Creates one of four view binders for the registration-completed screen, chosen by the case
 * index. Indexes 0 and 1 get button binders, and 2, 3 and any other index get text binders.
 * invoke() dispatches to createConfirmButton() or createMessageView(), and each switches on the
 * same index again to pick the view id.
 */
package app.driver.screens;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverRegistrationCompletedActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import binders.ButtonBinder;
import binders.TextBinder;

public final class RegistrationCompletedViewFactory
		extends Lambda implements Function0 {
	public final int caseIndex;
	public final DriverRegistrationCompletedActivity activity;

	public RegistrationCompletedViewFactory(
			DriverRegistrationCompletedActivity activity, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		int caseIndex = this.caseIndex;
		switch (caseIndex) {
		case 0:
			return this.createConfirmButton();
		case 1:
			return this.createConfirmButton();
		case 2:
		case 3:
		default:
			return this.createMessageView();
		}
	}

	/**
	 * invoke() calls this only for 0 and 1. Any other index here returns the contact button
	 * binder.
	 */
	public final ButtonBinder createConfirmButton() {
		int caseIndex = this.caseIndex;
		DriverRegistrationCompletedActivity activity = this.activity;
		switch (caseIndex) {
		case 0:
			return new ButtonBinder(activity,
					R.id.register_completed_confirm_button);
		case 1:
		default:
			return new ButtonBinder(activity,
					R.id.register_completed_contact_button);
		}
	}

	/**
	 * Any index but 2 returns the page title binder, so an out-of-range index from invoke() ends
	 * up as the title.
	 */
	public final TextBinder createMessageView() {
		int caseIndex = this.caseIndex;
		DriverRegistrationCompletedActivity activity = this.activity;
		switch (caseIndex) {
		case 2:
			return new TextBinder(activity, R.id.register_completed_message);
		case 3:
		default:
			return new TextBinder(activity,
					R.id.register_completed_page_title);
		}
	}
}
