/*
 * Builds the driver's on-the-way screen. onCreate inflates the layout, sets up the main address
 * list, adds an unread-message dot to the toolbar and takes the map fragment. It then wraps each
 * view id in a binder or widget kept in a lateinit field, with a parallel set of Linked fields for
 * the linked card. Map state received through DriverOnTheWayView goes straight to the map
 * fragment. onStart and onStop flip the started flag, and onStop also cancels any pending
 * hideRunnable on the main-thread handler. Every member except the two zoom listeners depends on
 * onCreate having run to the end.
 */
package com.lanviren.taxi.newdriver.view

import addresses.AddressesAdapter as AddressAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import callbacks.ActivityCallback
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.driver.widget.UserAvatarView
import com.lanviren.taxi.newdriver.view.map.DriverMapFragment
import com.lanviren.taxi.newdriver.widget.SlideToActionView
import driverview.CardsLayoutListener
import app.driver.screens.OnTheWayAddressBinder as OnTheWayBinder
import app.driver.screens.SosButtonBinder as OnTheWayButton
import driverview.OnTheWayCardsHelper
import driverview.OnTheWayContainer
import app.driver.screens.OnTheWayTrafficBinder as OnTheWayController
import driverview.OnTheWayLabel
import app.driver.screens.OnTheWayMoneyBinder as OnTheWayMoneyWidget
import driverview.OnTheWayNavigateButton
import app.driver.screens.InsetPaddingAction as ViewAction
import driverview.ViewRunnable
import driverview.WaypointHolderCreator
import driverview.ZoomClickListener
import driverview.ZoomLongClickListener
import lists.RecyclerBinder as RecyclerListWidget
import model.MapEvent as MapState
import ontheway.DriverOnTheWayView
import listitem.LayoutItemCreator as LayoutHolderFactory
import ui.ActivityViews
import avatar.AvatarBinder as AvatarWidget
import binders.ButtonBinder as ButtonWidget
import binders.ImageBinder as ImageButtonWidget
import binders.TextBinder as TextWidget
import binders.ContainerBinder as VisibilityWidget

open class DriverOnTheWayActivity : BaseActivity(), DriverOnTheWayView {

    companion object {
        const val INITIAL_STATE = 0
    }

    // region fields
    @JvmField
    var started = false

    /**
     * The same instance as fragment, cast to its concrete type in onCreate. onMapStateChanged
     * calls into it, so map state must not arrive before onCreate has assigned it.
     */
    lateinit var mapFragment: DriverMapFragment

    @JvmField
    var fragment: Fragment? = null

    /**
     * The adapter of the main addresses RecyclerView. The linked card's list goes through
     * addressesListLinked instead.
     */
    @JvmField
    var addressAdapter: AddressAdapter? = null

    /**
     * Created on the main looper in onCreate. It stays null until then, which is why onStop
     * reaches it through safe calls.
     */
    @JvmField
    var handler: Handler? = null

    /**
     * Built in onCreate around the navigate button's text view and the button view. onStop removes
     * it from the handler, so a pending post does not run after the activity stops.
     */
    @JvmField
    var hideRunnable: ViewRunnable? = null

    // endregion

    // region views
    lateinit var navigateButton: OnTheWayNavigateButton

    /**
     * Every lateinit field below is assigned only in onCreate. Reading one before that, or after
     * onCreate returned early because the activity was finishing, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardsContainer: OnTheWayBinder
    lateinit var pickupTime: OnTheWayLabel
    lateinit var distance: TextWidget
    lateinit var cancelButton: OnTheWayButton
    lateinit var integrationButton: ButtonWidget
    lateinit var warningText: TextWidget
    lateinit var statusText: OnTheWayLabel
    lateinit var messageContainer: OnTheWayContainer
    lateinit var passengerPhoto: AvatarWidget
    lateinit var messageText: TextWidget
    lateinit var passengerInfoContainer: OnTheWayContainer
    lateinit var unreadDot: VisibilityWidget
    lateinit var passengerName: TextWidget
    lateinit var callButton: OnTheWayButton
    lateinit var messageButton: OnTheWayButton
    lateinit var messageDot: VisibilityWidget
    lateinit var passengerMessage: TextWidget
    lateinit var taximeterContainer: OnTheWayContainer
    lateinit var cardsHelper: OnTheWayCardsHelper
    lateinit var moneyContainer: OnTheWayMoneyWidget
    lateinit var swipeController: OnTheWayBinder
    lateinit var swipeHelper: OnTheWayController
    lateinit var sheetHelper: OnTheWayButton
    lateinit var passengerInfoPhoto: AvatarWidget

    /**
     * Fields ending in Linked mirror the main card's widgets for the linked card and are bound to
     * the _linked ids in onCreate.
     */
    lateinit var cardsController: OnTheWayController
    lateinit var nextJobLabelLinked: TextWidget
    lateinit var addressContainerLinked: OnTheWayContainer
    lateinit var pickupTimeLinked: OnTheWayLabel
    lateinit var addressesListLinked: RecyclerListWidget
    lateinit var cancelButtonLinked: OnTheWayButton
    lateinit var integrationButtonLinked: ButtonWidget
    lateinit var passengerInfoContainerLinked: OnTheWayContainer
    lateinit var passengerNameLinked: TextWidget
    lateinit var passengerPhotoLinked: AvatarWidget
    lateinit var callButtonLinked: OnTheWayButton
    lateinit var messageButtonLinked: OnTheWayButton
    lateinit var messageDotLinked: VisibilityWidget
    lateinit var passengerMessageLinked: TextWidget

    // endregion

    @JvmField
    var expandAnimationDuration = 0

    /**
     * Forwards the state unchanged. This throws if mapFragment has not been assigned yet.
     */
    final override fun onMapStateChanged(state: MapState) {
        mapFragment.onStateChanged(state)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing once super.onCreate returns, all setup is skipped
        // and every lateinit field stays unassigned.
        if (isFinishing) {
            return
        }

        // This has to come before any findViewById below. Each lookup needs the inflated layout,
        // and using a null result would throw.
        ActivityViews.setContentLayout(this, R.layout.driver_on_the_way)

        // Tied to the main looper, so anything posted to it runs on the UI thread, where views may
        // be changed.
        handler = Handler(Looper.getMainLooper())

        // The main list uses this adapter with a vertical LinearLayoutManager. The callback object
        // is given a reference to this activity.
        addressAdapter = AddressAdapter(ActivityCallback(9, this))
        findViewById<RecyclerView>(R.id.driver_on_the_way_addresses).apply {
            layoutManager = LinearLayoutManager(this@DriverOnTheWayActivity)
            adapter = addressAdapter
        }

        val toolbar: FrameLayout = findViewById(R.id.toolbar)
        val displayMetrics = resources.displayMetrics
        // Converts dp to pixels and truncates. At density 2.0 the dot is 24 px with a 16 px
        // margin; at 1.5 it is 18 px with a 12 px margin; at 2.625 it is 31 px (31.5 truncated)
        // with a 21 px margin.
        val dotSize = (12 * displayMetrics.density).toInt()
        val dotMargin = (8 * displayMetrics.density).toInt()
        val unreadDotView = ImageView(this).apply {
            isClickable = false
            setImageResource(R.drawable.ic_message_unread_dot)
            layoutParams = FrameLayout.LayoutParams(dotSize, dotSize).apply {
                // Pins the dot to the toolbar's top-right corner, inset by dotMargin from the top
                // and right edges only.
                gravity = Gravity.TOP or Gravity.RIGHT
                setMargins(0, dotMargin, dotMargin, 0)
            }
        }
        // The dot is added after the toolbar's existing children, so the FrameLayout draws it on
        // top of them.
        toolbar.addView(unreadDotView)
        // The dot is made in code rather than found by id, so its binder wraps the view instance
        // directly.
        unreadDot = VisibilityWidget(unreadDotView)

        fragment = supportFragmentManager.findFragmentById(R.id.map_fragment)
        // This cast throws if the fragment under R.id.map_fragment is missing or is not a
        // DriverMapFragment, so the layout must host that exact type.
        mapFragment = fragment as DriverMapFragment
        val mapOffsetView = findViewById<ImageView>(R.id.driver_on_the_way_my_location)
        mapFragment.setMyLocationButton(mapOffsetView)

        // Read from an integer resource. The field keeps its initial 0 until this line runs.
        expandAnimationDuration = resources.getInteger(R.integer.expand_animation_duration)

        val cardsContainerView = findViewById<View>(R.id.driver_on_the_way_cards_container)
        // The layout listener goes on the raw container view, while cardsContainer is built from
        // the activity alone.
        cardsContainerView.addOnLayoutChangeListener(CardsLayoutListener(0, this))
        cardsContainer = OnTheWayBinder(this, this)

        val pickupTimeContainer = findViewById<View>(R.id.driver_on_the_way_pickup_time_container)
        pickupTime = OnTheWayLabel(this, this, R.id.driver_on_the_way_pickup_time, pickupTimeContainer, 1)

        val cancelButtonTv = findViewById<TextView>(R.id.driver_on_the_way_cancel_button_text)
        cancelButton = OnTheWayButton(this, this, R.id.driver_on_the_way_cancel_button, cancelButtonTv, 5)

        integrationButton = ButtonWidget(this, R.id.driver_on_the_way_integration_button)

        val statusContainer = findViewById<View>(R.id.driver_on_the_way_status_container)
        statusText = OnTheWayLabel(this, this, R.id.driver_on_the_way_status_text, statusContainer, 2)

        messageContainer = OnTheWayContainer(this, this, R.id.driver_on_the_way_message_container, 3)

        val passengerPhotoView = findViewById<UserAvatarView>(R.id.driver_on_the_way_passenger_photo)
        passengerPhoto = AvatarWidget(passengerPhotoView)

        messageText = TextWidget(this, R.id.driver_on_the_way_message_text)

        passengerInfoContainer = OnTheWayContainer(this, this, R.id.driver_on_the_way_passenger_info_container, 4)

        passengerName = TextWidget(this, R.id.driver_on_the_way_passenger_name)

        val passengerInfoPhotoView = findViewById<UserAvatarView>(R.id.driver_on_the_way_passenger_info_photo)
        passengerInfoPhoto = AvatarWidget(passengerInfoPhotoView)

        val callButtonTv = findViewById<TextView>(R.id.driver_on_the_way_call_button_text)
        callButton = OnTheWayButton(this, this, R.id.driver_on_the_way_call_button, callButtonTv, 6)

        val messageButtonTv = findViewById<TextView>(R.id.driver_on_the_way_message_button_text)
        messageButton = OnTheWayButton(this, this, R.id.driver_on_the_way_message_button, messageButtonTv, 0)

        messageDot = VisibilityWidget(this, R.id.driver_on_the_way_message_dot)
        passengerMessage = TextWidget(this, R.id.driver_on_the_way_passenger_message)

        taximeterContainer = OnTheWayContainer(this, this, R.id.driver_on_the_way_taximeter_container, 0)
        distance = TextWidget(this, R.id.driver_on_the_way_distance)
        cardsHelper = OnTheWayCardsHelper(this)
        val moneyContainerView = findViewById<View>(R.id.driver_on_the_way_money_container)
        moneyContainer = OnTheWayMoneyWidget(this, moneyContainerView)

        /* START Linked card */
        nextJobLabelLinked = TextWidget(this, R.id.driver_on_the_way_next_job_label_linked)
        addressContainerLinked = OnTheWayContainer(this, this, R.id.driver_on_the_way_address_container_linked, 1)
        val pickupTimeContainerLinked = findViewById<View>(R.id.driver_on_the_way_pickup_time_container_linked)
        pickupTimeLinked = OnTheWayLabel(this, this, R.id.driver_on_the_way_pickup_time_linked, pickupTimeContainerLinked, 0)
        val addressList = findViewById<RecyclerView>(R.id.driver_on_the_way_addresses_linked)
        // Linked addresses go through a RecyclerListWidget whose holders inflate
        // driver_waypoint_item, unlike the main list, which sets addressAdapter directly.
        val addressHolderFactory = LayoutHolderFactory(R.layout.driver_waypoint_item, WaypointHolderCreator(1))
        addressesListLinked = RecyclerListWidget(addressList, addressHolderFactory, LinearLayoutManager(this))
        val cancelButtonView = findViewById<TextView>(R.id.driver_on_the_way_cancel_button_text_linked)
        cancelButtonLinked = OnTheWayButton(this, this, R.id.driver_on_the_way_cancel_button_linked, cancelButtonView, 1)
        integrationButtonLinked = ButtonWidget(this, R.id.driver_on_the_way_integration_button_linked)
        passengerInfoContainerLinked = OnTheWayContainer(this, this, R.id.driver_on_the_way_passenger_info_container_linked, 2)
        passengerNameLinked = TextWidget(this, R.id.driver_on_the_way_passenger_name_linked)
        val passengerPhotoLinkedView = findViewById<UserAvatarView>(R.id.driver_on_the_way_passenger_info_photo_linked)
        passengerPhotoLinked = AvatarWidget(passengerPhotoLinkedView)
        val callButtonLinkedView = findViewById<TextView>(R.id.driver_on_the_way_call_button_text_linked)
        callButtonLinked = OnTheWayButton(this, this, R.id.driver_on_the_way_call_button_linked, callButtonLinkedView, 2)
        val messageButtonLinkedView = findViewById<TextView>(R.id.driver_on_the_way_message_button_text_linked)
        messageButtonLinked = OnTheWayButton(this, this, R.id.driver_on_the_way_message_button_linked, messageButtonLinkedView, 3)
        messageDotLinked = VisibilityWidget(this, R.id.driver_on_the_way_message_dot_linked)
        passengerMessageLinked = TextWidget(this, R.id.driver_on_the_way_passenger_message_linked)
        /* END Linked card */


        /* START WARNING */
        warningText = TextWidget(this, R.id.driver_on_the_way_warning_text)
        /* END WARNING */

        val navigateButtonView = findViewById<View>(R.id.driver_on_the_way_navigate_button)
        val navigateButtonTv = findViewById<View>(R.id.driver_on_the_way_navigate_button_text)
        navigateButton = OnTheWayNavigateButton(this, this, R.id.driver_on_the_way_navigate_button, navigateButtonTv, 2)
        // navigateButtonTv is shared by navigateButton and hideRunnable, and hideRunnable also
        // gets the whole button view.
        hideRunnable = ViewRunnable(navigateButtonTv, 0, navigateButtonView)

        // cardsController and swipeHelper share a type but get different second arguments: this
        // activity here, the slide view below.
        cardsController = OnTheWayController(this, this)

        val zoomInButton = ImageButtonWidget(this, R.id.driver_on_the_way_zoomInButton)
        // Click listeners are the shared fields created at construction. Each long-click listener
        // is new, and takes the same 0 or 1 argument as the click listener of its button.
        zoomInButton.clickListener = zoomInListener
        zoomInButton.longClickListener = ZoomLongClickListener(this, 0)

        val zoomOutButton = ImageButtonWidget(this, R.id.driver_on_the_way_zoomOutButton)
        zoomOutButton.clickListener = zoomOutListener
        zoomOutButton.longClickListener = ZoomLongClickListener(this, 1)

        val slideView = findViewById<SlideToActionView>(R.id.driver_on_the_way_swipe_button)
        // swipeController and swipeHelper both wrap the same SlideToActionView instance.
        swipeController = OnTheWayBinder(this, slideView)

        swipeHelper = OnTheWayController(this, slideView)

        sheetHelper = OnTheWayButton(this, this)

        // Registered as the last step, after every field of the screen has been assigned.
        ActivityViews.register(this, ViewAction(slideView, 1))
    }

    final override fun onStart() {
        super.onStart()

        // started is true only between onStart and onStop.
        started = true
    }

    final override fun onStop() {
        super.onStop()

        started = false

        // Both are null if onCreate returned early, and then nothing is removed.
        handler?.let {
            hideRunnable?.let { it1 ->
                it.removeCallbacks(it1)
            }
        }
    }

    // region map

    @JvmField
    val zoomInListener = ZoomClickListener(this, 0)

    /**
     * Both zoom listeners are property initializers. They are created, and capture this, while the
     * object is being constructed, before onCreate reads them, even though they are declared at
     * the end of the class.
     */
    @JvmField
    val zoomOutListener = ZoomClickListener(this, 1)

    // endregion

}
