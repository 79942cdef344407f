/*
 * A screen host that supplies the Android Context it runs in.
 */
package screen;

import android.content.Context;

public interface ScreenHost {
    Context getContext();
}
