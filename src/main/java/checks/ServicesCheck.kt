/*
 * Maps the Google Play services check to AVAILABLE, RESOLVABLE or UNRESOLVABLE. That result,
 * together with the api and the raw code, goes to ServicesAvailabilityHandler kind 1.
 */
package checks

import android.app.Activity
import app.services.ServicesAvailabilityHandler
import availability.AvailabilityResult
import availability.ServicesAvailability
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** The launch's Play services check: proceed() checks them once, then runs [next]. */
class ServicesCheck(val activity: Activity, val dialogFactory: Any, private val next: Runnable) {
    /**
     * When true, proceed runs next at once without checking again.
     */
    var servicesChecked = false

    fun proceed() {
        if (servicesChecked) {
            next.run()
            return
        }
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(activity)
        val availability = when {
            code == ConnectionResult.SUCCESS -> ServicesAvailability.AVAILABLE
            // A non-success code that the library reports as user-resolvable counts as RESOLVABLE;
            // all other codes are UNRESOLVABLE.
            api.isUserResolvableError(code) -> ServicesAvailability.RESOLVABLE
            else -> ServicesAvailability.UNRESOLVABLE
        }
        ServicesAvailabilityHandler(1, this).invoke(availability, AvailabilityResult(api, code))
    }
}
