package view;

import driver.support.SupportScreenPresenter;
import events.LocationScreenEvent;

/** Kind 5: the location settings were opened, so the screen waits for the user to come back. */
public final class PresenterCallback implements Runnable {
    public final int kind;
    public final SupportScreenPresenter presenter;

    public PresenterCallback(int kind, SupportScreenPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.emit(LocationScreenEvent.SHOW_PROGRESS, Boolean.TRUE);
    }
}
