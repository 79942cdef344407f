/*
 * Robolectric tests for the driver's main screen, each building a fresh activity with `open()` and
 * checking it through its public fields and views. The tests drive the drawer arrow, the landscape
 * card layout, the status switch and its recolouring, the traffic and future-order buttons, and
 * how window insets pad the side menu. Map events are checked by reading the map fragment's
 * pending queue, since no map renders in the test. Posted work and animations only run when a test
 * idles the main looper, so most steps idle it before asserting. The back-press test changes the
 * static SDK level and restores it afterwards.
 */
package com.lanviren.taxi.newdriver.view

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.lanviren.taxi.driver.otaxi.R
import model.MapEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverMainActivityTest {

    /**
     * `setup()` runs create, start, postCreate, resume and the rest up to a visible activity, so
     * every test starts from a fully resumed screen.
     */
    private fun open() = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()

    /**
     * Colours are resolved from resources with no theme, giving the same ints the activity
     * applies, so assertions compare colours rather than ids.
     */
    private fun color(activity: DriverMainActivity, id: Int) = activity.resources.getColor(id, null)

    @Test
    fun opensWithTheArrowFollowingTheDrawer() {
        val activity = open()
        // `assertSame` proves the toolbar shows the toggle object itself as its navigation icon,
        // not a copy, and progress 0 means the arrow starts in its closed-drawer state.
        assertSame(activity.drawerToggle, activity.findViewById<Toolbar>(R.id.toolbar).navigationIcon)
        assertEquals(0f, activity.drawerToggle.progress)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's home button has no id, so it is found as the first `ImageButton` child.
        val home = (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }
        // Robolectric draws no frames: the drawer's slide is settled by hand, as a frame's draw would.
        val tap = {
            home.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.drawerLayout.computeScroll()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first tap opens the drawer and the second closes it, so one button serves both
        // directions.
        tap()
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.sideMenuDrawer))
        tap()
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.sideMenuDrawer))

        // Only `create()` runs here, so the drawer can be opened before the rest of the lifecycle.
        val controller = Robolectric.buildActivity(DriverMainActivity::class.java).create()
        val opened = controller.get()
        // Opening without animation and then forcing progress to 0 puts the arrow out of step with
        // the drawer on purpose.
        opened.drawerLayout.openDrawer(opened.sideMenuDrawer, false)
        opened.drawerToggle.setProgress(0f)
        controller.start().postCreate(null)
        // Progress 1 after `start()` and `postCreate()` shows that postCreate syncs the arrow to
        // the already-open drawer.
        assertEquals(1f, opened.drawerToggle.progress)
    }

    @Test
    @Config(qualifiers = "land")
    fun opensInLandscapeWithTheCardsBesideTheMap() {
        val activity = open()
        // Idling lets posted layout work run, so the widths read below are set.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isPortrait())
        // In landscape the cards container is given half the map area's width; a map 1000 px wide
        // would give cards 500 px.
        assertEquals(activity.mapTouchLayout.width / 2, activity.findViewById<View>(R.id.main_cards_container).layoutParams.width)
    }

    @Test
    fun statusLabelsSetTheSwitchAndRefreshRecoloursAndMovesSos() {
        val activity = open()
        val switch = activity.findViewById<SwitchCompat>(R.id.main_status_switch)
        // The "on" and "off" labels beside the switch set its checked state directly rather than
        // toggling it.
        activity.findViewById<View>(R.id.main_status_switch_on).performClick()
        assertTrue(switch.isChecked)
        activity.findViewById<View>(R.id.main_status_switch_off).performClick()
        assertFalse(switch.isChecked)

        // Setting `checked` alone changes no view; `refreshState()` is what applies the colours
        // and the SOS placement.
        val binder = activity.statusSwitchController
        // A lambda rereads the params each time, since `refreshState()` may replace the layout
        // params object.
        val sosRules = { (activity.sosButton.layoutParams as RelativeLayout.LayoutParams) }
        binder.checked = true
        binder.refreshState()
        assertTrue(switch.isChecked)
        assertEquals(color(activity, R.color.primary_color), (activity.findViewById<View>(R.id.main_status_container).background as android.graphics.drawable.ColorDrawable).color)
        assertEquals(color(activity, R.color.content_on_primary), activity.findViewById<TextView>(R.id.main_status_switch_on).currentTextColor)
        assertEquals(color(activity, R.color.primary_color), activity.findViewById<CardView>(R.id.main_status_container_card).cardBackgroundColor.defaultColor)
        // When checked, the SOS button sits above the working-radius container with a `size_S`
        // margin.
        assertEquals(R.id.main_working_radius_button_container, sosRules().getRule(RelativeLayout.ABOVE))
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.size_S), sosRules().bottomMargin)

        binder.checked = false
        binder.refreshState()
        assertEquals(color(activity, R.color.white), activity.findViewById<TextView>(R.id.main_status_switch_off).currentTextColor)
        // When unchecked, the SOS button moves above the channels container and its margin grows
        // to `size_L`.
        assertEquals(R.id.main_channels_container, sosRules().getRule(RelativeLayout.ABOVE))
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.size_L), sosRules().bottomMargin)
    }

    @Test
    fun trafficButtonTogglesAndFutureOrdersShowTheirCircle() {
        val activity = open()
        val values = ArrayList<Any?>()
        // The recorder is bound before the clicks so every value the controller emits lands in
        // `values`.
        activity.trafficController.bind { values.add(it) }
        val traffic = activity.findViewById<View>(R.id.main_traffic_button)
        traffic.performClick()
        assertTrue(activity.trafficController.checked && traffic.isActivated)
        traffic.performClick()
        assertFalse(traffic.isActivated)
        // Two clicks give `[true, false]`: each click flips the state and emits the new value
        // once.
        assertEquals(listOf(true, false), values)

        val future = activity.futureOrdersController
        // Sampling the centre pixel of the background bitmap checks the colour actually drawn for
        // the circle, whatever drawable object holds it.
        val centre = { (future.view.background as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) } }
        future.checked = true
        future.refreshState()
        assertEquals(Color.rgb(0x43, 0xA0, 0x47), centre())
        future.checked = false
        future.refreshState()
        assertEquals(Color.rgb(0x9E, 0x9E, 0x9E), centre())
    }

    @Test
    fun topInsetPadsTheSideMenu() {
        val activity = open()
        // A 48 px top system inset is built, as a status bar would report it.
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 48, 0, 0)).build().toWindowInsets()
        activity.findViewById<View>(android.R.id.content).dispatchApplyWindowInsets(insets)
        // The side menu's top padding is the inset plus its own `size_M` offset, so 48 plus
        // `size_M` in pixels.
        assertEquals(48 + activity.resources.getDimensionPixelOffset(R.dimen.size_M), activity.sideMenuDrawer.paddingTop)
    }

    @Test
    fun mapEventsReachTheMapFragment() {
        val activity = open()
        // An empty event is enough, since only its identity is compared.
        val event = MapEvent { }
        activity.onEvent(event)
        // The event is queued on the map fragment rather than run, so the list holds exactly that
        // one instance.
        assertEquals(listOf(event), activity.mapFragment.pendingEvents)
    }

    @Test
    fun postIfPortraitPostsInPortrait() {
        val activity = open()
        var ran = false
        // `postIfPortrait` posts the runnable on the given view only in portrait; idling the
        // looper runs it.
        DriverMainActivity.postIfPortrait(activity, activity.sosButton, Runnable { ran = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }

    @Test
    @Config(qualifiers = "land")
    fun postIfPortraitSkipsLandscape() {
        val activity = open()
        var ran = false
        DriverMainActivity.postIfPortrait(activity, activity.sosButton, Runnable { ran = true })
        shadowOf(Looper.getMainLooper()).idle()
        // In landscape nothing is posted, so even after idling the flag stays false.
        assertFalse(ran)
    }

    @Test
    fun backMovesTheTaskBackFrom31AndFinishesBelow() {
        val activity = open()
        // On the runner's default SDK level, back does not finish the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        val sdk = Build.VERSION.SDK_INT
        // `SDK_INT` is a static field shared by every test in the run, so it is restored in
        // `finally` even when the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            val older = open()
            older.onBackPressed()
            // With the level faked to 30, back finishes the activity instead.
            assertTrue(older.isFinishing)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
