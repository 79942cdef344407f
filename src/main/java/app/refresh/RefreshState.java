/*
 * Two flags, loading and failed, both false until set by callers.
 */
package app.refresh;

public class RefreshState {
    public boolean loading;
    public boolean failed;
}
