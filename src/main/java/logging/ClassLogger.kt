package logging

import android.util.Log

/** Reports a class's errors to the log under the class's name. */
class ClassLogger private constructor(private val tag: String) {
    fun reportException(e: Throwable) {
        Log.e(tag, e.message, e)
    }

    companion object {
        @JvmStatic
        fun forClass(type: Class<*>) = ClassLogger(type.simpleName)
    }
}
