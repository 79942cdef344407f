package itemdecoration

import androidx.recyclerview.widget.RecyclerView

/** Remembers which ladder card is centred. */
class LadderItemDecoration : RecyclerView.ItemDecoration() {

    @JvmField
    var activePosition = RecyclerView.NO_POSITION
}
