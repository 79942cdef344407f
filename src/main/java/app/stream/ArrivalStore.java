/*
 * Wraps the given service handle in a nested Holder, created once per store, whose handle cannot
 * be replaced.
 */
package app.stream;

import ik.ServiceHandle;

public final class ArrivalStore {
    public final Holder holder;

    public ArrivalStore(ServiceHandle handle) {
        this.holder = new Holder(handle);
    }

    public static final class Holder {
        public final ServiceHandle handle;

        Holder(ServiceHandle handle) {
            this.handle = handle;
        }
    }
}
