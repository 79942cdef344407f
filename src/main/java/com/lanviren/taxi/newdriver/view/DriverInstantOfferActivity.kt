/*
 * Presents an incoming instant order offer, even over the lock screen. onCreate sets window flags,
 * inflates the layout, finds the map fragment and binds each offer field to its view by id.
 * showEvent passes map events straight to that fragment, and every touch on the activity first
 * dispatches a ViewAction. All binders are lateinit and set only in onCreate, so they exist only
 * once onCreate has passed the finishing check.
 */
package com.lanviren.taxi.newdriver.view

import instantoffer.InstantOfferView
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.newdriver.view.map.DriverMapFragment
import com.lanviren.taxi.newdriver.widget.SlideToActionView
import base.BaseActivity
import addresses.AddressesAdapter
import app.welviro.WaypointTimeField
import callbacks.ActivityCallback
import ui.runWhenReady
import ui.setContent
import binders.AcceptTouchListener
import binders.ButtonBinder
import binders.ImageBinder
import binders.TextBinder
import events.ViewAction
import model.MapEvent as EventData
import app.driver.screens.RateButtonBinder
import driverui.TimeLineFactory as AcceptTimeLine
import driverui.PreDrawAction
import app.driver.screens.InsetPaddingAction as SlideButtonAction
import com.lanviren.taxi.driver.otaxi.R

/**
 * Activity that shows a new instant order offer to the driver.
 */
open class DriverInstantOfferActivity : BaseActivity(), InstantOfferView {

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Assigned in onCreate from the fragment manager. showEvent reads it, so a call before that,
     * or after an early finishing return, throws UninitializedPropertyAccessException.
     */
    private lateinit var mapFragment: DriverMapFragment
    private lateinit var messageText: TextBinder
    private lateinit var channelName: TextBinder
    private lateinit var estimationTime: ButtonBinder
    private lateinit var cost: TextBinder
    private lateinit var costType: TextBinder
    private lateinit var customerName: TextBinder
    private lateinit var customerRatingIcon: ImageBinder
    private lateinit var customerRating: WaypointTimeField
    private lateinit var acceptTimeLine: AcceptTimeLine
    private lateinit var acceptButton: RateButtonBinder
    private lateinit var addressesAdapter: AddressesAdapter
    private lateinit var bidButton: ButtonBinder
    private lateinit var outsideRadiusText: TextBinder
    private lateinit var priceMultiplier: TextBinder

    final override fun showEvent(event: EventData) {
        this.mapFragment.showEvent(event)
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If the base onCreate is already finishing the activity, none of the lateinit fields are
        // assigned.
        if (isFinishing) {
            return
        }

        // These flags keep the screen on, turn it on, show the window above the keyguard and
        // dismiss the keyguard, so a locked device still displays the offer.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        setContent(R.layout.driver_intstant_offer)

        toolbarHelper.setTitle(getString(R.string.NewJob_Title))

        // The result is cast to a non-null DriverMapFragment, so this throws if the layout has no
        // map_fragment of that type.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as DriverMapFragment
        mapFragment.attachLocationView(findViewById<ImageView>(R.id.driver_instant_offer_my_location))

        // The addresses list scrolls vertically with a LinearLayoutManager and uses this adapter.
        addressesAdapter = AddressesAdapter(ActivityCallback(8, this))
        findViewById<RecyclerView>(R.id.driver_instant_offer_addresses).apply {
            layoutManager = LinearLayoutManager(this@DriverInstantOfferActivity)
            adapter = addressesAdapter
        }

        messageText =
            TextBinder(this, R.id.driver_instant_offer_message_text)
        cost =
            TextBinder(this, R.id.driver_instant_offer_cost)
        costType =
            TextBinder(this, R.id.driver_instant_offer_cost_type)
        customerName =
            TextBinder(this, R.id.driver_instant_offer_customer_name)
        val ratingContainer = findViewById<View>(R.id.driver_instant_offer_customer_rating_container)
        customerRatingIcon =
            ImageBinder(this, R.id.driver_instant_offer_customer_rating_icon)
        // The rating field also receives the container view found above, so it must be built after
        // that lookup.
        customerRating =
            WaypointTimeField(this, R.id.driver_instant_offer_customer_rating, ratingContainer, 1)
        channelName =
            TextBinder(this, R.id.driver_instant_offer_channel_name)
        estimationTime =
            ButtonBinder(this, R.id.driver_instant_offer_estimation_time)
        acceptTimeLine = AcceptTimeLine(this, R.id.driver_instant_offer_accept_time_line, 0)
        outsideRadiusText =
            TextBinder(this, R.id.driver_instant_offer_outside_radius_text)
        val acceptButtonView = findViewById<SlideToActionView>(R.id.driver_instant_offer_accept_button)
        // The slide button is tinted with R.color.driver_newJob_toolbar, resolved for this context
        // by ContextCompat, before RateButtonBinder wraps it.
        acceptButtonView.setColor(ContextCompat.getColor(this, R.color.driver_newJob_toolbar))
        acceptButton = RateButtonBinder(acceptButtonView)
        bidButton =
            ButtonBinder(this, R.id.driver_instant_offer_bid_button)
        priceMultiplier =
            TextBinder(this, R.id.driver_instant_offer_price_multiplier)

        // Touches on the expander area are forwarded to the accept button.
        val touchExpander = findViewById<View>(R.id.driver_instant_offer_touch_expander)
        // findViewById returns null when the inflated layout has no expander, so the expander is
        // optional and its setup is skipped in that case.
        if (touchExpander != null) {
            touchExpander.setOnTouchListener(AcceptTouchListener(1, acceptButtonView))
            // doOnPreDraw runs the PreDrawAction once, just before the expander's next draw, after
            // layout.
            touchExpander.doOnPreDraw(PreDrawAction(0))
        }

        // Hands the accept button's SlideButtonAction to runWhenReady as the last step of
        // onCreate, after every view is bound.
        runWhenReady(SlideButtonAction(acceptButtonView, 0))
    }

    /**
     * Every touch event, consumed or not, first dispatches ViewAction(16) and then goes through
     * normal dispatch, whose result is returned.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent?) = run {
        dispatch(ViewAction(16))
        super.dispatchTouchEvent(ev)
    }
}
