package driver.support;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs after a verification request: kind 0 clears the busy state of the screen,
 * any other kind forgets the running request.
 */
public final class CompletionAction implements Action {

    public final VerificationPresenter owner;
    public final int kind;

    public CompletionAction(VerificationPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Both casts require the owner's host to be a VerificationScreenPresenter, so this is
            // only used by phone-mode VerificationPresenter.
            case 0: ((VerificationScreenPresenter) owner.host).setBusy(false); break;
            default: ((VerificationScreenPresenter) owner.host).verificationDisposable = null; break;
        }
    }
}
