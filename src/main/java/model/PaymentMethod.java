/*
 * A mutable payment method record with an id and an enabled flag.
 */
package model;

public class PaymentMethod {
    public String id;
    public boolean enabled;
}
