/*
 * Turns a non-null error into a long toast of its toString text over the given activity; a null
 * error shows nothing.
 */
package app.errors;

import android.app.Activity;
import android.widget.Toast;

/** Shows an error value as a toast. */
public class ErrorBinder {
    public final Activity activity;

    public ErrorBinder(Activity activity) {
        this.activity = activity;
    }

    public void setValue(Object error) {
        if (error != null) {
            Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
