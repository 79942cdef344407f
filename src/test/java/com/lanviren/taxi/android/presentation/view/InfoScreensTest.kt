/*
 * Opens many screens and checks how each is wired. Lists must have an adapter and key views must
 * exist. Get-in-touch rows must dial after confirmation and mail at once. Web screens must enable
 * scripts and DOM storage, register their bridge, and go back in page history before finishing.
 * Gallery results must reach the documents and user-info screens. The identity code screen must
 * register and release its receivers. The sign-in screens must show the demo or production image
 * and store the demo mode switch.
 */
package com.lanviren.taxi.android.presentation.view

import actions.ActionType
import actions.StateAction
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CompoundButton
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.screens.DocumentsViewFactory
import app.screens.SignInImageBinder
import app.setup.SettingsMode
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lanviren.taxi.design.customviews.TextField
import com.lanviren.taxi.driver.otaxi.R
import documents.DocumentItemType
import lists.RecyclerBinder
import media.MediaRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun eachScreenOpensWithItsLayoutAndBinders() {
        val lists = mapOf(
            AboutFeatureActivity::class.java to R.id.about_feature_items,
            DocumentsActivity::class.java to R.id.documents_list,
            FeedbackTopicsActivity::class.java to R.id.feedback_topics_items_list,
            RegionPickerActivity::class.java to R.id.region_picker_list,
        )
        for ((type, id) in lists) {
            // The simple class name is the assertion message, so a failure names the screen. A
            // non-null adapter shows the list was wired during setup; its items are not checked.
            assertNotNull(type.simpleName, open(type).findViewById<RecyclerView>(id).adapter)
        }
        val views = mapOf(
            CustomIntegrationActivity::class.java to R.id.custom_integration_webview,
            FeedbackDetailsActivity::class.java to R.id.feedback_details_send_button,
            IdentityCodeActivity::class.java to R.id.identity_code_progress,
            UserInfoActivity::class.java to R.id.user_info_avatar,
            ViewImageActivity::class.java to R.id.view_image_image,
            WebBrowserActivity::class.java to R.id.web_browser_webview,
        )
        for ((type, id) in views) {
            assertNotNull(type.simpleName, open(type).findViewById<View>(id))
        }
    }

    @Test
    fun getInTouchDialsTheConfirmedNumberAndMailsTheAddress() {
        val activity = open(GetInTouchActivity::class.java)
        val phone = activity.getString(R.string.support_phone)
        val email = activity.getString(R.string.support_email)
        val rows = activity.findViewById<RecyclerView>(R.id.get_in_touch_items).children
        // Rows must be TextViews that are direct children of the RecyclerView, and first throws
        // NoSuchElementException if no row contains the phone. Tapping the phone row opens a
        // confirmation dialog, and dialing starts only after its positive button is pressed.
        rows.first { (it as TextView).text.contains(phone) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs work that the positive button posts before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // For a tel: URI the scheme-specific part is the number itself, so it must match the
        // support phone exactly.
        assertEquals(phone, dial.data!!.schemeSpecificPart)
        // The email row needs no confirmation: its intent is read straight after the click.
        rows.first { (it as TextView).text.contains(email) }.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(email, mail.data!!.schemeSpecificPart)
    }

    @Test
    fun webScreensEnableScriptsRegisterTheirBridgeAndGoBackInHistory() {
        val pages = listOf(
            Triple(CustomIntegrationActivity::class.java, R.id.custom_integration_webview, "callback_delivery"),
            Triple(WebBrowserActivity::class.java, R.id.web_browser_webview, "callback_stripe_connect_onboarding"),
        )
        for ((type, id, bridge) in pages) {
            val activity = open(type)
            val webView = activity.findViewById<WebView>(id)
            // Both settings are checked in one assert, so the message does not say which one is
            // off.
            assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
            assertNotNull(shadowOf(webView).getJavascriptInterface(bridge))
            // With history available, back must call goBack once and keep the activity open.
            // Without history, the same back must finish it.
            shadowOf(webView).setCanGoBack(true)
            activity.onBackPressed()
            assertEquals(1, shadowOf(webView).goBackInvocations)
            assertFalse(activity.isFinishing)
            shadowOf(webView).setCanGoBack(false)
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * Calls upload with GALLERY, takes the request that was started for a result, and feeds
     * RESULT_OK with the given URI back through it. The result therefore returns with the request
     * code that was used.
     */
    private fun pick(activity: Activity, upload: (MediaRequest) -> Unit, uri: String) {
        upload(MediaRequest.GALLERY)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
    }

    @Test
    fun documentsPickerResultReachesTheInteractor() {
        val activity = open(DocumentsActivity::class.java)
        val save = activity.findViewById<View>(R.id.documents_save_button)
        // Save stays disabled until a document has been picked.
        assertFalse(save.isEnabled)
        pick(activity, activity::upload, "content://images/1")
        assertTrue(save.isEnabled)
        val list = activity.findViewById<RecyclerView>(R.id.documents_list)
        (DocumentsViewFactory(activity, 0)() as RecyclerBinder).setValue(listOf(DocumentItemType.TEXT_FIELD to "AB 123"))
        // A measure spec of 0 is UNSPECIFIED with size 0 for both width and height, and the layout
        // call then places rows within 480 by 800.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        assertTrue(list.getChildAt(0) is TextField)
    }

    @Test
    fun userInfoPickerResultReachesTheListenerAndTitleIsItsBinder() {
        val activity = open(UserInfoActivity::class.java)
        val results = mutableListOf<Any?>()
        activity.setResultListener { results += it }
        pick(activity, activity::upload, "content://images/2")
        // The listener must receive the picked URI once, compared by Uri equality.
        assertEquals(listOf(Uri.parse("content://images/2")), results)
        // The title binder must wrap the very view with id user_info_title.
        assertEquals(activity.findViewById<View>(R.id.user_info_title), activity.getTitleView().view)
    }

    @Test
    fun identityCodeRegistersItsReceiversAndPassesTheSmsToThePresenter() {
        val controller = Robolectric.buildActivity(IdentityCodeActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only each filter's first action is read, so a receiver whose SMS or phone-state action
        // is not listed first would be missed here.
        val actions = app.registeredReceivers.map { it.intentFilter.getAction(0) }
        assertTrue(actions.containsAll(listOf(SmsRetriever.SMS_RETRIEVED_ACTION, TelephonyManager.ACTION_PHONE_STATE_CHANGED)))
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 1234")
        // onReceive is called directly with the activity as context, skipping broadcast dispatch.
        // The SMS text must then make the screen show its progress view.
        app.registeredReceivers.first { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
            .broadcastReceiver.onReceive(controller.get(), sms)
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.identity_code_progress).visibility)
        controller.destroy()
        // After destroy the application must hold no registered receivers at all, including any
        // registered by other code.
        assertTrue(app.registeredReceivers.isEmpty())
    }

    @Test
    fun signInImageShowsTheDemoOrProductionImage() {
        val activity = open(SignInStatusActivity::class.java)
        val binder = SignInImageBinder(activity)
        binder.setValue(SettingsMode.DEMO_MODE_ENABLED)
        val container = activity.imageContainer.value
        assertTrue(container.findViewById<View>(R.id.sign_in_image_demo_prod_image_demo).isEnabled)
        assertFalse(container.findViewById<View>(R.id.sign_in_image_demo_prod_image_prod).isEnabled)
        binder.setValue(SettingsMode.PROD_MODE_ENABLED)
        // Switching to production must update the image views in place, so the container still
        // holds one child.
        assertEquals(1, container.childCount)
        assertFalse(container.findViewById<View>(R.id.sign_in_image_demo_prod_image_demo).isEnabled)
        assertTrue(container.findViewById<View>(R.id.sign_in_image_demo_prod_image_prod).isEnabled)
    }

    @Test
    fun signInStatusShowsAndSavesDemoModeAndPassesTapsToItsPresenter() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
        // commit writes synchronously, so the activity opened next reads demoMode as true.
        prefs.edit().putBoolean("demoMode", true).commit()
        val activity = open(SignInStatusActivity::class.java)
        val switch = activity.findViewById<CompoundButton>(R.id.sign_in_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The default of true means false can only come from a stored value. The second screen
        // then opens unchecked, which shows that the switch reads the stored value when the screen
        // is created.
        assertFalse(prefs.getBoolean("demoMode", true))
        assertFalse(open(SignInStatusActivity::class.java).findViewById<CompoundButton>(R.id.sign_in_switch).isChecked)
        // The observer subscribes before the click, so it captures the action the primary button
        // emits.
        val out = activity.presenter.createObservable().test()
        activity.findViewById<View>(R.id.sign_in_primary_button).performClick()
        assertEquals(ActionType.PROCESS_CHOSEN_OPERATION, (out.values()[0] as StateAction).type)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onScreenBackGoesBackInThePageBeforeFinishing() {
        val activity = open(CustomIntegrationActivity::class.java)
        val page = shadowOf(activity.findViewById<WebView>(R.id.custom_integration_webview))
        page.setCanGoBack(true)
        // The on-screen back button follows the same rule as system back: go back in page history
        // if possible, otherwise finish.
        activity.findViewById<View>(R.id.view_image_back_button).performClick()
        assertEquals(1, page.goBackInvocations)
        assertFalse(activity.isFinishing)
        page.setCanGoBack(false)
        activity.findViewById<View>(R.id.view_image_back_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
