package helper

import android.content.Context

/** Reaches the resources and services of a view's context. */
class ContextHelper(@JvmField val context: Context)
