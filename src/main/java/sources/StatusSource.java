/*
 * Wraps an observable status stream supplied once at construction and never replaced.
 */
package sources;

import io.reactivex.rxjava3.core.Observable;

public class StatusSource {
    public final Observable stream;

    public StatusSource(Observable stream) {
        this.stream = stream;
    }
}
