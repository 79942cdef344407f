/*
 * What a screen offers: a title button, a loading state, a media upload and a result listener.
 */
package userinfo

import java.util.function.Consumer
import media.MediaRequest
import widget.Button

interface UserInfoContract {
    fun getTitleView(): Button

    fun setLoading(value: Boolean)

    fun upload(request: MediaRequest)

    fun setResultListener(listener: Consumer<Any?>)
}
