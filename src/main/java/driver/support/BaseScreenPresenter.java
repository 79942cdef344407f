/*
 * Gives screen presenters a shared base built from one view: its context serves as the launcher
 * and feeds the screen services, events go straight to the view, and showDialog both shows a
 * dialog and stores its tag with a runnable that repeats the same call. onStart asks loadData for
 * data; onStop and close clear every subscription in disposables, and close then closes the view.
 */
package driver.support;

import android.content.Context;

import java.util.List;

import app.DriverAppState;
import data.LoadRequest;
import data.LoadedData;
import data.UiEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import location.LocationFeaturesDialog;
import screen.AppState;
import screen.DialogButton;
import screen.DialogState;
import screen.DialogType;
import screen.Transition;
import strings.AppStrings;
import view.ScreenView;

/** A presenter that sends its screen events and dialogs, and loads its data when the screen starts. */
public abstract class BaseScreenPresenter {
    public final ScreenView view;
    public final Context screenLauncher;
    public final ScreenServices services;
    public ScreenFlags screenFlags;
    public Transition transition = Transition.DEFAULT;
    /**
     * CompositeDisposable.clear disposes what it holds but stays usable, so subscriptions added
     * after onStop still work.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ScreenDialogs dialogs = new ScreenDialogs();

    public BaseScreenPresenter(ScreenView view) {
        this.view = view;
        this.screenLauncher = view.getContext();
        this.services = new ScreenServices(screenLauncher);
    }

    public void emit(Enum event, Object payload) {
        view.onScreenEvent(event, payload);
    }

    /**
     * Same as emit with a null payload.
     */
    public void emitSignal(Enum event) {
        view.onScreenEvent(event, null);
    }

    public AppState appState() {
        return DriverAppState.INSTANCE;
    }

    public AppStrings strings() {
        return new AppStrings(screenLauncher);
    }

    public LoadedData load(PresenterTask task) {
        return new LoadedData(task.call());
    }

    public void close() {
        disposables.clear();
        view.close();
    }

    public void refreshDialog(String tag) {
        // Only the dialog last shown and not yet answered is redrawn; onDialogButtonClicked nulls
        // the tag, so a later refresh with that tag does nothing.
        if (tag.equals(dialogs.currentTag())) {
            dialogs.show.run();
        }
    }

    public boolean showHelperDialog(String tag, LocationFeaturesDialog dialog) {
        showDialog(tag, DialogType.ALERT, dialog.title(), dialog.message(), dialog.buttons(), dialog);
        return true;
    }

    public void showDialog(String tag, DialogType type, String title, String message, List buttons, Object state) {
        dialogs.tag = tag;
        // The lambda captures the arguments, so refreshDialog can show the same dialog again
        // without them.
        dialogs.show = () -> view.showDialog(tag, type, title, message, buttons);
        dialogs.show.run();
    }

    public LoadedData loadData(LoadRequest request) {
        return null;
    }

    public Transition getTransition() {
        return transition;
    }

    public void handleEvent(UiEvent event) {
    }

    public void onDialogButtonClicked(String tag, DialogButton button, DialogState state) {
        dialogs.tag = null;
    }

    public void onStart() {
        loadData(new LoadRequest());
    }

    public void onStop() {
        disposables.clear();
    }
}
