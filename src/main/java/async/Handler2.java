package async;

import android.os.Handler;
import android.os.Looper;

/** The handler that the dispatch connection posts its dials and connection events to. */
public class Handler2 extends Handler {
    public Handler2(Looper looper) {
        super(looper);
    }
}
