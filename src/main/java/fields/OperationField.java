package fields;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** One bindable field of a view model: its value, whether it is enabled, and the events the screen sends from it. */
public final class OperationField {
    public Object value;
    public boolean enabled;
    public final PublishSubject<Object> output = PublishSubject.create();

    public void setValue(Object value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
