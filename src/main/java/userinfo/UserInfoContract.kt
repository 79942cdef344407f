package userinfo

import media.MediaRequest
import result.ResultListener
import widget.Button

interface UserInfoContract {
    fun getTitleView(): Button

    fun setLoading(value: Boolean)

    fun upload(request: MediaRequest)

    fun setResultListener(listener: ResultListener)
}
