package screen;

/** A screen's model, built on request. */
public interface ScreenModel {
    Object build();
}
