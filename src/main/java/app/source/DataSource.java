package app.source;

import app.feed.FeedSource;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A keyed source of records; updates holds the latest record as an Optional. */
public class DataSource implements FeedSource {
    public final Object key;
    public final BehaviorSubject updates = BehaviorSubject.create();

    public DataSource(Object key) {
        this.key = key;
    }

    public Object key() {
        return key;
    }

    @Override
    public int mode() {
        return 0;
    }
}
