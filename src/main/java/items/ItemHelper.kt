package items

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps the list it is attached to so that the nearest row stops in the centre. */
class ItemHelper : LinearSnapHelper()
