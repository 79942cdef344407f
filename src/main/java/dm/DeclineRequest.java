/*
 * Names the order to decline by its id, fixed at construction.
 */
package dm;

import ne.OrderId;

public class DeclineRequest {
    public final OrderId orderId;

    public DeclineRequest(OrderId orderId) {
        this.orderId = orderId;
    }
}
