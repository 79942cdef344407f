package oj;

import android.util.Log;

/** Records the app's analytics events in the log. */
public final class Analytics {
    public static void logEvent(String name) {
        Log.i("Analytics", name);
    }
}
