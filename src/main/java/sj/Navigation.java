package sj;

/** Where to go: a screen, or a distance to navigate. */
public class Navigation {
    public final Integer distance;
    public final Screen screen;

    public Navigation(Integer distance) {
        this.distance = distance;
        this.screen = null;
    }

    public Navigation(Screen screen) {
        this.distance = null;
        this.screen = screen;
    }
}
