/*
 * Inflates chat message rows and builds a theme-based color state list. It also returns a remote
 * long value and gives a millisecond-based clock. The no-argument constructor does no setup. The
 * context constructor creates a logger and two Initializers, first with 1 and then with 0.
 */
package app.support

import adapters.ViewHolderCreator
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import chat.ChatMessageViewHolder
import clock.Clock
import colors.AppColors
import theme.ThemeColors as ColorPalette
import oi.StateListBuilder as ColorStateBuilder
import statebuilder.add as addState
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.m7_2
import com.lanviren.taxi.driver.otaxi.R
import flags.RemoteLongProvider
import initialization.Config
import initialization.Initializer
import java.util.concurrent.TimeUnit
import logging.ClassLogger
import providers.ColorStateProvider
import recycler.BaseHolder as BaseViewHolder

open class ChatMessageDelegate : ColorStateProvider, ViewHolderCreator, RemoteLongProvider, AppColors, Clock {

    companion object {
        /**
         * Both shared instances come from the no-argument constructor, so neither runs the context
         * setup.
         */
        @JvmField
        val DEFAULT = ChatMessageDelegate()

        @JvmField
        val SECONDARY = ChatMessageDelegate()
    }

    constructor()

    constructor(context: Context) {
        ClassLogger.forClass(ChatMessageDelegate::class.java)
        Initializer(context, Config(), 1)
        Initializer(context, Config(), 0)
    }

    override fun getRemoteLong(): Any? {
        k7_2.x.b() as m7_2
        // The result is cast to Long, so a null or non-Long value throws instead of returning.
        return m7_2.a.b() as Long
    }

    override fun buildColorStates(ctx: Context): ColorStateList {
        // Entries are added in this order: disabled, then selected, then a fallback. A
        // ColorStateList uses the first matching entry, so the unconditional fallback has to stay
        // last.
        val r = ColorStateBuilder(0).apply {
            val palettes = ColorPalette.provider
            addState(palettes.themeFor(ctx).palette().color(4), enabled = false)
            addState(palettes.themeFor(ctx).palette().color(1), selected = true)
            addState(palettes.themeFor(ctx).palette().color(2))
        }
        return r.build() as ColorStateList
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item, parent, false)
        // The holder receives the parent's layout direction along with the view type, so it knows
        // whether the list runs left-to-right or right-to-left.
        val layoutDirection = parent.layoutDirection
        return ChatMessageViewHolder(itemView, viewType, layoutDirection)
    }

    open fun currentNanoTime(): Long {
        // Scales wall-clock milliseconds up, so precision stays at one millisecond: 1_500 ms
        // becomes 1_500_000_000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }
}
