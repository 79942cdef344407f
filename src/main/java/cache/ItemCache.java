package cache;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Payment methods by id; changes emits the methods after each update. */
public class ItemCache {
    public final Map items = new LinkedHashMap();
    public final PublishSubject changes = PublishSubject.create();
}
