package result

import java.util.function.Consumer

/** Receives what a picker returns. */
fun interface ResultListener : Consumer<Any?>
