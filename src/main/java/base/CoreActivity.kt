package base

import androidx.activity.OnBackPressedDispatcher

open class CoreActivity : BaseActivity() {

    fun backButton(): OnBackPressedDispatcher = onBackPressedDispatcher
}
