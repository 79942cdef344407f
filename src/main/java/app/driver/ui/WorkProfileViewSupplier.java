/*
 * Supplies one binder for the work profile screen when invoked, chosen by the type code fixed at
 * construction. invoke sends types 2 and 3 to fieldBinder, which picks the field by the same type.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import kotlin.jvm.functions.Function0;

import binders.ButtonBinder;
import binders.FieldBinder;
import binders.ImageBinder;
import binders.TextBinder;
import kotlin.jvm.internal.Lambda;

public final class WorkProfileViewSupplier extends Lambda implements Function0 {
    public final int type;
    public final DriverWorkProfileActivity activity;

    public WorkProfileViewSupplier(DriverWorkProfileActivity driverWorkProfileActivity, int type) {
        super(0);
        this.type = type;
        this.activity = driverWorkProfileActivity;
    }

    public final FieldBinder fieldBinder() {
        // Type 2 binds the license field. Type 3, the only other type invoke sends here, falls to
        // the name field.
        switch (this.type) {
            case 2:
                return new FieldBinder(this.activity, R.id.work_profile_license);
            default:
                return new FieldBinder(this.activity, R.id.work_profile_name);
        }
    }

    @Override
    public final Object invoke() {
        // 0 binds the edit image button and 1 the image. Any value outside 0 to 3 binds the title.
        switch (this.type) {
            case 0:
                return new ButtonBinder(this.activity, R.id.work_profile_edit_image);
            case 1:
                return new ImageBinder(this.activity, R.id.work_profile_image);
            case 2:
                return fieldBinder();
            case 3:
                return fieldBinder();
            default:
                return new TextBinder(this.activity, R.id.work_profile_title);
        }
    }
}
