/*
 * Three text styles that StyledTextBinder passes to setStyle.
 */
package viewmodel

enum class TextStyle { MAIN, ACTION, STATUS }
