/*
 * A UiEvent whose type comes from SupportUiEventType, with a payload of any kind.
 */
package ui;

import data.UiEvent;

public final class SupportUiEvent extends UiEvent {
    public SupportUiEvent(SupportUiEventType type, Object payload) {
        super(type, payload);
    }
}
