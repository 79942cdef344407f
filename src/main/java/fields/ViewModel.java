package fields;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** A presenter's screen state; output carries the screen's close requests. */
public abstract class ViewModel {
    public final PublishSubject<Object> output = PublishSubject.create();
}
