/*
 * An RxJava error consumer that logs the failure, with the throwable's text, through a Logger made
 * for this class.
 */
package legal;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/** Kind 1: the legal screen could not be opened. */
public final class LegalScreenCallback implements Consumer<Throwable> {
    private static final Logger LOG = Logger.forClass(LegalScreenCallback.class);

    public final LegalScreenOpener opener;
    public final int kind;

    public LegalScreenCallback(LegalScreenOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The error is joined into the message as a string, so only its toString reaches the log,
        // not its stack trace.
        LOG.error("Legal screen not opened: " + error);
    }
}
