/*
 * Bundles many unrelated producers into one Function0, so a single class can be passed wherever a
 * no-argument factory or callback is expected. The constructor fixes kind and x. Each invoke()
 * call switches on kind, casts x, and then builds or fetches a value, runs a side effect, or
 * answers a yes-or-no question. The helpers layoutItem, recyclerBinder and runAction are reached
 * only through invoke, and their else branches rely on invoke calling them with just the kinds it
 * routes to them. SmallFactory keeps no state between calls; any reuse comes from the called code,
 * such as the ViewModel store in kind 0.
 */
package androidx.lifecycle

import listitem.LayoutItemCreator as ItemSpec
import adapters.TypedItemCreator as ItemTypeFactory
import adapter.LayoutItem
import listitem.LayoutItemCreator as LayoutItemFactory
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import androidx.activity.result.DatabaseRef
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import listitem.LayoutItemCreator as ItemSource
import lists.ListBinder
import lists.RecyclerBinder
import browser.WebBrowserScreen
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity
import com.lanviren.taxi.newdriver.view.DriverLadderActivity
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import com.lanviren.taxi.newdriver.view.DriverSettingsActivity
import com.lanviren.taxi.newdriver.view.account.DriverTransactionHistoryActivity
import clientconfig.ClientConfig
import flags.FlagHolder
import helper.ContextHelper
import viewholders.ViewHolderFactory as HolderCreator
import androidx.appcompat.widget.AppCompatEditText as InputChildView
import java.io.File
import payout.PayoutDocumentsScreen
import routing.RouteLauncher
import routing.RouteSource
import screen.ScreenModel
import session.SessionSource
import settings.SettingsItemCreator
import sqlite.DatabaseConfig
import sqlite.DatabaseOpenHelper
import transactions.TransactionItemType

/** Runs one of several small factories or actions, chosen by [kind] and applied to [x]. */
class SmallFactory(@JvmField val kind: Int, @JvmField val x: Any?) : Function0<Any?> {

    /**
     * ItemSource and ItemSpec are both aliases of LayoutItemCreator, so kinds 5 and 6 read the
     * same layout field and build equal items.
     */
    fun layoutItem(): LayoutItem = when (kind) {
        5 -> LayoutItem((x as ItemSource).layout)
        else -> LayoutItem((x as ItemSpec).layout)
    }

    /**
     * Kind 16 gets a horizontal list for the ladder screen with an explicit layout manager and a
     * true flag. The else branch serves kind 18 and leaves RecyclerBinder's other parameters at
     * their defaults.
     */
    fun recyclerBinder(): RecyclerBinder = when (kind) {
        16 -> {
            val activity = x as DriverLadderActivity
            val adapter = LayoutItemFactory(R.layout.driver_ladder_subscription_item, RowHolderCreator.LADDER_SUBSCRIPTION)
            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            RecyclerBinder(activity, R.id.driver_ladder_subscriptions, adapter, manager, true)
        }
        else -> {
            val activity = x as DriverSettingsActivity
            val adapter = LayoutItemFactory(R.layout.driver_settings_item, SettingsItemCreator.INSTANCE)
            RecyclerBinder(activity, R.id.items_list, adapter)
        }
    }

    /**
     * The else branch is reached only from kind 10, because invoke calls this method just for
     * kinds 3, 4 and 10.
     */
    fun runAction() {
        when (kind) {
            3 -> (x as Runnable).run()
            4 -> (x as FlagHolder).flag = true
            else -> (x as DriverLauncherActivity).launcherDelegate.proceed()
        }
    }

    /**
     * Each branch casts x to the type it expects, so pairing a kind with the wrong x throws
     * ClassCastException. Branches 3, 4 and 10 run runAction() and return Unit, 5 and 6 share layoutItem(), and 16
     * and 18 share recyclerBinder().
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val owner = x as ViewModelStoreOwner
            // ViewModelProvider caches by the string key in the owner's store. The initializer
            // therefore runs only on the first call for a given owner, and later calls return that
            // same instance.
            val factory = viewModelFactory { initializer { SavedStateHandlesViewModel() } }
            ViewModelProvider(owner, factory)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesViewModel::class.java)
        }
        1 -> (x as ClientConfig).resolve()
        2 -> {
            val helper: SQLiteOpenHelper
            // This path needs all three conditions. If the name is null, or the device is below
            // API 23, the else branch passes config.name through unchanged.
            if (Build.VERSION.SDK_INT >= 23 && (x as DatabaseConfig).name != null && x.useNoBackupDirectory) {
                // Place the database file in the no-backup directory
                val file = File(ContextCompat.getNoBackupFilesDir(x.context), x.name)
                helper = DatabaseOpenHelper(
                    x.context,
                    file.absolutePath,
                    DatabaseRef(21, null),
                    x.callback,
                    x.allowDataLossOnRecovery
                )
            } else {
                val config = x as DatabaseConfig
                helper = DatabaseOpenHelper(
                    config.context,
                    config.name,
                    DatabaseRef(21, null),
                    config.callback,
                    config.allowDataLossOnRecovery
                )
            }
            // This runs after either branch, so the write-ahead-logging setting applies to the
            // helper no matter where its file lives.
            helper.setWriteAheadLoggingEnabled((x as DatabaseConfig).writeAheadLoggingEnabled)
            helper
        }
        3 -> {
            runAction()
            Unit
        }
        4 -> {
            runAction()
            Unit
        }
        5 -> layoutItem()
        6 -> layoutItem()
        7 -> RouteLauncher((x as RouteSource).registry)
        8 -> (x as ScreenModel).build()
        9 -> (x as Card3DSecureActivity).findViewById<WebView>(R.id.card_3d_secure_webview)
        10 -> {
            runAction()
            Unit
        }
        11 -> WebBrowserScreen(x as WebBrowserActivity)
        12 -> {
            val view: View = x as InputChildView
            var parent: ViewParent? = view.parent
            // Walk up until the enclosing TextInputLayout is found
            while (parent !is TextInputLayout) {
                // The loop ends only when a TextInputLayout ancestor is reached. The returned
                // parent is smart-cast to TextInputLayout.
                parent = parent!!.parent
            }
            parent
        }
        13 -> (x as MessageBottomBarLayout).findViewById<AppCompatTextView>(R.id.message_bar_text)
        // The Handler is bound to the context's main looper, so work posted to it runs on the main
        // thread whatever thread invoke ran on.
        14 -> Handler((x as AppContextHolder).context.mainLooper)
        15 -> PayoutDocumentsScreen(x as DriverPayoutDocumentsActivity)
        16 -> recyclerBinder()
        17 -> {
            val context: Context = (x as View).context
            ContextHelper(context)
        }
        18 -> recyclerBinder()
        19 -> {
            val activity = x as DriverTransactionHistoryActivity
            // The adapter is given every TransactionItemType value, and the holder creator is
            // built around the activity.
            val adapter = ItemTypeFactory(TransactionItemType.values(), HolderCreator(6, activity))
            val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The list is vertical, and the last argument is passed as null.
            ListBinder(activity, R.id.transaction_history_list, adapter, manager, null)
        }
        else -> {
            // Any kind without its own branch lands here. A null profile gives false, and a
            // non-null profile gives its active flag.
            val profile = (x as SessionSource).currentProfile()
            profile != null && profile.active
        }
    }
}
