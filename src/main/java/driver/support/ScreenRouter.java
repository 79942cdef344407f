/*
 * Starts the support activity by class name, passing the mode's enum name as the mode extra.
 */
package driver.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the support screen in a given mode. */
public final class ScreenRouter {
    public static final String SUPPORT_SCREEN = "com.lanviren.taxi.android.presentation.view.GetInTouchActivity";
    public static final String EXTRA_MODE = "mode";

    public void openSupport(Context launcher, SupportMode mode) {
        Intent intent = new Intent().setClassName(launcher, SUPPORT_SCREEN).putExtra(EXTRA_MODE, mode.name());
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(launcher instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.startActivity(intent);
    }
}
