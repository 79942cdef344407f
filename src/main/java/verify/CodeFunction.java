package verify;

import driver.support.VerificationPresenter;
import io.reactivex.rxjava3.functions.Function;
import outcome.VerificationOutcome;

/** Kind 1 asks the sign-in service whether the code is the one it issued for the number; kind 0 turns a failed call into NETWORK. */
public final class CodeFunction implements Function {
    public final VerificationPresenter presenter;
    public final String code;
    public final int kind;

    public CodeFunction(VerificationPresenter presenter, String code, int kind) {
        this.presenter = presenter;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                return presenter.host.appState().confirmCode((String) value, code);
            default:
                return VerificationOutcome.NETWORK;
        }
    }
}
