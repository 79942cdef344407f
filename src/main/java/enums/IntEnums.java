package enums;

/** Turns an unboxed enum code (ordinal + 1, 0 for null) back into its ordinal. */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
