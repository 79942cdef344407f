package bi;

import app.model.FetchRequest;

import dm.AcceptCommand;
import dm.DeclineRequest;

import dto.RouteResponse;

import io.reactivex.rxjava3.core.Single;

import preferences.DriverPreferences;

/**
 * Stand-in for the driver API server that takes the driver's commands. It answers an accept or a
 * decline with the id of the order that the command names, a fetch with the route that its key
 * names, and keeps the preferences sent to it.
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
            if (command instanceof FetchRequest) {
                RouteResponse response = new RouteResponse();
                response.route = ((FetchRequest) command).keyType;
                return response;
            }
            if (command instanceof DriverPreferences) {
                preferences = (DriverPreferences) command;
                return preferences;
            }
            throw new IllegalArgumentException("Unknown command " + command);
        });
    }
}
