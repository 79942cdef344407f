package network;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The driver state as the server last sent it: a map of its named parts. */
public class BaseApi {
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
}
