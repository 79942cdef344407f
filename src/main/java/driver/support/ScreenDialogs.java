package driver.support;

/** The dialog a screen presenter shows now, by tag, and how to show it again. */
public final class ScreenDialogs {
    public String tag;
    public Runnable show;

    public String currentTag() {
        return tag;
    }
}
