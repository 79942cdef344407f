/*
 * The two styles a dialog button may take: PRIMARY and SECONDARY.
 */
package screen;

public enum ButtonStyle {
    PRIMARY, SECONDARY
}
