/*
 * Empty marker interface that declares no members.
 */
package vehicleinfo

interface VehicleInfoView
