package driver.support;

import io.reactivex.rxjava3.disposables.Disposable;
import verify.VerificationRequest;
import view.ScreenView;

/** A sign-in screen presenter: the number and channel being verified (the phone screen sets it once typed), the running request and the busy state. */
public abstract class VerificationScreenPresenter extends BaseScreenPresenter {
    public VerificationRequest verificationRequest;
    public Disposable verificationDisposable;

    public VerificationScreenPresenter(ScreenView view, VerificationRequest verificationRequest) {
        super(view);
        this.verificationRequest = verificationRequest;
    }

    public abstract void setBusy(boolean busy);
}
