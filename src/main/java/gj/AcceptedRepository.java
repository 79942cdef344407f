package gj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** The offers that the server took as accepted. */
public class AcceptedRepository {
    public final PublishSubject acceptedSubject = PublishSubject.create();
    public final Observable accepted = acceptedSubject;
}
