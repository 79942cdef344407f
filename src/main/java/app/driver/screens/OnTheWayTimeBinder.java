/*
 * Binds the on-the-way time text and picks its text style from a status value.
 */
package app.driver.screens;

import android.app.Activity;

import com.lanviren.taxi.driver.otaxi.R;

import state.TextStatus;
import viewbinder.StyledTextBinder;

public final class OnTheWayTimeBinder extends StyledTextBinder {
    public OnTheWayTimeBinder(Activity activity) {
        super(activity, R.id.driver_on_the_way_time);
    }

    @Override
    public final int styleFor(TextStatus status) {
        // Positions 0 and 1 give the black accent style and 2 the red one. Any other position
        // returns 0.
        switch (status.ordinal()) {
            case 0:
            case 1:
                return R.style.style_text_black_text_accent;
            case 2:
                return R.style.style_text_red_text_accent;
        }

        return 0;
    }
}
