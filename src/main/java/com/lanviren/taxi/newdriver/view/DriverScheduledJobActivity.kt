/*
 * Shows one scheduled job to the driver, even over the lock screen: a map, an address list,
 * passenger and customer details, price fields and two slide-to-act widgets. onCreate sets the
 * window flags, inflates the layout and builds every view binder in one pass. It also links the
 * accept and start sliders so they react together. After that, map events go straight to the map
 * fragment, and every touch first dispatches a TouchAction. The started flag is true only between
 * onStart and onStop.
 */
package com.lanviren.taxi.newdriver.view

import maplisteners.MapEventListener
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.driver.widget.UserAvatarView
import com.lanviren.taxi.newdriver.view.map.DriverMapFragment
import com.lanviren.taxi.newdriver.widget.SlideToActionView
import model.MapEvent
import base.BaseActivity
import addresses.AddressesAdapter
import app.welviro.WaypointTimeField
import avatar.AvatarBinder
import callbacks.ActivityCallback as ClickHandler
import utils.LayoutUtils
import touch.TouchAction
import binders.ButtonBinder
import binders.ImageBinder
import binders.TextBinder
import driverui.ActionButtonBinder
import driverui.PassengerInfoBinder
import driverui.PreDrawAction
import driverui.SlideActionBinder
import driverui.SlideSyncListener
import driverui.TimeLineFactory
import driverui.TouchSyncListener

/**
 * Declared open so other activities can extend it. mapFragment is lateinit, so onMapEvent throws
 * UninitializedPropertyAccessException if it runs before onCreate has finished its setup.
 */
open class DriverScheduledJobActivity : BaseActivity(), MapEventListener {

  /**
   * Every lateinit field below is assigned only in onCreate, after the content layout is set. If
   * onCreate returns early because the activity is finishing, all of them stay unassigned.
   */
  private lateinit var mapFragment: DriverMapFragment
  private lateinit var passengerInfo: PassengerInfoBinder
  private lateinit var passengerName: TextBinder
  private lateinit var passengerAvatar: AvatarBinder
  private lateinit var callButton: ActionButtonBinder
  private lateinit var messageButton: ActionButtonBinder
  private lateinit var messageText: TextBinder
  private lateinit var cancelButton: ActionButtonBinder
  private lateinit var channelInfo: TextBinder
  private lateinit var localTimeHint: TextBinder
  private lateinit var date: TextBinder
  private lateinit var cost: TextBinder
  private lateinit var costType: TextBinder
  private lateinit var customerName: TextBinder
  private lateinit var customerRating: WaypointTimeField
  private lateinit var customerRatingIcon: ImageBinder
  private lateinit var timeLine: TimeLineFactory
  private lateinit var seeLaterButton: ButtonBinder
  private lateinit var acceptButton: SlideActionBinder
  private lateinit var startWidget: SlideActionBinder
  private lateinit var priceMultiplier: TextBinder


  @JvmField
  var expandAnimationDuration: Int = 0

  private lateinit var addressesAdapter: AddressesAdapter


  /**
   * Public field that is set true in onStart and false in onStop, so other code can check whether
   * the screen is currently started.
   */
  @JvmField
  var started: Boolean = false

  override fun onMapEvent(event: MapEvent) {
    mapFragment.onMapEvent(event)
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    // Stops setup when the activity is already finishing after the base onCreate, so no layout is
    // inflated and no views are looked up for a screen that is closing.
    if (isFinishing)
      return


    // The flags are combined with a bitwise or. Together they show the window over the keyguard,
    // turn the screen on and keep it on while this window is visible.
    window.addFlags(
        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )

    // This must run before the findViewById calls below; until the layout is set, those lookups
    // return null.
    LayoutUtils.setContentLayout(this, R.layout.driver_scheduled_job)

    expandAnimationDuration = resources.getInteger(R.integer.expand_animation_duration)

    // The non-null cast throws if the layout has no fragment with this id, or if that fragment is
    // not a DriverMapFragment.
    mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as DriverMapFragment

    val myLocationView = findViewById<ImageView>(R.id.driver_scheduled_job_my_location)
    mapFragment.setMyLocationView(myLocationView)

    addressesAdapter = AddressesAdapter(ClickHandler(10, this))

    val addresses = findViewById<RecyclerView>(R.id.driver_scheduled_job_addresses)
    // LinearLayoutManager defaults to a vertical list, so the addresses stack top to bottom.
    addresses.layoutManager = LinearLayoutManager(this)
    addresses.adapter = addressesAdapter

    passengerInfo = PassengerInfoBinder(this, this, R.id.driver_offer_details_passenger_info_container, 5)
    passengerName = TextBinder(this, R.id.driver_offer_details_passenger_name)
    passengerAvatar = AvatarBinder(findViewById<UserAvatarView>(R.id.driver_offer_details_passenger_info_photo))
    callButton = ActionButtonBinder(this, this, R.id.driver_offer_details_call_button, findViewById<TextView>(R.id.driver_offer_details_call_button_text), 0)
    messageButton = ActionButtonBinder(this, this, R.id.driver_offer_details_message_button, findViewById<TextView>(R.id.driver_offer_details_message_button_text), 1)
    messageText = TextBinder(this, R.id.driver_scheduled_job_message_text)
    cancelButton = ActionButtonBinder(this, this, R.id.driver_offer_details_cancel_button, findViewById<TextView>(R.id.driver_offer_details_cancel_button_text), 2)
    channelInfo = TextBinder(this, R.id.driver_scheduled_job_channel_info)
    localTimeHint = TextBinder(this, R.id.driver_scheduled_job_local_time_hint)
    date = TextBinder(this, R.id.driver_scheduled_job_date)
    cost = TextBinder(this, R.id.driver_scheduled_job_cost)
    costType = TextBinder(this, R.id.driver_scheduled_job_cost_type)
    customerName = TextBinder(this, R.id.driver_scheduled_job_customer_name)
    val ratingContainer = findViewById<View>(R.id.driver_scheduled_job_customer_rating_container)
    customerRatingIcon = ImageBinder(this, R.id.driver_scheduled_job_customer_rating_icon)
    customerRating = WaypointTimeField(this, R.id.driver_scheduled_job_customer_rating, ratingContainer, 2)
    timeLine = TimeLineFactory(this, R.id.driver_scheduled_job_time_line, 1)
    seeLaterButton = ButtonBinder(this, R.id.driver_scheduled_job_see_later_button)
    // Both slide views get the same toolbar colour before they are wrapped in their binders.
    val toolbarColor = ContextCompat.getColor(this, R.color.driver_offerDetails_toolbar)
    val acceptView = findViewById<SlideToActionView>(R.id.driver_scheduled_job_accept_button)
    acceptView.setColor(toolbarColor)
    acceptButton = SlideActionBinder(acceptView, 0)
    val startView = findViewById<SlideToActionView>(R.id.driver_scheduled_job_start_widget)
    startView.setColor(toolbarColor)
    startWidget = SlideActionBinder(startView, 1)
    priceMultiplier = TextBinder(this, R.id.driver_scheduled_job_price_multiplier)

    // The listener receives the start view first and the accept view second; TouchSyncListener
    // below takes them in the opposite order, so keep each order as it is when editing.
    LayoutUtils.attach(this, SlideSyncListener(startView, acceptView))

    // The touch expander is optional. If the layout has no view with this id, the safe call skips
    // both the touch listener and the pre-draw action.
    findViewById<View>(R.id.driver_offer_details_touch_expander)?.also {
      it.setOnTouchListener(TouchSyncListener(acceptView, startView))
      // doOnPreDraw runs the action once, just before this view's next draw, and then removes
      // itself.
      it.doOnPreDraw(PreDrawAction(2))
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    // Runs for every touch event, before the normal dispatch. The result still comes from super,
    // so child views handle touches as usual.
    dispatch(TouchAction(17))
    return super.dispatchTouchEvent(event)
  }

  override fun onStart() {
    super.onStart()
    started = true
  }

  override fun onStop() {
    super.onStop()
    started = false
  }

}
