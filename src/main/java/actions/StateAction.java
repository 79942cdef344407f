/*
 * Pairs an action type with an untyped payload, both fixed once built.
 */
package actions;

public class StateAction {
    public final ActionType type;
    public final Object payload;

    public StateAction(ActionType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
