/*
 * Empty support info type with no members of its own.
 */
package driver.support;

public class DriverSupportInfo {
}
