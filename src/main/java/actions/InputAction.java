/*
 * Carries a single input event type, fixed when built.
 */
package actions;

public final class InputAction {
    public final InputEventType type;

    public InputAction(InputEventType type) {
        this.type = type;
    }
}
