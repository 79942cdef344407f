/*
 * Three text statuses are defined: NORMAL, ACTIVE and ERROR.
 */
package state

enum class TextStatus { NORMAL, ACTIVE, ERROR }
