/*
 * Gives screen presenters one context-backed toolkit: a router, data providers, permission and GPS
 * checks, and one shared receiver for location-provider and connectivity broadcasts. The receiver
 * is registered with the first added listener and relays every broadcast to all listeners; it is
 * unregistered only when a removal asks for it and no listeners remain.
 */
package driver.support;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import location.LocationUi;
import system.SystemEvent;

/** What a screen presenter reaches outside itself: navigation, data, and the device's location state. */
public final class ScreenServices {
    public final Context context;
    public final ScreenRouter router = new ScreenRouter();
    public final DataProviders dataProviders;
    private final List<LocationUi> locationListeners = new ArrayList<>();
    /**
     * Null exactly when no receiver is registered; the add and remove methods keep that pairing.
     */
    private BroadcastReceiver receiver;

    public ScreenServices(Context context) {
        this.context = context;
        this.dataProviders = new DataProviders(context);
    }

    public void addLocationListener(LocationUi listener) {
        locationListeners.add(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // Any other action, here the connectivity one, is reported as a network
                    // change.
                    SystemEvent event = LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())
                            ? SystemEvent.LOCATION_PROVIDERS : SystemEvent.NETWORK_CONNECTION_CHANGED;
                    // Looping over a copy lets a listener remove itself inside the callback
                    // without a ConcurrentModificationException.
                    for (LocationUi ui : new ArrayList<>(locationListeners)) {
                        ui.onLocationEvent(event);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // From API 33 the export flag is passed; RECEIVER_NOT_EXPORTED takes broadcasts only
            // from the system and this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    public void removeLocationListener(LocationUi listener, boolean unregisterWhenUnused) {
        locationListeners.remove(listener);
        // Passing false leaves the receiver registered even with no listeners, and a later add
        // reuses it.
        if (unregisterWhenUnused && locationListeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public Set<String> missingLocationPermissions() {
        Set<String> missing = new LinkedHashSet<>();
        // The LinkedHashSet keeps check order, so a set missing both lists fine before coarse.
        for (String permission : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only GPS counts; network location alone reports false.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings(Set<String> permissions) {
        // No missing permissions opens the system location settings; otherwise the app's details
        // page opens, where permissions can be granted.
        Intent intent = permissions.isEmpty()
                ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
