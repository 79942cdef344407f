/*
 * Creates the pieces of the sign-in status screen, one per invoke, chosen by a variant fixed at
 * construction. Most variants yield binders, but variant 1 returns the raw image container
 * ViewGroup, so callers must know which type each variant gives back. Shared helpers pick the
 * button or text view when several variants use the same binder kind.
 */
package app.screens;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.otaxi.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import binders.ContainerBinder;
import binders.ButtonBinder;
import viewbinder.ToggleBinder;
import binders.TextBinder;

public final class SignInStatusViewFactory extends Lambda implements Function0 {
    public final int variant;
    public final SignInStatusActivity activity;

    public SignInStatusViewFactory(SignInStatusActivity signInStatusActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = signInStatusActivity;
    }

    /**
     * Variant 3 gets the primary button; every other caller, in practice variant 6, gets the
     * secondary button.
     */
    public final ButtonBinder createButton() {
        switch (this.variant) {
            case 3:
                return new ButtonBinder(this.activity, R.id.sign_in_primary_button);
            default:
                return new ButtonBinder(this.activity, R.id.sign_in_secondary_button);
        }
    }

    /**
     * Unlike the other factories, these TextBinders wrap a TextView looked up here at creation
     * time rather than an activity and id pair, so the view must already be in the activity's
     * layout.
     */
    public final TextBinder createTextView() {
        switch (this.variant) {
            case 2:
                return new TextBinder((TextView) this.activity.findViewById(R.id.sign_in_message));
            case 5:
                return new TextBinder((TextView) this.activity.findViewById(R.id.sign_in_reconnect));
            case 7:
                return new TextBinder((TextView) this.activity.findViewById(R.id.sign_in_error_title));
            default:
                // Any variant not matched above, such as 9 or a negative value reaching invoke's
                // default, binds the switch label.
                return new TextBinder((TextView) this.activity.findViewById(R.id.sign_in_switch_label));
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 returns a SignInImageBinder, which reads the image container from the
                // activity itself rather than from variant 1's result.
                return new SignInImageBinder(this.activity);
            case 1:
                return (ViewGroup) this.activity.findViewById(R.id.sign_in_image_container);
            case 2:
                return createTextView();
            case 3:
                return createButton();
            case 4:
                return new ContainerBinder(this.activity, R.id.sign_in_progress);
            case 5:
                return createTextView();
            case 6:
                return createButton();
            case 7:
                return createTextView();
            case 8:
                // Variant 8 is the switch; its label comes from createTextView via the default
                // branch, not from this case.
                return new ToggleBinder(this.activity, R.id.sign_in_switch);
            default:
                return createTextView();
        }
    }
}
