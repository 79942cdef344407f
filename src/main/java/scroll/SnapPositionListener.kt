package scroll

import androidx.recyclerview.widget.RecyclerView
import snap.CenterPositionListener
import snap.CenterViewHolderPosition

/** Centres the snapped item, moving at most [maxStep] items from the one last centred. */
class SnapPositionListener(list: RecyclerView, private val maxStep: Int, edgeDimen: Int) :
    CenterPositionListener(list, CenterViewHolderPosition.CENTER, edgeDimen) {

    private var current = 0

    override fun onPosition(index: Int) {
        current = index.coerceIn(current - maxStep, current + maxStep)
        super.onPosition(current)
    }
}
