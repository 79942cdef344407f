/*
 * A marker interface with no methods; DrawableRef implements it with a resource id.
 */
package app.images;

public interface IconSpec {
}
