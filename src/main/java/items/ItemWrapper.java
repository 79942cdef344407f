/*
 * Wraps one PaymentItem in a final field set by the constructor.
 */
package items;

import api.PaymentItem;

public final class ItemWrapper {
    public final PaymentItem item;

    public ItemWrapper(PaymentItem item) {
        this.item = item;
    }
}
