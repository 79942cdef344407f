/*
 * Two flags, loading and failed, both false until set by callers.
 */
package app.progress;

public class ProgressState {
    public boolean loading;
    public boolean failed;
}
