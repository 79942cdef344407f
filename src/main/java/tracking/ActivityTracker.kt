package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Follows the app's activities: [activities] replays the latest one, with whether it is in the foreground. */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    val activities: BehaviorSubject<Pair<Activity, Boolean>> = BehaviorSubject.create()

    private var attached = false

    /** Starts following the app's activities from [activity], the one in the foreground. */
    @Synchronized
    fun attach(activity: Activity) {
        if (!attached) {
            attached = true
            activity.application.registerActivityLifecycleCallbacks(this)
        }
        activities.onNext(activity to true)
    }

    override fun onActivityResumed(activity: Activity) = activities.onNext(activity to true)

    override fun onActivityPaused(activity: Activity) = activities.onNext(activity to false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
