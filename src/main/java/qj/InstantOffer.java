package qj;

import ne.OrderId;

/** An order offered to the driver to accept or decline at once. */
public class InstantOffer {
    public final OrderId orderId;
    public Long arriveTime;
    public Long estimateTime;
    public Object details;
    public boolean processing;

    public InstantOffer(OrderId orderId) {
        this.orderId = orderId;
    }

    public OrderId getOrderId() {
        return orderId;
    }

    public Long getArriveTime() {
        return arriveTime;
    }

    public Long getEstimateTime() {
        return estimateTime;
    }

    public boolean hasArriveTime() {
        return arriveTime != null;
    }
}
