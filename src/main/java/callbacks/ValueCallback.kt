package callbacks

/** Receives the value that a bound view reports: a click (null), a new checked state or text. */
fun interface ValueCallback {
    fun onValue(value: Any?)
}
