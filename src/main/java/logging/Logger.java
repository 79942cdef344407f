package logging;

import android.util.Log;

import java.util.regex.Matcher;

/** Writes to the Android log under the class's simple name; {} in a message stands for the argument. */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public static Logger forClass(Class<?> type) {
        return getLogger(type);
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void debug(String message, Object argument) {
        Log.d(tag, message.replaceFirst("\\{}", Matcher.quoteReplacement(String.valueOf(argument))));
    }
}
