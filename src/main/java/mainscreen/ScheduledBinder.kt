package mainscreen

import android.view.View
import binders.ContainerBinder

/** The scheduled-jobs card of the main screen. */
class ScheduledBinder(view: View) : ContainerBinder(view)
