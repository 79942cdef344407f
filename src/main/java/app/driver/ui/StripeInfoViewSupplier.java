/*
 * Supplies one view binder for the info activity when invoked, choosing it by the type code fixed
 * at construction. invoke decides between a button and a text binder, and each helper switches on
 * the same type again to pick the view id. A type code therefore always yields the same binder
 * kind and id, and the helpers are only meaningful for the types that invoke routes to them.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.TextBinder;
import kotlin.jvm.internal.Lambda;

public final class StripeInfoViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverStripeInfoActivity activity;

    public StripeInfoViewSupplier(DriverStripeInfoActivity driverStripeInfoActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverStripeInfoActivity;
    }

    public final ButtonBinder buttonBinder() {
        DriverStripeInfoActivity driverStripeInfoActivity = this.activity;
        // Type 0 gets the main button. Every other type, including 3 as routed from invoke, falls
        // to the secondary button.
        switch (this.type) {
            case 0:
                return new ButtonBinder(driverStripeInfoActivity, R.id.driver_stripe_info_main_button);
            default:
                return new ButtonBinder(driverStripeInfoActivity, R.id.driver_stripe_info_secondary_button);
        }
    }

    public final TextBinder textBinder() {
        DriverStripeInfoActivity driverStripeInfoActivity = this.activity;
        // Type 1 binds the main text and type 2 the page title. Any other value, such as 4 or -1,
        // binds the secondary text.
        switch (this.type) {
            case 1:
                return new TextBinder(driverStripeInfoActivity, R.id.driver_stripe_info_main_text);
            case 2:
                return new TextBinder(driverStripeInfoActivity, R.id.driver_stripe_info_page_title);
            default:
                return new TextBinder(driverStripeInfoActivity, R.id.driver_stripe_info_secondary_text);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 3 give buttons, and every other value gives text. For example, type 3 goes
        // to buttonBinder, misses case 0 there and binds the secondary button.
        switch (this.type) {
            case 0:
                return buttonBinder();
            case 1:
                return textBinder();
            case 2:
                return textBinder();
            case 3:
                return buttonBinder();
            default:
                return textBinder();
        }
    }
}
