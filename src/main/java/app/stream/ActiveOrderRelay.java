/*
 * Holds the active order repository it is given; DispatchServices passes a new one.
 */
package app.stream;

import gj.ActiveOrderRepository;

public final class ActiveOrderRelay {
    public final ActiveOrderRepository repository;

    public ActiveOrderRelay(ActiveOrderRepository repository) {
        this.repository = repository;
    }
}
