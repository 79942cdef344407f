package driver.support;

import io.reactivex.rxjava3.disposables.Disposable;
import verify.VerificationRequest;
import view.ScreenView;

/** A sign-in screen presenter: the number and channel being verified, the running request and the busy state. */
public abstract class VerificationScreenPresenter extends BaseScreenPresenter {
    public final VerificationRequest verificationRequest;
    public Disposable verificationDisposable;

    public VerificationScreenPresenter(ScreenView view, VerificationRequest verificationRequest) {
        super(view);
        this.verificationRequest = verificationRequest;
    }

    public abstract void setBusy(boolean busy);
}
