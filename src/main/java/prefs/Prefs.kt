/*
 * Opens the private shared preferences file named by the package name followed by _preferences.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

object Prefs {
    @JvmStatic
    fun defaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
