/*
 * Builds a ColorStateList for a given context on each request.
 */
package providers

import android.content.Context
import android.content.res.ColorStateList

interface ColorStateProvider {
    fun buildColorStates(ctx: Context): ColorStateList
}
