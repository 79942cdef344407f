/*
 * Pairs a GoogleApiAvailability instance with an integer error code.
 */
package availability

import com.google.android.gms.common.GoogleApiAvailability

class AvailabilityResult(val api: GoogleApiAvailability, val errorCode: Int)
