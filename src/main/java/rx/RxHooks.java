package rx;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class RxHooks {
    private RxHooks() {
    }

    public static Maybe onAssembly(Maybe source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
