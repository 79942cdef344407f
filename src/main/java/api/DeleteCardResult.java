/*
 * Names three outcomes of a card deletion: error, success, or active payments.
 */
package api;

public enum DeleteCardResult {
    ERROR, OK, CARD_HAS_ACTIVE_PAYMENTS
}
