/*
 * Writes to the Android log under the simple name of the class it was made for. getLogger does the
 * same as forClass.
 */
package logging;

import android.util.Log;

public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public static Logger getLogger(Class<?> type) {
        return forClass(type);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void error(Throwable error) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void debug(String format, Object... args) {
        // Each {} becomes %s, so debug("x={}", 5) logs x=5.
        Log.d(tag, String.format(format.replace("{}", "%s"), args));
    }
}
