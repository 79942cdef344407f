/*
 * Looks up an IconSpec by name; implementations decide what each name yields.
 */
package app.resources;

import app.images.IconSpec;

public interface IconProvider {
    IconSpec getIcon(String name);
}
