package cc;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

import qj.Order;

/**
 * Kind 7 keeps the orders that have a source; kind 10 supplies a new list to collect into; kinds 12
 * and 13 take the answer to an accept and a decline, which the offer store already keeps.
 */
public final class TaskHandler implements Predicate, Supplier, Consumer {
    public final int kind;

    public TaskHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object order) {
        return ((Order) order).getSource() != null;
    }

    @Override
    public Object get() {
        return new ArrayList();
    }

    @Override
    public void accept(Object answer) {
    }
}
