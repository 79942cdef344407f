package app.common;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/** Sorts errors: 3 for a connection failure, 4 for a timeout, 0 for the rest. */
public final class ErrorClassifier {
    public static int classify(Throwable error) {
        if (error instanceof TimeoutException) {
            return 4;
        }
        return error instanceof IOException ? 3 : 0;
    }

    public static boolean isRecoverable(Throwable error) {
        return classify(error) != 0;
    }
}
