package app.stream;

import io.reactivex.rxjava3.internal.operators.observable.u0_2;

import j$.util.Objects;

import java.util.Collection;

import adapters.StateAdapter;
import api.DriverApi;
import cache.ItemCache;
import controllers.DefaultController;
import items.ItemProvider;
import app.dispatch.TypeSwitchFunction;
import model.PaymentMethod;
import network.BaseApi;
import queue.CacheUpdater;
import queue.UpdateQueueImpl;
import sources.PaymentSource;
import updates.UpdateQueue;

/**
 * Keeps the item cache up to date from two merged feeds. One is driver state through StateAdapter,
 * l and TypeSwitchFunction 20; the other is queue updates through TypeSwitchFunction 19.
 */
public final class PaymentRelay implements ItemProvider {

    public final ItemCache cache;

    public PaymentRelay(PaymentSource source, ItemCache itemCache, UpdateQueue queue) {
        cache = itemCache;
        io.reactivex.rxjava3.disposables.c_2[] disposables = new io.reactivex.rxjava3.disposables.c_2[1];

        BaseApi api = (DriverApi) ((DefaultController) source.controller).api;
        api.getClass();
        StateAdapter adapter = new StateAdapter(0, api);
        io.reactivex.rxjava3.subjects.b_2 states = api.stateSubject;
        states.getClass();
        io.reactivex.rxjava3.core.n_2 distinctStates = new u0_2(states, adapter, 0).l();

        u0_2 stream = new u0_2(distinctStates, new TypeSwitchFunction(20), 0);
        io.reactivex.rxjava3.subjects.h_2 queueStream = ((UpdateQueueImpl) queue).stream();
        TypeSwitchFunction updateMapper = new TypeSwitchFunction(19);
        queueStream.getClass();
        io.reactivex.rxjava3.core.n_2 merged = io.reactivex.rxjava3.core.n_2.y(stream, new u0_2(queueStream, updateMapper, 0));

        // This checks the same reference already stored in the cache field, before CacheUpdater
        // gets it.
        Objects.requireNonNull(itemCache);
        disposables[0] = merged.subscribe(new CacheUpdater(itemCache, 1));
        // Sized one above the subscription count, as in the other relays.
        io.reactivex.internal.util.i_2 composite = new io.reactivex.internal.util.i_2(disposables.length + 1);
        for (io.reactivex.rxjava3.disposables.c_2 d : disposables) {
            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.a(d);
        }
    }

    @Override
    public final io.reactivex.rxjava3.core.n_2 getAllItems() {
        ItemCache itemCache = this.cache;
        Collection values = itemCache.items.values();
        return itemCache.changes.A(values);
    }

    @Override
    public final PaymentMethod getItem(String itemId) {
        // Throws ClassCastException if the stored value is not a PaymentMethod.
        return (PaymentMethod) this.cache.items.get(itemId);
    }

    @Override
    public final Collection getItems() {
        return this.cache.items.values();
    }
}
