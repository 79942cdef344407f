/*
 * Builds and holds the driver's main map screen. onCreate inflates the side-menu toolbar frame,
 * puts driver_main into its layout holder, then creates the toolbar, drawer arrow, map fragment
 * link and many binders from view ids. Every lateinit field is assigned only in onCreate, so
 * onEvent, postIfPortrait and onPostCreate must run after it. Several panels take the scheduled,
 * channels, status or cooldown container as a neighbour, so those views are looked up before the
 * panels that use them. isStarted tracks the span between onStart and onStop, and map events are
 * forwarded to DriverMapFragment.
 */
package com.lanviren.taxi.newdriver.view

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import base.BaseActivity

import binders.ButtonBinder
import binders.ClickableBinder
import binders.ContainerBinder
import binders.TextBinder

import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.map.DriverMapFragment

import controllers.ScreenController

import drawer.DrawerCallbacks

import events.MapEventReceiver

import mainscreen.ActionButtonBinder
import mainscreen.AnimatedPanel
import mainscreen.CardsContainerAction
import mainscreen.ExpandableContainer
import app.driver.screens.InsetPaddingAction
import mainscreen.LegacyRadiusButton
import app.driver.screens.MainStatusSwitchBinder
import app.driver.screens.MainTrafficBinder
import mainscreen.MapToggleButton
import app.driver.screens.NavigationArrowDrawable
import mainscreen.ScheduledBinder
import mainscreen.ViewPostAction

import model.MapEvent

import ui.ViewUtils

open class DriverMainActivity : BaseActivity(),
    MapEventReceiver {

    /**
     * True only between onStart and onStop; set by those two overrides.
     */
    var isStarted: Boolean = false

    lateinit var workingRadiusController: ExpandableContainer
    lateinit var workingRadiusButton: ActionButtonBinder
    lateinit var workingRadiusControls: AnimatedPanel
    lateinit var workingRadiusText: TextBinder
    lateinit var workingRadiusPlusButton: ClickableBinder
    lateinit var workingRadiusMinusButton: ClickableBinder
    lateinit var sosButton: View
    lateinit var sosController: ActionButtonBinder
    lateinit var drawerToggle: NavigationArrowDrawable
    lateinit var drawerLayout: DrawerLayout
    lateinit var sideMenuDrawer: View
    lateinit var mapFragment: DriverMapFragment
    lateinit var statusSwitchController: MainStatusSwitchBinder
    lateinit var backToTripButton: ButtonBinder
    lateinit var totalInfoController: AnimatedPanel
    lateinit var cooldownController: ContainerBinder
    lateinit var cooldownTitle: TextBinder
    lateinit var cooldownTime: TextBinder
    lateinit var totalDuration: TextBinder
    lateinit var totalRides: TextBinder
    lateinit var totalDistance: TextBinder
    lateinit var totalEarned: TextBinder
    lateinit var totalEarnedWithFees: TextBinder
    lateinit var channelsController: ExpandableContainer
    lateinit var channelsCount: TextBinder
    lateinit var channelsList: TextBinder
    lateinit var scheduledController: ScheduledBinder
    lateinit var scheduledNew: TextBinder
    lateinit var futureOrdersController: MainTrafficBinder
    lateinit var mapButtonsController: ExpandableContainer
    lateinit var heatmapButtonController: MapToggleButton
    lateinit var driversButtonController: MapToggleButton
    lateinit var trafficController: MainTrafficBinder
    lateinit var mapTouchLayout: View
    lateinit var toolbarProgressBar: ContainerBinder
    /**
     * Both values are read from resources in onCreate and stay 0 until then.
     */
    var marginSize: Int = 0
    var expandAnimationDuration: Int = 0

    /**
     * Reads the current configuration on each call, so it returns false for any orientation other
     * than portrait, including undefined.
     */
    fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun postIfPortrait(activity: DriverMainActivity, view: View, runnable: Runnable) {
            if (activity.isPortrait()) {
                activity.mapTouchLayout.post(ViewPostAction(view, runnable, 0))
            }
        }
    }

    override fun onEvent(event: MapEvent) {
        // Requires onCreate to have set mapFragment, otherwise accessing the lateinit field
        // throws.
        mapFragment.handleEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // The frame is inflated without a parent and driver_main is attached into its
        // layout_holder before setContentView, so every later findViewById can reach views from
        // both layouts.
        val contentView = inflater.inflate(R.layout.activity_side_menu_toolbar_frame, null)
        inflater.inflate(R.layout.driver_main, contentView.findViewById<ViewGroup>(R.id.layout_holder), true)
        setContentView(contentView)

        // Read before any panel is built, because the animated panels and expandable containers
        // receive this duration.
        expandAnimationDuration = resources.getInteger(R.integer.expand_animation_duration)
        mapTouchLayout = findViewById(R.id.map_touch_layout)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar is optional. Without it, supportActionBar can be null and the safe-call
        // blocks below are skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                elevation = resources.getDimension(R.dimen.toolbar_elevation)
            }
        }

        ViewUtils.doOnApplyInsets(this, InsetPaddingAction(this, 2))

        toolbarProgressBar = ContainerBinder(this, R.id.toolbarProgressBar)
        screenController = ScreenController(this)

        // Installed as the home indicator; its open/closed progress is synced in onPostCreate and
        // changed by the drawer listener.
        drawerToggle = NavigationArrowDrawable(this)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(drawerToggle)
        }

        drawerLayout = findViewById(R.id.side_menu_drawer_layout)
        sideMenuDrawer = findViewById(R.id.side_menu_drawer)
        drawerLayout.addDrawerListener(DrawerCallbacks(1, this))

        // The cast needs the fragment under map_fragment to be a DriverMapFragment; any other
        // result, including null, throws here.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as DriverMapFragment
        val myLocationButton = findViewById<ImageView>(R.id.main_my_location)
        mapFragment.setMyLocationButton(myLocationButton)

        marginSize = resources.getDimensionPixelSize(R.dimen.margin_view)

        val statusContainer = findViewById<View>(R.id.main_status_container)
        // Brought to the front so the status switch is drawn above overlapping siblings in the
        // same parent.
        statusContainer.bringToFront()
        val compat = findViewById<SwitchCompat>(R.id.main_status_switch)
        val switchOff = findViewById<TextView>(R.id.main_status_switch_off)
        val switchOn = findViewById<TextView>(R.id.main_status_switch_on)
        // Tapping either label sets the switch directly, so the labels and the switch control one
        // checked state, which the binder receives together with both labels.
        switchOff.setOnClickListener { compat.isChecked = false }
        switchOn.setOnClickListener { compat.isChecked = true }
        statusSwitchController = MainStatusSwitchBinder(this, compat, statusContainer, switchOff, switchOn)

        backToTripButton = ButtonBinder(this, R.id.main_back_to_trip_button)

        val cooldownContainer = findViewById<View>(R.id.main_cooldown_container)
        cooldownController = ContainerBinder(cooldownContainer)
        cooldownTitle = TextBinder(this, R.id.cooldown_title)
        cooldownTime = TextBinder(this, R.id.cooldown_time)

        val totalInfoContainer = findViewById<View>(R.id.main_total_info_container)
        // The orientation is captured once here, so the panel keeps the value from creation time.
        totalInfoController = AnimatedPanel(this, totalInfoContainer, isPortrait(), expandAnimationDuration, statusContainer, cooldownContainer, 1)
        totalDuration = TextBinder(this, R.id.main_total_duration)
        totalRides = TextBinder(this, R.id.main_total_rides)
        totalDistance = TextBinder(this, R.id.main_total_distance)
        totalEarned = TextBinder(this, R.id.main_total_earned)
        totalEarnedWithFees = TextBinder(this, R.id.main_total_earned_with_fees)

        val scheduledContainer = findViewById<View>(R.id.main_scheduled_container)
        scheduledController = ScheduledBinder(scheduledContainer)
        scheduledNew = TextBinder(this, R.id.main_scheduled_new)
        futureOrdersController = MainTrafficBinder(this, this, R.id.main_get_future_orders_when_offline, 1)

        val channelsContainer = findViewById<View>(R.id.main_channels_container)
        channelsController = ExpandableContainer(this, channelsContainer, isPortrait(), expandAnimationDuration, scheduledContainer)
        channelsCount = TextBinder(this, R.id.main_channels_count)
        channelsList = TextBinder(this, R.id.main_channels_list)

        // The scheduled container is found earlier in onCreate because this container, the map
        // buttons and the channels container all take it as a neighbour.
        workingRadiusController = ExpandableContainer(this, this, R.id.main_working_radius_button_container, expandAnimationDuration, scheduledContainer, 2)
        val buttonHint = findViewById<TextView>(R.id.main_working_radius_button_hint)
        workingRadiusButton = ActionButtonBinder(this, this, R.id.main_working_radius_button, buttonHint, 1)

        mapButtonsController = ExpandableContainer(this, this, R.id.main_mapButtons_container, expandAnimationDuration, scheduledContainer, 0)
        // The orientation is set as a property here instead of being passed to the constructor as
        // for the channels container.
        mapButtonsController.isPortrait = isPortrait()

        val showHeatmapButton = findViewById<View>(R.id.main_show_heatmap_button)
        heatmapButtonController = MapToggleButton(this, R.id.main_show_heatmap_button, showHeatmapButton, 0)

        val showDriversButton = findViewById<View>(R.id.main_show_drivers_button)
        driversButtonController = MapToggleButton(this, R.id.main_show_drivers_button, showDriversButton, 1)

        trafficController = MainTrafficBinder(this, this, R.id.main_traffic_button, 0)

        val workingRadiusContainer = findViewById<View>(R.id.main_working_radius_controls_container)
        workingRadiusControls = AnimatedPanel(this, workingRadiusContainer, isPortrait(), expandAnimationDuration, channelsContainer, scheduledContainer, 0)
        workingRadiusText = TextBinder(this, R.id.main_working_radius_text_view)
        val sdk = Build.VERSION.SDK_INT
        // Before Lollipop the legacy button subtype is used; both branches fit the ClickableBinder
        // field.
        workingRadiusPlusButton = when {
            sdk >= Build.VERSION_CODES.LOLLIPOP -> ClickableBinder(this, R.id.main_working_radius_plus_button)
            else -> LegacyRadiusButton(this, this, R.id.main_working_radius_plus_button)
        }
        workingRadiusMinusButton = when {
            sdk >= Build.VERSION_CODES.LOLLIPOP -> ClickableBinder(this, R.id.main_working_radius_minus_button)
            else -> LegacyRadiusButton(this, this, R.id.main_working_radius_minus_button)
        }

        sosButton = findViewById(R.id.sos_button)
        sosController = ActionButtonBinder(this, this)

        // In landscape only, the cards container action is posted to run after the current
        // onCreate pass rather than during it.
        if (!isPortrait()) {
            val cardsContainer = findViewById<View>(R.id.main_cards_container)
            mapTouchLayout.post(CardsContainerAction(this, cardsContainer, 0))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after any saved state has been restored, so the arrow shows 1 for an open drawer
        // and 0 for a closed one.
        val drawerOpen = drawerLayout.isDrawerOpen(sideMenuDrawer)
        drawerToggle.setProgress(if (drawerOpen) 1f else 0f)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button toggles the drawer and consumes the event; every other item goes to
        // the base class.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        if (drawerLayout.isDrawerOpen(sideMenuDrawer)) drawerLayout.closeDrawer(sideMenuDrawer) else drawerLayout.openDrawer(sideMenuDrawer)
        return true
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun onBackPressed() {
        // From Android 12 on, the task is moved back instead of finishing the root activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }
}
