/*
 * Lays five 100 by 40 children in a ChipFlowLayout 340 wide, with 10 between items and 5 between
 * rows. It checks the layout first wrapped and then on a single line.
 */
package ui.chip

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChipFlowLayoutTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun ChipFlowLayout.lay() {
        requestLayout()
        measure(View.MeasureSpec.makeMeasureSpec(340, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 340, measuredHeight)
    }

    @Test
    fun laysChipsInRowsOrOneRow() {
        val flow = object : ChipFlowLayout(ctx, null) {}
        flow.itemSpacing = 10
        flow.lineSpacing = 5
        repeat(5) { flow.addView(View(ctx), ViewGroup.MarginLayoutParams(100, 40)) }
        flow.lay()
        // Three chips sit at left 0, 110 and 220. A fourth at 330 would end at 430, past 340, so
        // it wraps to a new row at left 0 and top 40 + 5 = 45.
        assertEquals(listOf(0, 110, 220, 0), (0..3).map { flow.getChildAt(it).left })
        assertEquals(45, flow.getChildAt(3).top)
        assertEquals(2, flow.rowCount)
        // Two rows of 40 plus one line spacing of 5 gives 85.
        assertEquals(85, flow.measuredHeight)

        flow.singleLine = true
        flow.lay()
        assertEquals(1, flow.rowCount)
        assertEquals(40, flow.measuredHeight)
    }
}
