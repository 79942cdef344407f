package driver.support;

import fields.ViewModel;
import io.reactivex.rxjava3.core.Observable;
import screen.Action;
import screen.ScreenHost;
import settings.Settings;

/** A presenter that keeps its screen's state in a view model and answers actions. */
public abstract class BasePresenter {
    public final ScreenHost host;
    public final ViewModel viewModel;

    public BasePresenter(ScreenHost host) {
        this.host = host;
        this.viewModel = createViewModel();
    }

    public Settings settings() {
        return new Settings(host.getContext());
    }

    public abstract Observable createObservable();

    public abstract ViewModel createViewModel();

    public abstract void handleAction(Action action);
}
