/*
 * Where DividerDecoration adds lines beyond those between rows.
 */
package divider

enum class DividerPosition { TOP, BOTTOM, TOP_AND_BOTTOM }
