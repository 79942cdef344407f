/*
 * Has no members; PaymentItem extends it and adds a value.
 */
package api;

public class PaymentInfo {
}
