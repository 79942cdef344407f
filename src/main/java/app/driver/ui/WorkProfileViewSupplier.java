package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.FieldBinder;
import binders.ImageBinder;
import binders.TextBinder;
import kotlin.jvm.internal.Lambda;

/**
 * type picks the view: 0 edit-image button, 1 image, 2 license field, 3 name field, any other
 * value the title.
 */
public final class WorkProfileViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverWorkProfileActivity activity;

    public WorkProfileViewSupplier(DriverWorkProfileActivity driverWorkProfileActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverWorkProfileActivity;
    }

    public final FieldBinder fieldBinder() {
        DriverWorkProfileActivity driverWorkProfileActivity2;
        // Only types 2 and 3 arrive here; 3 takes the default and binds the name field.
        switch (this.type) {
            case 2:
                driverWorkProfileActivity2 = this.activity;
                return new FieldBinder(driverWorkProfileActivity2, R.id.work_profile_license);
            default:
                driverWorkProfileActivity2 = this.activity;
                return new FieldBinder(driverWorkProfileActivity2, R.id.work_profile_name);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                DriverWorkProfileActivity driverWorkProfileActivity = this.activity;
                return new ButtonBinder(driverWorkProfileActivity, R.id.work_profile_edit_image);
            case 1:
                DriverWorkProfileActivity driverWorkProfileActivity2 = this.activity;
                return new ImageBinder(driverWorkProfileActivity2, R.id.work_profile_image);
            case 2:
                return fieldBinder();
            case 3:
                return fieldBinder();
            // Any type outside 0 to 3, negatives included, binds the title.
            default:
                DriverWorkProfileActivity driverWorkProfileActivity3 = this.activity;
                return new TextBinder(driverWorkProfileActivity3, R.id.work_profile_title);
        }
    }
}
