/*
 * Dialog button styles; SECONDARY is the only one defined.
 */
package dialogs

enum class ButtonStyle { SECONDARY }
