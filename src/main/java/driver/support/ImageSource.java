/*
 * Where an image comes from: the camera or the gallery.
 */
package driver.support;

public enum ImageSource {
    CAMERA,
    GALLERY
}
