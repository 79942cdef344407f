package verify;

import driver.support.VerificationPresenter;
import io.reactivex.rxjava3.functions.Action;

/** Kind 0: there was no number to check the code for; kind 1: the check ended. */
public final class VerifierAction implements Action {
    public final VerificationPresenter presenter;
    public final int kind;

    public VerifierAction(VerificationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                presenter.showVerificationError();
                break;
            default:
                ((CodeEntryPresenter) presenter.host).setBusy(false);
                break;
        }
    }
}
