package phone;

import driver.support.VerificationPresenter;
import driver.support.VerificationScreenPresenter;
import events.PhoneVerificationEvent;
import verify.VerificationRequest;
import view.ScreenView;

/** The phone sign-in: asks the sign-in service to send a code to the number. */
public class PhoneVerificationPresenter extends VerificationScreenPresenter {
    public final VerificationPresenter verifier = new VerificationPresenter(this);

    public PhoneVerificationPresenter(ScreenView view, VerificationRequest request) {
        super(view, request);
    }

    /** appHash goes into the SMS so that the SMS Retriever hands it to the app. */
    public void requestCode(String appHash) {
        setBusy(true);
        verifier.sendVerificationCode(appHash);
    }

    @Override
    public void setBusy(boolean busy) {
        emit(PhoneVerificationEvent.SHOW_PROGRESS, busy);
    }
}
