/*
 * Two view styles are defined: NORMAL and ERROR.
 */
package style

enum class ViewStyle { NORMAL, ERROR }
