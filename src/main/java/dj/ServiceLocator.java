/*
 * Service base adding a subject that replays the latest arrivals value to new subscribers.
 */
package dj;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import za.ServiceBase;

public class ServiceLocator extends ServiceBase {
    public final BehaviorSubject arrivals = BehaviorSubject.create();
}
