/*
 * Holds one integer flag value for a screen, fixed at construction.
 */
package driver.support;

public final class ScreenFlags {
    public final int value;

    public ScreenFlags(int value) {
        this.value = value;
    }
}
