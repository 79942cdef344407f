/*
 * The three slider states: IDLE, DRAGGING and DONE.
 */
package slide.action

enum class SlideState { IDLE, DRAGGING, DONE }
