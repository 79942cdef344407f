package api;

import app.stream.DualStatusRelay;
import app.stream.LocationRelay;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Map;
import java.util.Optional;

import processing.RouteProcessor;

/**
 * Callbacks of the relays, picked by kind. apply: 4 clears the location relay's maps, 5 hands a route
 * to the processor, 6 reads the result part of a driver state. accept: 6 clears the dual status
 * relay's result, 7 passes the value to the subject. test: 5 keeps the values equal to the profile.
 */
public final class RelayCallbacks implements Function, Consumer, Predicate {
    public final int kind;
    public final Object target;

    public RelayCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                LocationRelay relay = (LocationRelay) target;
                return Completable.fromAction(() -> {
                    relay.driverMap.clear();
                    relay.pendingMap.clear();
                });
            }
            case 5:
                return ((RouteProcessor) target).process(value);
            default:
                return Optional.ofNullable(((Map) value).get("result"));
        }
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            ((DualStatusRelay) target).resultSubject.onNext(Optional.empty());
        } else {
            ((Subject) target).onNext(value);
        }
    }

    @Override
    public boolean test(Object value) {
        return target.equals(value);
    }
}
