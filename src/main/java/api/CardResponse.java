/*
 * Adds nothing to CardInfo, so it has no fields of its own.
 */
package api;

public class CardResponse extends CardInfo {
}
