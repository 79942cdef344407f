/*
 * Copies a switch's checked state into the binder, redraws the binder, then passes the new state
 * to the callback. Because the binder is updated first, it already holds the new value when it is
 * refreshed and when the callback runs.
 */
package app.driver.screens;

import android.widget.CompoundButton;

import callbacks.ValueCallback;

public final class MainStatusSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainStatusSwitchBinder binder;
    public final ValueCallback callback;

    public MainStatusSwitchListener(MainStatusSwitchBinder binder, ValueCallback callback) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binder.checked = isChecked;
        binder.refreshState();
        callback.onValue(isChecked);
    }
}
