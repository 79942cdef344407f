/*
 * Connects CodeVerifier callbacks to one of two host screens, with mode selecting which: mode 0
 * for phone verification and mode 1 for code entry. In mode 0, sendVerificationCode starts at most
 * one verifyCode request at a time and stores its subscription on the host. CompletionAction then
 * clears the host's busy state and forgets that subscription when the request ends. In mode 1 it
 * builds a Maybe chain that starts from fetchVerificationCode, passes through VerifierFunction
 * steps and is delivered on the host's result scheduler. Outcomes reach the host as events through
 * onResult and showVerificationError.
 */
package driver.support;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import errors.VerificationError;

import events.CodeVerificationEvent;
import events.PhoneVerificationEvent;

import model.VerificationChannel;

import outcome.VerificationOutcome;

import phone.PhoneVerificationPresenter;

import tasks.PresenterCallable;

import verify.CodeEntryPresenter;
import verify.CodeFunction;
import verify.CodeVerifier;
import verify.VerificationRequest;
import verify.VerifierAction;
import verify.VerifierFunction;

import view.PresenterFunction;

public final class VerificationPresenter
        extends CodeVerifier {

    /**
     * Cast to VerificationScreenPresenter or CodeEntryPresenter according to mode. A host of the
     * other type fails with a ClassCastException.
     */
    public final BaseScreenPresenter host;

    // 0: phone verification screen, 1: code entry screen
    public int mode;

    public VerificationPresenter(BaseScreenPresenter host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    public VerificationPresenter(PhoneVerificationPresenter host) {
        this(host, 0);
    }

    public VerificationPresenter(CodeEntryPresenter host) {
        this(host, 1);
    }

    @Override
    public final void onResult(VerificationOutcome result) {
        switch (mode) {
            case 0: {
                VerificationScreenPresenter castHost = (VerificationScreenPresenter) this.host;
                // A NETWORK outcome sends error title 12, and every other outcome sends 11.
                int title = result == VerificationOutcome.NETWORK ? 12 : 11;
                castHost.emit(PhoneVerificationEvent.SHOW_VERIFICATION_ERROR, new VerificationError(title));
                break;
            }
            default: {
                // Only the outcome with ordinal 0 counts as success on the code entry screen. Any
                // other outcome shows the error with title 11.
                if (result.ordinal() != 0) {
                    showVerificationError();
                } else {
                    ((CodeEntryPresenter) this.host).onVerificationSucceeded();
                }
                break;
            }
        }
    }

    @Override
    public final void showVerificationError() {
        switch (mode) {
            case 0: {
                VerificationScreenPresenter castHost = (VerificationScreenPresenter) this.host;
                castHost.emit(PhoneVerificationEvent.SHOW_VERIFICATION_ERROR, new VerificationError(11));
                break;
            }
            default: {
                CodeEntryPresenter castHost = (CodeEntryPresenter) this.host;
                castHost.emit(CodeVerificationEvent.SHOW_VERIFICATION_ERROR, new VerificationError(11));
                break;
            }
        }
    }

    @Override
    public final Maybe sendVerificationCode(String code) {
        switch (mode) {
            case 0: {
                Maybe verification;
                VerificationScreenPresenter castHost = (VerificationScreenPresenter) this.host;
                Disposable running = castHost.verificationDisposable;
                // A new request starts only when none is stored or the stored one is already
                // disposed. Otherwise, or when the request has no target, an empty Maybe is
                // returned and nothing is sent.
                if (running == null || running.isDisposed()) {
                    VerificationRequest request = castHost.verificationRequest;
                    if (request.target != null) {
                        VerificationChannel reason = null;
                        // Channel ordinal 0 maps to SERVER_SMS and ordinal 1 maps to EMAIL. Any
                        // other ordinal leaves the channel null.
                        switch (request.channel.ordinal()) {
                            case 0: {
                                reason = VerificationChannel.SERVER_SMS;
                                break;
                            }
                            case 1: {
                                reason = VerificationChannel.EMAIL;
                                break;
                            }
                        }
                        Maybe completableVerification = castHost.appState().verifyCode(castHost.verificationRequest.target, reason, code)
                                .map(new PresenterFunction(7, this));
                        // The returned Maybe clears the busy state when it ends. The subscription
                        // made just below also runs CompletionAction kind 1, which drops the
                        // stored subscription so that the next call can start a request.
                        verification = RxJavaPlugins.onAssembly(completableVerification.doFinally(new CompletionAction(this, 0)));

                        castHost.verificationDisposable = verification.doFinally(new CompletionAction(this, 1))
                                .subscribe(new VerificationResultConsumer(this, 0, reason));
                        return verification;
                    }
                }
                verification = Maybe.empty();
                return verification;
            }
            default: {
                CodeEntryPresenter castHost = (CodeEntryPresenter) this.host;
                Maybe ret = fetchVerificationCode(code)
                        .map(new VerifierFunction(this, 0));
                // Errors raised while fetching or mapping are turned into a value by CodeFunction,
                // which also receives the entered code, so the later steps still run.
                ret = ret.onErrorReturn(new CodeFunction(this, code, 0));
                ret = ret.concatMap(new VerifierFunction(this, 1)).concatMap(new VerifierFunction(this, 2));
                ret = ret.doOnComplete(new VerifierAction(this, 0))
                        .observeOn(castHost.resultScheduler);
                return ret.doFinally(new VerifierAction(this, 1));
            }
        }
    }

    /*-----------------------------  Helpers  ------------------------------*/

    public final Maybe fetchVerificationCode(String pushId) {
        CodeEntryPresenter castHost = (CodeEntryPresenter) this.host;
        return Maybe.fromCallable(new PresenterCallable(1, castHost))
                .flatMap(new VerifierFunction(this, 3))
                .flatMapSingle(new CodeFunction(this, pushId, 1));
    }
}
