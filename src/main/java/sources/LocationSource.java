package sources;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The driver's locations (stream) and the locations to send later (updates). */
public class LocationSource {
    public final PublishSubject stream = PublishSubject.create();
    public final PublishSubject updates = PublishSubject.create();
}
