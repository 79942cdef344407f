/*
 * Sets up the chat screen: after setting the layout it forces the three lazily built members, then
 * gives the send button an oval background in a theme palette color and tints its icon with the
 * theme's accent color.
 */
package com.lanviren.taxi.android.presentation.chat

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageButton
import androidx.core.graphics.drawable.DrawableCompat
import com.lanviren.taxi.driver.otaxi.R
import hh.BaseActivity
import kh.ChatInitializer
import nf.ChatView
import theme.ThemeColors as ThemeProvider
import um.LayoutUtils

class ChatActivity : BaseActivity(),
    ChatView {

    // The index picks the value the shared initializer builds.
    private val messageField by lazy(LazyThreadSafetyMode.NONE, ChatInitializer(this, 0))
    private val themeProvider by lazy(LazyThreadSafetyMode.NONE, ChatInitializer(this, 1))
    private val sendButton by lazy(LazyThreadSafetyMode.NONE, ChatInitializer(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.chat)
        // Reading each property here runs its lazy initializer now, once the layout is set,
        // instead of on first use.
        listOf(messageField, themeProvider, sendButton)

        val theme= ThemeProvider.from(this)

        findViewById<ImageButton>(R.id.chet_send_message_button).apply {
            background= GradientDrawable().also {
                it.shape=GradientDrawable.OVAL
                it.setColor(theme.palette().color(2))
            }
            // mutate() keeps this tint off other drawables loaded from the same resource.
            DrawableCompat.setTint(DrawableCompat.wrap(getDrawable().mutate()),theme.accentColor())
        }

    }

}
