/*
 * Runs a presenter job chosen by kind when called; each branch casts the owner, so the owner's
 * type must match the kind or call throws ClassCastException.
 */
package driver.support;

import java.util.concurrent.Callable;

import legal.LegalScreenOpener;

/** Kind 7: the location screen's first check; kind 15: opens the legal screen. */
public final class PresenterTask implements Callable<Object> {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public PresenterTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 7:
                // Kind 7 needs a SupportScreenPresenter whose modeData is a LocationStateChecker,
                // run in detailed mode.
                return ((LocationStateChecker) ((SupportScreenPresenter) owner).modeData).check(true);
            // Any other kind needs a LegalScreenOpener owner.
            default: {
                LegalScreenOpener opener = (LegalScreenOpener) owner;
                opener.router.openSupport(opener.screenLauncher, SupportMode.LEGAL);
                return Boolean.TRUE;
            }
        }
    }
}
