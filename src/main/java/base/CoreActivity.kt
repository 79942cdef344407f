package base

open class CoreActivity : BaseActivity() {

    /** The on-screen Back: the same path as the system Back, through this screen's onBackPressed. */
    fun backButton(): Runnable = Runnable { onBackPressed() }
}
