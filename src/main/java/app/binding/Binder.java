/*
 * Sets a view's text, icon, enabled state, value and visibility.
 */
package app.binding;

import app.graphics.Icon;

public interface Binder {
    void setText(String value);

    void setIcon(Icon value);

    void setEnabled(boolean enabled);

    void setValue(Object value);

    void setVisible(boolean visible);
}
