/*
 * open runs the task as a Completable once subscribed and hands any error to the callback. It then
 * completes normally, so a failing task still lets the caller's chain go on.
 */
package legal;

import android.content.Context;

import driver.support.BaseScreenPresenter;
import driver.support.PresenterTask;
import driver.support.ScreenRouter;
import io.reactivex.rxjava3.core.Completable;
import view.ScreenView;

/** Opens the legal documents screen from a support screen. */
public final class LegalScreenOpener {
    public final Context screenLauncher;
    public final ScreenView view;
    public final ScreenRouter router;

    public LegalScreenOpener(Context screenLauncher, ScreenView view, ScreenRouter router) {
        this.screenLauncher = screenLauncher;
        this.view = view;
        this.router = router;
    }

    public Completable open(BaseScreenPresenter presenter, PresenterTask task, LegalScreenCallback callback) {
        // Nothing runs until the Completable is subscribed. doOnError must come before
        // onErrorComplete, or the error would be swallowed before the callback sees it.
        return Completable.fromCallable(task).doOnError(callback).onErrorComplete();
    }
}
