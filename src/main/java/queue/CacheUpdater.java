/*
 * Replaces the cache's map with each received list of payment methods keyed by id, then publishes
 * a fresh list of the values on the cache's changes.
 */
package queue;

import cache.ItemCache;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import model.PaymentMethod;

/** Kind 1 replaces the cached payment methods with a new list. */
public final class CacheUpdater implements Consumer<List> {
    public final ItemCache cache;
    public final int kind;

    public CacheUpdater(ItemCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(List methods) {
        cache.items.clear();
        for (Object method : methods) {
            // Duplicate ids keep the last method in the list; a non-PaymentMethod element throws
            // on the cast.
            cache.items.put(((PaymentMethod) method).id, method);
        }
        cache.changes.onNext(new ArrayList(cache.items.values()));
    }
}
