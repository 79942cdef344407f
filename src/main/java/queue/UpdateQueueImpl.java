/*
 * Keeps one PublishSubject of signals; stream returns it, and subscribers get only signals sent
 * after subscribing.
 */
package queue;

import app.core.Signal;

import io.reactivex.rxjava3.subjects.PublishSubject;

import updates.UpdateQueue;

public class UpdateQueueImpl implements UpdateQueue {
    private final PublishSubject<Signal> signals = PublishSubject.create();

    public PublishSubject stream() {
        return signals;
    }
}
