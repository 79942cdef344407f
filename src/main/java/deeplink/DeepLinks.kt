package deeplink

import android.content.Intent
import androidx.lifecycle.y_2
import io.reactivex.rxjava3.subjects.PublishSubject

/** Deep links that open the app, as their parameters. */
object DeepLinks {
    var lastIntent: Intent? = null
    val actions = setOf(Intent.ACTION_VIEW, Intent.ACTION_MAIN)
    val categories = setOf(Intent.CATEGORY_DEFAULT, Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_LAUNCHER)
    val subject: PublishSubject<y_2> = PublishSubject.create()
}
