package app.stream;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

/** Kind 0 passes a value to the relay's subject; kind 1, a reset from the queue, empties it. */
public final class StateConsumer implements Consumer {
    public final StateRelay relay;
    public final int kind;

    public StateConsumer(StateRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        relay.subject.onNext(kind == 0 ? value : Optional.empty());
    }
}
