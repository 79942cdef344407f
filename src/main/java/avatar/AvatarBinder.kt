package avatar

import android.view.View
import binders.ImageBinder

/** The passenger's photo. */
open class AvatarBinder(view: View) : ImageBinder(view)
