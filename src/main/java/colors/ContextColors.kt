/*
 * Static color lookups for Java callers. Both Context overloads make the same ContextCompat call,
 * and the Resources overload resolves the color with no theme.
 */
package colors

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

object ContextColors {
    @JvmStatic
    fun color(context: Context, id: Int) = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColor(context: Context, id: Int) = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColor(resources: Resources, id: Int) = ResourcesCompat.getColor(resources, id, null)
}
