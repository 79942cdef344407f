/*
 * A screen event: a type and a payload, both untyped and fixed.
 */
package data;

public class UiEvent {
    public final Object type;
    public final Object payload;

    public UiEvent(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
