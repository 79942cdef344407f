/*
 * Maps every error to REJECTED, whatever the error and whatever the kind. A failed call therefore
 * still yields an outcome value instead of ending the stream with an error.
 */
package view;

import driver.support.VerificationPresenter;
import io.reactivex.rxjava3.functions.Function;
import outcome.VerificationOutcome;

/** Kind 7: the sign-in service refused the code request. */
public final class PresenterFunction implements Function {
    public final int kind;
    public final VerificationPresenter presenter;

    public PresenterFunction(int kind, VerificationPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object error) {
        return VerificationOutcome.REJECTED;
    }
}
