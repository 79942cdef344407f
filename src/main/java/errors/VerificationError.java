package errors;

public final class VerificationError {
    public final int code;

    public VerificationError(int code) {
        this.code = code;
    }
}
