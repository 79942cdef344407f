/*
 * Supplies one binder for the time sync screen when invoked, chosen by the type code fixed at
 * construction. invoke maps types 0 to 3 to text binders, 4 to a container and all others to
 * buttons. The text and button helpers switch on the same type again to pick the view id, so the
 * same code always produces the same binder and id.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.ContainerBinder;
import binders.TextBinder;
import kotlin.jvm.internal.Lambda;

public final class SyncTimeViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverSyncTimeActivity activity;

    public SyncTimeViewSupplier(DriverSyncTimeActivity driverSyncTimeActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverSyncTimeActivity;
    }

    public final ButtonBinder buttonBinder() {
        DriverSyncTimeActivity driverSyncTimeActivity = this.activity;
        // Type 5 binds the settings button. Every other type that reaches here, such as 6 or -1
        // from invoke's default, binds the verify-again button.
        switch (this.type) {
            case 5:
                return new ButtonBinder(driverSyncTimeActivity, R.id.sync_time_button_settings);
            default:
                return new ButtonBinder(driverSyncTimeActivity, R.id.sync_time_button_verify_again);
        }
    }

    public final TextBinder textBinder() {
        DriverSyncTimeActivity driverSyncTimeActivity = this.activity;
        // Types 0, 1 and 2 bind the correct time, correct timezone and incorrect timezone texts.
        // Type 3, the only other type invoke sends here, falls to the message text.
        switch (this.type) {
            case 0:
                return new TextBinder(driverSyncTimeActivity, R.id.sync_time_correct_time);
            case 1:
                return new TextBinder(driverSyncTimeActivity, R.id.sync_time_correct_timezone);
            case 2:
                return new TextBinder(driverSyncTimeActivity, R.id.sync_time_incorrect_timezone);
            default:
                return new TextBinder(driverSyncTimeActivity, R.id.sync_time_message);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, type 3 goes to textBinder, misses cases 0 to 2 and binds the message text.
        // Type 4 is the only one that builds a container binder, for the working view.
        switch (this.type) {
            case 0:
                return textBinder();
            case 1:
                return textBinder();
            case 2:
                return textBinder();
            case 3:
                return textBinder();
            case 4:
                return new ContainerBinder(this.activity, R.id.sync_time_working);
            case 5:
                return buttonBinder();
            default:
                return buttonBinder();
        }
    }
}
