/*
 * Robolectric tests that build SmallFactory from a case number and one argument, call invoke, and
 * check what comes back. Cases 3 and 4 run side effects. Cases 5, 6, 7, 14 and 17 build objects
 * from their argument. Cases 12 and 13 look up views, case 20 reads a session, and case 2 opens a
 * database.
 */
package androidx.lifecycle

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import appcontext.AppContextHolder
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.driver.otaxi.R
import flags.FlagHolder
import helper.ContextHelper
import listitem.LayoutItemCreator
import model.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import routing.RouteLauncher
import routing.RouteSource
import session.SessionSource
import sqlite.DatabaseConfig
import sqlite.DatabaseOpenHelper
import java.io.File

/** The cases of SmallFactory that no screen reaches, in the forms their callers give. */
@RunWith(RobolectricTestRunner::class)
class SmallFactoriesTest {
    /**
     * Material and AppCompat views such as TextInputLayout need a themed context, so the
     * application is wrapped in R.style.AppTheme.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun actionsRunTheRunnableAndSetTheFlag() {
        var ran = false
        // Case 3 runs the Runnable and returns Unit, so this line checks the return value and
        // `ran` checks the side effect.
        assertEquals(Unit, SmallFactory(3, Runnable { ran = true }).invoke())
        val holder = FlagHolder()
        // Case 4 returns nothing useful; its effect is to set the holder's flag.
        SmallFactory(4, holder).invoke()
        assertTrue(ran)
        assertTrue(holder.flag)
    }

    @Test
    fun factoriesBuildRowItemsRouteLauncherHandlerAndHelper() {
        val creator = LayoutItemCreator(R.layout.driver_settings_item) { it }
        // Cases 5 and 6 each build a LayoutItem that carries the creator's layout id.
        assertEquals(R.layout.driver_settings_item, (SmallFactory(5, creator).invoke() as adapter.LayoutItem).layout)
        assertEquals(R.layout.driver_settings_item, (SmallFactory(6, creator).invoke() as adapter.LayoutItem).layout)
        val registry = Any()
        // Case 7 hands the source's registry to the launcher as the same instance, hence
        // assertSame rather than equality.
        assertSame(registry, (SmallFactory(7, RouteSource(registry)).invoke() as RouteLauncher).registry)
        // Case 14 builds a Handler bound to the main looper from the context holder.
        assertSame(Looper.getMainLooper(), (SmallFactory(14, AppContextHolder(context)).invoke() as Handler).looper)
        val view = View(context)
        // Case 17 wraps the view's own context, which is the themed test context.
        assertSame(context, (SmallFactory(17, view).invoke() as ContextHelper).context)
    }

    @Test
    fun viewLookupsFindTheInputLayoutAndTheMessageText() {
        val input = AppCompatEditText(context, Robolectric.buildAttributeSet().build())
        val layout = TextInputLayout(context).apply { addView(input) }
        // Case 12 starts from the edit text and returns the TextInputLayout that holds it.
        assertSame(layout, SmallFactory(12, input).invoke())
        val bar = LayoutInflater.from(context).inflate(R.layout.message_bottom_bar, null) as MessageBottomBarLayout
        bar.setText("Saved")
        // Case 13 returns the bar's text view, identified by reading back the text set through the
        // bar.
        assertEquals("Saved", (SmallFactory(13, bar).invoke() as AppCompatTextView).text.toString())
    }

    @Test
    fun sessionIsActiveOnlyWithAnActiveProfile() {
        // A null profile, an inactive profile and an active one give false, false and true.
        assertFalse(SmallFactory(20, SessionSource(null)).invoke() as Boolean)
        assertFalse(SmallFactory(20, SessionSource(Profile())).invoke() as Boolean)
        assertTrue(SmallFactory(20, SessionSource(Profile().apply { active = true })).invoke() as Boolean)
    }

    @Test
    fun databaseOpensUnderNoBackupWithWriteAheadLogging() {
        val callback = object : DatabaseOpenHelper.Callback(1) {
            // Creating a table gives the first open of the database something to run in onCreate
            // for version 1.
            override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE t (x INTEGER)")
        }
        // With the first and third flags true, the file is placed under noBackupFilesDir with
        // write-ahead logging on. The all-false config below lands at the default database path
        // with it off.
        val helper = SmallFactory(2, DatabaseConfig(context, "orders.db", callback, true, false, true)).invoke() as SQLiteOpenHelper
        val db = helper.writableDatabase
        assertEquals(File(context.noBackupFilesDir, "orders.db").absolutePath, db.path)
        assertTrue(db.isWriteAheadLoggingEnabled)
        // Each helper is closed before the next one is opened.
        helper.close()
        val plain = SmallFactory(2, DatabaseConfig(context, "plain.db", callback, false, false, false)).invoke() as SQLiteOpenHelper
        assertEquals(context.getDatabasePath("plain.db").absolutePath, plain.writableDatabase.path)
        assertFalse(plain.writableDatabase.isWriteAheadLoggingEnabled)
        plain.close()
    }
}
