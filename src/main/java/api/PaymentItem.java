/*
 * Extends PaymentInfo with one public, mutable value of any type.
 */
package api;

public class PaymentItem extends PaymentInfo {
    public Object value;
}
