package errors;

import android.content.Context;

import com.lanviren.taxi.driver.otaxi.R;

public final class VerificationError {
    public final int code;

    public VerificationError(int code) {
        this.code = code;
    }

    /** Code 12 is a network failure; the others are a number or code that the service refused. */
    public String text(Context context) {
        return context.getString(code == 12 ? R.string.verification_error_network : R.string.verification_error);
    }
}
