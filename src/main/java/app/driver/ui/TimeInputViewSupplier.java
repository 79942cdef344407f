/*
 * Supplies the button, the label or the time picker binder for the time input screen, chosen by
 * the type code fixed at construction.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.TextBinder;
import binders.TimePickerBinder;
import kotlin.jvm.internal.Lambda;

public final class TimeInputViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverTimeInputActivity activity;

    public TimeInputViewSupplier(DriverTimeInputActivity driverTimeInputActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverTimeInputActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverTimeInputActivity driverTimeInputActivity = this.activity;
        // 0 binds the button and 1 the label. Every other value builds a time picker binder, which
        // is given only the activity and no view id.
        switch (this.type) {
            case 0:
                return new ButtonBinder(driverTimeInputActivity, R.id.time_input_button);
            case 1:
                return new TextBinder(driverTimeInputActivity, R.id.time_input_label);
            default:
                return new TimePickerBinder(driverTimeInputActivity);
        }
    }
}
