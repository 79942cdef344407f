package app.driver.ui;

import android.app.Activity;

import com.lanviren.taxi.driver.otaxi.R;

import binders.ContainerBinder;
import vehicleinfo.VehicleInfoView;

/** The vehicle form's field group, bound for the screen that shows it. */
public final class VehicleInfoBinder extends ContainerBinder {
    public final VehicleInfoView host;

    public VehicleInfoBinder(Activity activity, VehicleInfoView host) {
        super(activity, R.id.vehicle_info_form);
        this.host = host;
    }
}
