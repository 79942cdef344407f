/*
 * Hands back the presenter's verification request when called. The kind is stored, but call never
 * reads it, so every instance returns the same field.
 */
package tasks;

import java.util.concurrent.Callable;

import verify.CodeEntryPresenter;

/** Kind 1: the code entry's verification request. */
public final class PresenterCallable implements Callable<Object> {
    public final int kind;
    public final CodeEntryPresenter presenter;

    public PresenterCallable(int kind, CodeEntryPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return presenter.verificationRequest;
    }
}
