/*
 * Supplies one binder for the vehicle info screen when invoked, chosen by the type code fixed at
 * construction. invoke handles the button, title, image and composite cases itself. It sends types
 * 1 to 6 to fieldBinder, which switches on the type again to pick which vehicle field the binder
 * is tied to.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.FieldBinder;
import binders.ImageBinder;
import binders.TextBinder;
import kotlin.jvm.internal.Lambda;

public final class VehicleInfoViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverVehicleInfoActivity activity;

    public VehicleInfoViewSupplier(DriverVehicleInfoActivity driverVehicleInfoActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverVehicleInfoActivity;
    }

    public final FieldBinder fieldBinder() {
        // Types 1 to 5 bind the color, label, model, number plate and passenger number fields.
        // Type 6 from invoke reaches the default and binds the year field.
        switch (this.type) {
            case 1:
                return new FieldBinder(this.activity, R.id.vehicle_info_color);
            case 2:
                return new FieldBinder(this.activity, R.id.vehicle_info_label);
            case 3:
                return new FieldBinder(this.activity, R.id.vehicle_info_model);
            case 4:
                return new FieldBinder(this.activity, R.id.vehicle_info_number_plate);
            case 5:
                return new FieldBinder(this.activity, R.id.vehicle_info_passenger_number);
            default:
                return new FieldBinder(this.activity, R.id.vehicle_info_year);
        }
    }

    @Override
    public final Object invoke() {
        // 0 binds the edit image button, 1 to 6 the fields, 7 the title and 8 a VehicleInfoBinder
        // that receives the activity in both arguments. Any other value, such as 9 or -1, binds
        // the vehicle image.
        switch (this.type) {
            case 0:
                return new ButtonBinder(this.activity, R.id.vehicle_info_edit_image);
            case 1:
                return fieldBinder();
            case 2:
                return fieldBinder();
            case 3:
                return fieldBinder();
            case 4:
                return fieldBinder();
            case 5:
                return fieldBinder();
            case 6:
                return fieldBinder();
            case 7:
                return new TextBinder(this.activity, R.id.vehicle_info_title);
            case 8:
                return new VehicleInfoBinder(this.activity, this.activity);
            default:
                return new ImageBinder(this.activity, R.id.vehicle_info_image);
        }
    }
}
