/*
 * Lets device code name the image picker launcher a DocumentPicker.
 */
package device

typealias DocumentPicker = imagepicker.ImagePickerLauncher
