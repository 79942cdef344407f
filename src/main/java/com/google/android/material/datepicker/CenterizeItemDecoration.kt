package com.google.android.material.datepicker

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import snap.CenterSnapTarget

/** The app's own spacing for a horizontal list whose items may be centred: the end items get room to reach the centre. */
class CenterizeItemDecoration(
    resources: Resources,
    @JvmField val target: CenterSnapTarget,
    spaceDimen: Int,
    edgeDimen: Int,
) : RecyclerView.ItemDecoration() {

    private val space = resources.getDimensionPixelSize(spaceDimen)
    private val edge = resources.getDimensionPixelSize(edgeDimen)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (index == RecyclerView.NO_POSITION) return
        val width = view.layoutParams.width
        val end = if (width > 0) max(edge, (parent.width - width) / 2) else edge
        outRect.left = if (index == 0) end else space / 2
        outRect.right = if (index == state.itemCount - 1) end else space / 2
    }
}
