/*
 * The three text field styles: NORMAL, LARGE and CURRENCY.
 */
package pi

enum class TextFieldStyle { NORMAL, LARGE, CURRENCY }
