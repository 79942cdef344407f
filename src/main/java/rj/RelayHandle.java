package rj;

/** A store that a dispatch part works on. */
public interface RelayHandle {
}
