/*
 * Adapts the presenter's onResult to an RxJava Consumer: each outcome received is cast to
 * VerificationOutcome and passed on, so the stream must emit only that type or accept throws
 * ClassCastException.
 */
package driver.support;

import io.reactivex.rxjava3.functions.Consumer;
import model.VerificationChannel;
import outcome.VerificationOutcome;

/** Kind 0 hands the sign-in service's answer to the code request to the presenter. */
public final class VerificationResultConsumer implements Consumer<Object> {
    public final VerificationPresenter presenter;
    public final int kind;
    public final VerificationChannel channel;

    public VerificationResultConsumer(VerificationPresenter presenter, int kind, VerificationChannel channel) {
        this.presenter = presenter;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public void accept(Object outcome) {
        presenter.onResult((VerificationOutcome) outcome);
    }
}
