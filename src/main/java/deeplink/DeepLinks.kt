package deeplink

import android.content.Intent
import androidx.lifecycle.DeepLinkParams
import io.reactivex.rxjava3.subjects.PublishSubject

/** Deep links that open the app, as their parameters. */
object DeepLinks {
    var lastIntent: Intent? = null
    val actions = setOf(Intent.ACTION_VIEW, Intent.ACTION_MAIN)
    val categories = setOf(Intent.CATEGORY_DEFAULT, Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_LAUNCHER)
    val subject: PublishSubject<DeepLinkParams> = PublishSubject.create()
}
