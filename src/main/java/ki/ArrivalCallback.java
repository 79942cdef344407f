/*
 * An RxJava error consumer that writes the throwable, with its stack trace, to the Android log
 * under the ArrivalTracker tag.
 */
package ki;

import android.util.Log;

import app.dispatch2.ArrivalTracker;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 13 logs an arrival tracking error. */
public final class ArrivalCallback implements Consumer<Throwable> {
    public final int kind;
    public final ArrivalTracker tracker;

    public ArrivalCallback(int kind, ArrivalTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    /**
     * It logs at error level whatever kind holds, and does nothing else.
     */
    @Override
    public void accept(Throwable error) {
        Log.e("ArrivalTracker", "Arrival tracking failed", error);
    }
}
