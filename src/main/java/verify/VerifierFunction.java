package verify;

import driver.support.VerificationPresenter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import model.UserProfile;
import outcome.VerificationOutcome;

/**
 * Steps of the code check: 3 takes the number from the request, 0 turns the service's answer into an outcome,
 * 1 signs the driver in on success, 2 hands the outcome on.
 */
public final class VerifierFunction implements Function {
    public final VerificationPresenter presenter;
    public final int kind;

    public VerifierFunction(VerificationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3: {
                String target = ((VerificationRequest) value).target;
                return target != null ? Maybe.just(target) : Maybe.empty();
            }
            case 0:
                return (Boolean) value ? VerificationOutcome.SUCCESS : VerificationOutcome.WRONG_CODE;
            case 1: {
                if (value == VerificationOutcome.SUCCESS) {
                    CodeEntryPresenter host = (CodeEntryPresenter) presenter.host;
                    host.appState().profile = new UserProfile(null, host.verificationRequest.target, null);
                }
                return Maybe.just(value);
            }
            default:
                return Maybe.just((VerificationOutcome) value);
        }
    }
}
