package view;

import java.util.List;

import screen.DialogButton;
import screen.DialogType;
import screen.ScreenHost;

/** A screen served by a BaseScreenPresenter: it renders the presenter's events and dialogs. */
public interface ScreenView extends ScreenHost {
    void onScreenEvent(Enum event, Object payload);

    void showDialog(String tag, DialogType type, String title, String message, List<DialogButton> buttons);

    void close();
}
