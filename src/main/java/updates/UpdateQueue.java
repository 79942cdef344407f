package updates;

/** The queue of resets sent to the relays. */
public interface UpdateQueue {
}
