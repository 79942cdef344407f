/*
 * Has no members; CardResponse extends it without adding any.
 */
package api;

public class CardInfo {
}
