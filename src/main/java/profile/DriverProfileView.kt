/*
 * An empty interface; implementing it only marks the driver profile view.
 */
package profile

interface DriverProfileView
