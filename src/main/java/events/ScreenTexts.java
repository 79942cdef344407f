/*
 * An immutable title and subtitle pair tagged with an int kind, where every field is set once, in
 * the constructor.
 */
package events;

public final class ScreenTexts {
    public final int kind;
    public final String title;
    public final String subtitle;

    public ScreenTexts(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
}
