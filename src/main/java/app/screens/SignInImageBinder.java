/*
 * Shows or hides an inflated demo/production image pair on the sign-in status screen according to
 * a SettingsMode value. Only setValue does work; the text, icon, enabled and visible setters are
 * empty, so callers driving those properties see no effect. Each setValue call rebuilds the
 * container's content from scratch.
 */
package app.screens;

import android.view.View;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.otaxi.R;

import app.binding.Binder;
import app.graphics.Icon;
import app.setup.SettingsMode;

public final class SignInImageBinder implements Binder {
    public final SignInStatusActivity activity;

    public SignInImageBinder(SignInStatusActivity signInStatusActivity) {
        this.activity = signInStatusActivity;
    }

    @Override
    public void setText(String value) {
    }

    @Override
    public void setIcon(Icon value) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setValue(Object value) {
        // The cast fails with a ClassCastException if any non-null value of another type is
        // passed.
        SettingsMode signInImageMode = (SettingsMode) value;
        // Null means no mode, so the whole container is hidden and left with whatever children it
        // had.
        if (signInImageMode == null) {
            this.activity.imageContainer.getValue().setVisibility(View.GONE);
            return;
        }
        // Clearing first keeps repeated setValue calls from stacking several copies of the
        // inflated layout.
        this.activity.imageContainer.getValue().removeAllViews();
        this.activity.imageContainer.getValue().setVisibility(View.VISIBLE);
        // Passing the container with attachToRoot false lets the layout take the container's
        // layout params while the view is attached only by the addView call below.
        View images = this.activity.getLayoutInflater().inflate(R.layout.demo_prod_image, this.activity.imageContainer.getValue(), false);
        // Disable one of the two images depending on the mode
        int ordinal = signInImageMode.ordinal();
        // Ordinal 0 disables the prod image and ordinal 1 the demo image; any higher ordinal
        // leaves both images enabled.
        if (ordinal == 0) {
            images.findViewById(R.id.sign_in_image_demo_prod_image_prod).setEnabled(false);
        } else if (ordinal == 1) {
            images.findViewById(R.id.sign_in_image_demo_prod_image_demo).setEnabled(false);
        }
        this.activity.imageContainer.getValue().addView(images);
    }

    @Override
    public void setVisible(boolean visible) {
    }
}
