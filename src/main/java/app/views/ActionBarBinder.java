package app.views;

import android.app.Activity;

/** Shows its value as the screen's title. */
public class ActionBarBinder {
    public final Activity activity;

    public ActionBarBinder(Activity activity) {
        this.activity = activity;
    }

    public void setValue(Object value) {
        activity.setTitle(value == null ? null : value.toString());
    }
}
