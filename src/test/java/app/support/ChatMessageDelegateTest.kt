/*
 * Robolectric tests that check ChatMessageDelegate against the app theme and its view holder
 * setup. The colour state list it builds must map the empty, enabled-and-selected and enabled-only
 * states to palette colours 4, 1 and 2. createViewHolder must wrap a TextView, keep the requested
 * view type and copy the parent's layout direction. getRemoteLong must return the same value as
 * m7_2.a.b().
 */
package app.support

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import chat.ChatMessageViewHolder
import theme.ThemeColors
import com.google.android.gms.internal.measurement.m7_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatMessageDelegateTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own delegate
     * built on the Robolectric application context.
     */
    private val delegate = ChatMessageDelegate(context)

    @Test
    fun colourStatesFollowThePalette() {
        val states = delegate.buildColorStates(context)
        val palette = ThemeColors.provider.themeFor(context).palette()
        val enabled = android.R.attr.state_enabled
        // An empty state set matches only a catch-all entry, so this checks the fallback colour.
        // The 0 default is returned only when no entry matches.
        assertEquals(palette.color(4), states.getColorForState(intArrayOf(), 0))
        // ColorStateList returns the first entry that matches. The selected entry must therefore
        // come before the enabled-only entry, or this state would get colour 2.
        assertEquals(palette.color(1), states.getColorForState(intArrayOf(enabled, android.R.attr.state_selected), 0))
        // Enabled without selected skips the selected entry and falls through to colour 2.
        assertEquals(palette.color(2), states.getColorForState(intArrayOf(enabled), 0))
    }

    @Test
    fun holderTakesTheParentsLayoutDirection() {
        // RTL is not the default direction, so an equal direction on the holder shows that it was
        // taken from the parent.
        val parent = FrameLayout(context).apply { layoutDirection = View.LAYOUT_DIRECTION_RTL }
        val holder = delegate.createViewHolder(parent, 3) as ChatMessageViewHolder
        assertTrue(holder.itemView is TextView)
        assertEquals(3, holder.viewType)
        assertEquals(parent.layoutDirection, holder.layoutDirection)
    }

    @Test
    fun remoteFlagReturnsTheFlagsValue() {
        // The expected value comes from the same call, so the test holds whatever that call
        // returns.
        assertEquals(m7_2.a.b(), delegate.getRemoteLong())
    }
}
