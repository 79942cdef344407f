/*
 * A dialog button's label text and its style, both fixed.
 */
package dialogs

class DialogButton(val text: String, val style: ButtonStyle)
