/*
 * Empty error response type with no members of its own.
 */
package driver.support;

public class ErrorResponse {
}
