/*
 * Produces the binders for the user info screen, choosing one per invoke from a variant fixed at
 * construction. Three helpers group variants that share a binder kind: createButton for 0, 3 and
 * 8, createHolder for 4 and 7, and createEditField for 5, 9 and any unmatched value. The helpers
 * switch on the same variant field, so their defaults are only meaningful for the variants invoke
 * routes to them.
 */
package app.screens;

import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.otaxi.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import app.views.ActionBarBinder;
import app.widgets.AvatarBinder;
import binders.ButtonBinder;
import binders.ContainerBinder;
import binders.FieldBinder;
import binders.TextBinder;

public final class UserInfoViewFactory extends Lambda implements Function0 {
    public final int variant;
    public final UserInfoActivity activity;

    public UserInfoViewFactory(UserInfoActivity userInfoActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = userInfoActivity;
    }

    /**
     * Variant 0 is add photo and 3 is delete profile; the default serves variant 8 as the logout
     * button.
     */
    public final ButtonBinder createButton() {
        switch (this.variant) {
            case 0:
                return new ButtonBinder(this.activity, R.id.user_info_add_photo);
            case 3:
                return new ButtonBinder(this.activity, R.id.user_info_delete_profile);
            default:
                return new ButtonBinder(this.activity, R.id.user_info_logout);
        }
    }

    /**
     * Variant 5 binds email and 9 binds name; everything else, meaning 11 and above or negatives
     * via invoke's default, binds the custom field.
     */
    public final FieldBinder createEditField() {
        if (variant != 5) {
            return variant != 9 ? new FieldBinder(this.activity, R.id.user_info_custom_field) : new FieldBinder(this.activity, R.id.user_info_name);
        }
        return new FieldBinder(this.activity, R.id.user_info_email);
    }

    /**
     * Variant 4 gets the phone edit layout; the default serves variant 7 with the emergency
     * holder.
     */
    public final ContainerBinder createHolder() {
        switch (this.variant) {
            case 4:
                return new ContainerBinder(this.activity, R.id.edit_phone_layout);
            default:
                return new ContainerBinder(this.activity, R.id.user_info_emergency_holder);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return createButton();
            case 1:
                return new ActionBarBinder(this.activity);
            case 2:
                return new AvatarBinder(this.activity, R.id.user_info_avatar);
            case 3:
                return createButton();
            case 4:
                return createHolder();
            case 5:
                return createEditField();
            case 6:
                // Same view id as variant 7's ContainerBinder, so two binders of different kinds can
                // target one view.
                return new ContainerBinder(this.activity, R.id.user_info_emergency_holder);
            case 7:
                return createHolder();
            case 8:
                return createButton();
            case 9:
                return createEditField();
            case 10:
                // Variant 10 is the only plain text binder here; any higher value falls through to
                // createEditField.
                return new TextBinder(this.activity, R.id.user_info_title);
            default:
                return createEditField();
        }
    }
}
