package actions

/** An action of the user on a screen, by code, with what it carries. */
data class UiAction @JvmOverloads constructor(val code: Int, val payload: Any? = null)
