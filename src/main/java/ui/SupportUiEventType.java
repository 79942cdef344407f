/*
 * Five UI event kinds that SupportUiEvent can carry.
 */
package ui;

public enum SupportUiEventType {
    CLOSE, ITEM_CLICKED, CALL_CONFIRMED, SOCIAL_CLICKED, POWERED_BY_CLICKED
}
