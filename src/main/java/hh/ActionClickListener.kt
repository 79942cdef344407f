package hh

import android.view.View
import uh.ActionListener

/** Click listener by kind; kind 1 runs the action listener. */
class ActionClickListener(private val kind: Int, private val listener: ActionListener) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) listener.onAction()
    }
}
