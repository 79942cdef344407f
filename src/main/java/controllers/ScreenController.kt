package controllers

import android.app.Activity

/** The active screen's controller; the launcher looks for one to know the app is running. */
class ScreenController(val activity: Activity)
