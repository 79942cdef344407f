/*
 * Chains a PublishSubject into a BehaviorSubject, so currentState replays the latest pushed state
 * to each new subscriber, starting from an empty list.
 */
package gj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;

/** The driver's current orders: each collection pushed to stateSubject becomes the current state. */
public class ActiveOrderRepository {
    public final PublishSubject stateSubject = PublishSubject.create();
    /**
     * eventSubject is not chained to currentState, so its items leave the current state unchanged.
     */
    public final PublishSubject eventSubject = PublishSubject.create();
    public final BehaviorSubject currentState = BehaviorSubject.createDefault(Collections.emptyList());
    public final Observable stateUpdates = stateSubject;

    public ActiveOrderRepository() {
        // stateUpdates shows only pushes made after one subscribes, while currentState also hands
        // over the last one.
        stateSubject.subscribe(currentState);
    }
}
