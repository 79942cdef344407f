package bi;

import dm.AcceptCommand;
import dm.DeclineRequest;

import io.reactivex.rxjava3.core.Single;

import preferences.DriverPreferences;

/**
 * Stand-in for the driver API server that takes the driver's commands. It answers an accept or a
 * decline with the id of the order that the command names, and keeps the preferences sent to it.
 */
public class CommandDispatcher {
    public DriverPreferences preferences;

    public Single dispatch(Object command) {
        return Single.fromCallable(() -> {
            if (command instanceof AcceptCommand) {
                return ((AcceptCommand) command).orderId;
            }
            if (command instanceof DeclineRequest) {
                return ((DeclineRequest) command).orderId;
            }
            if (command instanceof DriverPreferences) {
                preferences = (DriverPreferences) command;
                return preferences;
            }
            throw new IllegalArgumentException("Unknown command " + command);
        });
    }
}
