/*
 * Two screen transition kinds are defined: DEFAULT and RIGHT_TO_LEFT.
 */
package screen;

public enum Transition {
    DEFAULT, RIGHT_TO_LEFT
}
