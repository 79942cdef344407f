/*
 * Kotlin shortcuts onto ActivityViews. Every layout helper sets the content and wires the toolbar,
 * and runWhenReady forwards the bottom inset.
 */
package ui

import android.app.Activity

fun Activity.setContent(layoutRes: Int) = ActivityViews.setContentLayout(this, layoutRes)

fun Activity.setContentLayout(layoutRes: Int) = ActivityViews.setContentLayout(this, layoutRes)

fun Activity.runWhenReady(action: (Int) -> Any?) = ActivityViews.register(this, action)

/**
 * NONE mode takes no lock, so the value should be created and read on one thread; otherwise the
 * initializer may run more than once.
 */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

object LayoutBinder {
    @JvmStatic
    fun bind(activity: Activity, layoutRes: Int) = ActivityViews.setContentLayout(activity, layoutRes)

    @JvmStatic
    fun bindContent(activity: Activity, layoutRes: Int) = ActivityViews.setContentLayout(activity, layoutRes)
}

object LazyInit {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazyValue(initializer)
}

object Lazies {
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = lazyValue(initializer)
}
