/*
 * Supplies the binders for the identity code screen, picking one per invoke from the variant given
 * at construction. Text variants go through createTextView, and variant 3 hands the work to a
 * second factory wrapped in a deferred binder instead of building a view binder directly.
 */
package app.screens;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.otaxi.R;

import kotlin.jvm.functions.Function0;

import app.deferred.DeferredBinder;
import app.errors.ErrorBinder;
import kotlin.jvm.internal.Lambda;
import app.views.ActionBarBinder;
import binders.FieldBinder;
import binders.TextBinder;

public final class IdentityCodeViewFactory extends Lambda implements Function0 {
    public final int variant;
    public final IdentityCodeActivity activity;

    public IdentityCodeViewFactory(IdentityCodeActivity identityCodeActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = identityCodeActivity;
    }

    /**
     * Only variant 2 maps to the hint; any other value, in practice variant 4 from invoke, binds
     * the message view instead.
     */
    public final TextBinder createTextView() {
        switch (this.variant) {
            case 2:
                return new TextBinder(this.activity, R.id.identity_code_hint);
            default:
                return new TextBinder(this.activity, R.id.identity_code_message);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ActionBarBinder(this.activity);
            case 1:
                return new FieldBinder(this.activity, R.id.identity_code_edit);
            case 2:
                return createTextView();
            case 3:
                // The nested factory is built with this activity and a fixed variant of 1, and is
                // passed to DeferredBinder rather than invoked here.
                return new DeferredBinder(new IdentityCodeProgressFactory(this.activity, 1));
            case 4:
                return createTextView();
            // Variants 5 and above, and negatives, all produce the error binder.
            default:
                return new ErrorBinder(this.activity);
        }
    }
}
