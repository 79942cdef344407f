package appcontext

import android.content.Context

/** Holds the application's context. */
class AppContextHolder(context: Context) {
    @JvmField
    val context: Context = context.applicationContext
}
