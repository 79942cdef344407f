/*
 * Dialog kinds; ALERT is the only one defined.
 */
package screen;

public enum DialogType {
    ALERT
}
