/*
 * Each invoke call builds a new container binder over the identity code screen's progress view, so
 * a caller that needs one binder for the screen's life must keep the first result.
 */
package app.screens;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.otaxi.R;

import binders.ContainerBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Variant 1 binds the code screen's progress view. */
public final class IdentityCodeProgressFactory extends Lambda implements Function0 {
    public final IdentityCodeActivity activity;
    public final int variant;

    public IdentityCodeProgressFactory(IdentityCodeActivity activity, int variant) {
        super(0);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The returned binder depends only on the activity, not on variant.
        return new ContainerBinder(this.activity, R.id.identity_code_progress);
    }
}
