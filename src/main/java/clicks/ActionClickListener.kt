/*
 * A click listener that runs its Runnable on each click and ignores the view.
 */
package clicks

import android.view.View

class ActionClickListener(@JvmField val action: Runnable) : View.OnClickListener {
    override fun onClick(view: View) {
        action.run()
    }
}
