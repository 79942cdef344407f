/*
 * Returns a context-dependent value chosen by integer type: the shared standby bucket report with
 * the current bucket recorded, the UI mode manager, or half of a dimension resource in pixels.
 */
package app.support

import android.app.UiModeManager
import android.content.Context
import com.lanviren.taxi.driver.otaxi.R
import device.StandbyBuckets
import kotlin.jvm.functions.Function0
import reporting.StandbyBucket

class ContextValueProvider(private val context: Context, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(type) {
            0 -> {
                StandbyBucket.getInstance().apply {
                    // A null bucket skips the key, but the shared instance is still returned.
                    StandbyBuckets.getStandbyBucket(context)?.let {
                        keys.put("STANDBY_BUCKET", it.toString())
                    }
                }
            }
            1 -> context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            2 -> getHalfSize()
            else -> getHalfSize()
        }
    }

    private fun getHalfSize(): Float {
        val ctx: Context = context
        val id = when(type) {
            2 -> R.dimen.size_XS
            else -> R.dimen.size_S
        }
        // getDimension gives pixels, so a size that resolves to 12px yields 6f.
        return ctx.resources.getDimension(
            id
        ) / 2
    }

}
