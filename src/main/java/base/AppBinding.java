/*
 * Connects each screen to one process-wide App: attach gets or creates it, registers this binding,
 * takes the shared session and makes the screen the lifecycle's listener. The constructor sets
 * nothing, so app, session and controller stay null and isAttached false until attach runs.
 */
package base;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import appinfo.AppInfo;
import application.AndroidChildManager;
import controllers.ScreenController;
import lifecycle.AppLifecycle;

/** Ties a screen to the app: its session, the active screen controller and the screen's lifecycle. */
public class AppBinding {

    public App app;
    public Session session;
    public ScreenController controller;
    public boolean isAttached;
    private final AppLifecycle lifecycle = new AppLifecycle();

    public AppBinding(BaseActivity activity) {
    }

    public AppLifecycle appLifecycle() {
        return lifecycle;
    }

    public void attach(BaseActivity activity, Bundle savedState) {
        app = App.get(activity.getApplication());
        // Repeated attach calls on one binding leave a single registry entry.
        app.appBindings().register(this);
        session = app.session;
        lifecycle.setListener(activity);
        isAttached = true;
    }

    public static final class Session {
        public final AndroidChildManager childManager = new AndroidChildManager();
    }

    public static final class Registry {
        private final List<AppBinding> bindings = new ArrayList<>();

        public void register(AppBinding binding) {
            // contains uses equals, which AppBinding does not override, so only the same object
            // counts as a duplicate.
            if (!bindings.contains(binding)) bindings.add(binding);
        }

        public void unregister(AppBinding binding) {
            // Removing a binding that is not registered leaves the list unchanged.
            bindings.remove(binding);
        }
    }

    public static final class App {
        private static App instance;
        public final Session session = new Session();
        private final Registry registry = new Registry();

        /**
         * Synchronized so racing first calls create only one App; the package info is loaded just
         * before it, on that first call.
         */
        static synchronized App get(Application application) {
            if (instance == null) {
                AppInfo.INSTANCE.init(application);
                instance = new App();
            }
            return instance;
        }

        public Registry appBindings() {
            return registry;
        }
    }
}
