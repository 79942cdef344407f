/*
 * Creates the binder on the first start and reuses it after that; if the factory returns null, the
 * next start calls it again.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

/** Builds its binder when started. */
public class DeferredBinder {
    public final Function0 factory;
    public Object binder;

    public DeferredBinder(Function0 factory) {
        this.factory = factory;
    }

    public void start() {
        if (binder == null) {
            binder = factory.invoke();
        }
    }
}
