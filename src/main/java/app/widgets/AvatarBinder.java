/*
 * An image binder over the view with the given id in the activity.
 */
package app.widgets;

import android.app.Activity;

import binders.ImageBinder;

/** The profile photo. */
public class AvatarBinder extends ImageBinder {
    public AvatarBinder(Activity activity, int id) {
        super(activity, id);
    }
}
