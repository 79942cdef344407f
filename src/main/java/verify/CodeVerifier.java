/*
 * Abstract steps of a code check: send the code, handle its outcome, or show an error.
 */
package verify;

import io.reactivex.rxjava3.core.Maybe;
import outcome.VerificationOutcome;

public abstract class CodeVerifier {
    public abstract void onResult(VerificationOutcome result);

    public abstract void showVerificationError();

    public abstract Maybe sendVerificationCode(String code);
}
