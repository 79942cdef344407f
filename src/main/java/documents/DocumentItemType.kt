/*
 * The two kinds of document rows: a text field or an image.
 */
package documents

enum class DocumentItemType { TEXT_FIELD, IMAGE }
