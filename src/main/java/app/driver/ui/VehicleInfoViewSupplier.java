package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.FieldBinder;
import binders.ImageBinder;
import binders.TextBinder;
import kotlin.jvm.internal.Lambda;

/**
 * type picks the view: 0 edit-image button, 1 to 6 fields, 7 title, 8 VehicleInfoBinder, any other
 * value the image.
 */
public final class VehicleInfoViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverVehicleInfoActivity activity;

    public VehicleInfoViewSupplier(DriverVehicleInfoActivity driverVehicleInfoActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverVehicleInfoActivity;
    }

    public final FieldBinder fieldBinder() {
        DriverVehicleInfoActivity driverVehicleInfoActivity2;
        // Only 1 to 6 reach here: 1 color, 2 label, 3 model, 4 number plate, 5 passenger number, 6
        // year through the default.
        switch (this.type) {
            case 1:
                driverVehicleInfoActivity2 = this.activity;
                return new FieldBinder(driverVehicleInfoActivity2, R.id.vehicle_info_color);
            case 2:
                driverVehicleInfoActivity2 = this.activity;
                return new FieldBinder(driverVehicleInfoActivity2, R.id.vehicle_info_label);
            case 3:
                driverVehicleInfoActivity2 = this.activity;
                return new FieldBinder(driverVehicleInfoActivity2, R.id.vehicle_info_model);
            case 4:
                driverVehicleInfoActivity2 = this.activity;
                return new FieldBinder(driverVehicleInfoActivity2, R.id.vehicle_info_number_plate);
            case 5:
                driverVehicleInfoActivity2 = this.activity;
                return new FieldBinder(driverVehicleInfoActivity2, R.id.vehicle_info_passenger_number);
            default:
                driverVehicleInfoActivity2 = this.activity;
                return new FieldBinder(driverVehicleInfoActivity2, R.id.vehicle_info_year);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                DriverVehicleInfoActivity driverVehicleInfoActivity = this.activity;
                return new ButtonBinder(driverVehicleInfoActivity, R.id.vehicle_info_edit_image);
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
                DriverVehicleInfoActivity driverVehicleInfoActivity2 = this.activity;
                return new TextBinder(driverVehicleInfoActivity2, R.id.vehicle_info_title);
            case 8:
                DriverVehicleInfoActivity driverVehicleInfoActivity3 = this.activity;
                // The same activity fills both constructor arguments.
                return new VehicleInfoBinder(driverVehicleInfoActivity3, driverVehicleInfoActivity3);
            default:
                DriverVehicleInfoActivity driverVehicleInfoActivity4 = this.activity;
                // The default covers 9 and up as well as negatives.
                return new ImageBinder(driverVehicleInfoActivity4, R.id.vehicle_info_image);
        }
    }
}
