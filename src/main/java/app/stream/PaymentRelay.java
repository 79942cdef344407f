/*
 * Provides payment methods from an item cache and keeps that cache current. The constructor merges
 * two feeds and sends every merged item to a CacheUpdater with mode 1, which writes into the
 * cache. The three read methods query the same cache directly, so what they see depends on what
 * the updater has already applied.
 */
package app.stream;

import java.util.Objects;

import java.util.Collection;

import adapters.StateAdapter;
import api.DriverApi;
import cache.ItemCache;
import controllers.DefaultController;
import items.ItemProvider;
import app.dispatch.TypeSwitchFunction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import model.PaymentMethod;
import network.BaseApi;
import queue.CacheUpdater;
import queue.UpdateQueueImpl;
import sources.StateSource;
import updates.UpdateQueue;

/**
 * Keeps the item cache up to date from two merged feeds. One is driver state through StateAdapter,
 * distinctUntilChanged and TypeSwitchFunction 20; the other is queue updates through TypeSwitchFunction 19.
 */
public final class PaymentRelay implements ItemProvider {

    /**
     * Shared by the updater subscribed in the constructor and the read methods.
     */
    public final ItemCache cache;

    public PaymentRelay(StateSource source, ItemCache itemCache, UpdateQueue queue) {
        cache = itemCache;
        Disposable[] disposables = new Disposable[1];

        // Throws ClassCastException unless the controller is a DefaultController and its api is a
        // DriverApi.
        BaseApi api = (DriverApi) ((DefaultController) source.controller).api;
        StateAdapter adapter = new StateAdapter(0, api);
        BehaviorSubject states = api.stateSubject;
        // distinctUntilChanged drops an adapted state that is equal to the one just before it. For
        // example, the adapted values A, A, B produce only A then B.
        Observable distinctStates = states.map(adapter).distinctUntilChanged();

        Observable stream = distinctStates.map(new TypeSwitchFunction(20));
        PublishSubject queueStream = ((UpdateQueueImpl) queue).stream();
        TypeSwitchFunction updateMapper = new TypeSwitchFunction(19);
        // merge passes on items from both feeds as they arrive, so there is no fixed order between
        // state-driven and queue-driven items.
        Observable merged = Observable.merge(stream, queueStream.map(updateMapper));

        Objects.requireNonNull(itemCache);
        disposables[0] = merged.subscribe(new CacheUpdater(itemCache, 1));
        CompositeDisposable composite = new CompositeDisposable();
        for (Disposable d : disposables) {
            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.add(d);
        }
    }

    @Override
    public final Observable getAllItems() {
        ItemCache itemCache = this.cache;
        Collection values = itemCache.items.values();
        // A subscriber first receives the values collection as one item, then each later emission
        // of changes.
        return itemCache.changes.startWithItem(values);
    }

    @Override
    public final PaymentMethod getItem(String itemId) {
        // Throws ClassCastException if the stored value for this id is not a PaymentMethod.
        return (PaymentMethod) this.cache.items.get(itemId);
    }

    @Override
    public final Collection getItems() {
        return this.cache.items.values();
    }
}
