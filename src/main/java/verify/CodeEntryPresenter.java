/*
 * Turns a typed or texted code into a verification call. Progress and success reach the view as
 * CodeVerificationEvent values. verify marks the screen busy, then subscribes to the verifier's
 * request, and each outcome goes to verifier.onResult.
 */
package verify;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import driver.support.VerificationPresenter;
import driver.support.VerificationScreenPresenter;
import events.CodeVerificationEvent;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import view.ScreenView;

/** The code entry: verifies a typed or received code with the sign-in service. */
public class CodeEntryPresenter extends VerificationScreenPresenter {
    /**
     * Matches the first standalone run of four digits: "Code 1234." gives 1234, while 12345 does
     * not match.
     */
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4})\\b");

    public final Scheduler resultScheduler;
    public final VerificationPresenter verifier = new VerificationPresenter(this);

    public CodeEntryPresenter(ScreenView view, VerificationRequest request) {
        super(view, request);
        // Built on the context's main executor, so work scheduled on it runs on the main thread.
        resultScheduler = Schedulers.from(ContextCompat.getMainExecutor(view.getContext()));
    }

    public void onSmsReceived(String message) {
        // A null message counts as empty text, so it takes the error path.
        Matcher matcher = CODE.matcher(message == null ? "" : message);
        if (matcher.find()) {
            verify(matcher.group(1));
        } else {
            verifier.showVerificationError();
        }
    }

    public void verify(String code) {
        setBusy(true);
        disposables.add(verifier.sendVerificationCode(code).subscribe(outcome -> verifier.onResult((outcome.VerificationOutcome) outcome)));
    }

    public void onVerificationSucceeded() {
        emit(CodeVerificationEvent.VERIFIED, verificationRequest.target);
    }

    @Override
    public void setBusy(boolean busy) {
        // Busy state is not kept here; it only goes out as a SHOW_PROGRESS event.
        emit(CodeVerificationEvent.SHOW_PROGRESS, busy);
    }
}
