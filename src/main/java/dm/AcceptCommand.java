/*
 * Pairs an order id with the accept request details for that order.
 */
package dm;

import ne.OrderId;

public class AcceptCommand {
    public final OrderId orderId;
    public final AcceptRequest request;

    public AcceptCommand(OrderId orderId, AcceptRequest request) {
        this.orderId = orderId;
        this.request = request;
    }
}
