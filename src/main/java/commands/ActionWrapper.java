/*
 * Carries an action kind and a payload of any type as one screen Action.
 */
package commands;

import screen.Action;

public final class ActionWrapper implements Action {
    public final Object kind;
    public final Object payload;

    public ActionWrapper(ActionKind kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
