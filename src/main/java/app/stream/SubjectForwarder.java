/*
 * Pushes each received value into the given BehaviorSubject, which then replays it as the latest
 * value to later subscribers; RxJava rejects null values.
 */
package app.stream;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SubjectForwarder implements Consumer {
    public final BehaviorSubject subject;
    public final int kind;

    public SubjectForwarder(BehaviorSubject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        subject.onNext(value);
    }
}
