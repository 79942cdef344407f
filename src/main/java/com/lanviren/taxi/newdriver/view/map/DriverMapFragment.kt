/*
 * Creates its MapView in code and forwards the fragment's lifecycle calls to it. Events that
 * arrive before onMapReady wait in pendingEvents and are applied in arrival order; after that,
 * events apply at once. The extra event and button methods simply delegate to handleEvent and
 * setMyLocationButton.
 */
package com.lanviren.taxi.newdriver.view.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import model.MapEvent

/** The driver screens' Google map: a MapView that applies the map events the screen sends once the map is ready. */
class DriverMapFragment : Fragment(), OnMapReadyCallback {

    var mapView: MapView? = null
    var map: GoogleMap? = null
    val pendingEvents = ArrayList<MapEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(inflater.context)
        // The MapView gets onCreate with the saved state before getMapAsync and before any of the
        // later lifecycle forwards.
        view.onCreate(savedInstanceState)
        view.getMapAsync(this)
        mapView = view
        return view
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val context = requireContext()
        // The my-location layer is turned on only when fine location is granted, because enabling
        // it without that permission throws. Its built-in button is hidden, and
        // setMyLocationButton wires a screen button instead.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }
        // Queued events replay in order, then the queue is cleared so that none applies twice.
        pendingEvents.forEach { it.applyTo(googleMap) }
        pendingEvents.clear()
    }

    fun handleEvent(event: MapEvent) {
        val ready = map
        if (ready != null) event.applyTo(ready) else pendingEvents.add(event)
    }

    fun showEvent(event: MapEvent) = handleEvent(event)

    fun onMapEvent(event: MapEvent) = handleEvent(event)

    fun onStateChanged(event: MapEvent) = handleEvent(event)

    /** The screen's own my-location button moves the camera to the driver. */
    fun setMyLocationButton(button: ImageView) {
        button.setOnClickListener {
            // The click is handled like any other event: before the map is ready it waits in the
            // queue, and with no known location it does nothing.
            handleEvent { map ->
                @Suppress("DEPRECATION")
                map.myLocation?.let { map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude))) }
            }
        }
    }

    fun setMyLocationView(button: ImageView) = setMyLocationButton(button)

    fun attachLocationView(button: ImageView) = setMyLocationButton(button)

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Clearing map makes later handleEvent calls queue again instead of touching the destroyed
     * map, until a new view's map is ready.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        map = null
        super.onDestroyView()
    }
}
