package links

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/** Makes the links in a screen's support text open when tapped. */
object SupportLinks {
    @JvmField
    val INITIALIZER: () -> MovementMethod = { LinkMovementMethod.getInstance() }
}
