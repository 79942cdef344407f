package driver.support;

import data.UiEvent;

/** A screen that shows a progress dialog and picks images for its presenter. */
public interface ScreenView {
    void setProgressVisible(boolean visible);

    void onViewState(ImageSource state);

    void onEvent(UiEvent event);
}
