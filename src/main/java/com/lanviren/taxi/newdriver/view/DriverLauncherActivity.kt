/*
 * Runs the app's launcher screen. onCreate sets the status bar icon style from the theme, passes
 * the activity and its orientation to the session's child manager, fills in the launcher views,
 * starts AppsFlyer when a key is configured, starts a background task and sends any new deep-link
 * intent to DeepLinks.subject. onResume can rebuild the AppBinding when there is no live
 * controller and the task is in lock task mode, and it always ends with LauncherDelegate.proceed.
 * Every override reaches the activity and the launcher state through the launcherDelegate field.
 */
package com.lanviren.taxi.newdriver.view

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.lifecycle.DeepLinkParams

import analytics.Analytics

import appinfo.AppInfo

import application.AndroidChildManager

import base.AppBinding
import base.BaseActivity
import base.BaseLauncherActivity
import base.ProviderInstallCallback

import callbacks.LauncherCallback

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.security.ProviderInstaller
import com.lanviren.taxi.driver.otaxi.R

import deeplink.DeepLinks

import launcher.LauncherDelegate

import lifecycle.AppLifecycle

import prefs.Prefs

import screen.LauncherScreen

import statusbar.StatusBars

import tasks.BackgroundTask

import tracking.AppsFlyerTracker

import ui.ViewUtils

class DriverLauncherActivity : BaseLauncherActivity(), LauncherScreen {

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var launcherDelegate: LauncherDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, because onResume, onPostResume, onActivityResult and
        // onDestroy all read this lateinit field and would throw if it were unset.
        launcherDelegate = LauncherDelegate(this, LauncherCallback(11))
        super.onCreate(savedInstanceState)
        val delegate = launcherDelegate
        val activity = delegate.activity as BaseActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val value = TypedValue()
            activity.theme.resolveAttribute(R.attr.launcher_status_bar_light_icons, value, true)
            // With resolveRefs set to true, a boolean theme attribute resolves to a non-zero data
            // value when true, so any non-zero value turns on light icons.
            val lightIcons = value.data != 0
            StatusBars.setLightIcons(activity, lightIcons)
        }
        // View and child-manager setup is skipped when the activity is already finishing, but
        // analytics, the background task and deep links are still processed.
        if (!activity.isFinishing) {
            val childManager = activity.appBinding.session.childManager as AndroidChildManager
            childManager.activity = activity
            val orientation = activity.resources.configuration.orientation
            childManager.orientation = orientation
            // Orientations other than portrait or landscape, such as undefined, log no event.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Analytics.logEvent("Driver_OrientationOnStart_Portrait")
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Analytics.logEvent("Driver_OrientationOnStart_Landscape")
            }
            ViewUtils.bindLauncher(activity, delegate.launcherConfig)
            val versionView = activity.findViewById<TextView>(R.id.launcher_text_version)
            versionView.text = AppInfo.current.versionName
        }

        val apiKey = activity.getString(R.string.appsflyer_api_key)
        val application = activity.application
        val applicationContext = activity.applicationContext
        // A blank key (empty or only whitespace) skips all AppsFlyer setup, and
        // AppsFlyerTracker.isEnabled is left as it was.
        if (!apiKey.isBlank()) {
            AppsFlyerTracker.isEnabled = true
            AppsFlyerLib.getInstance().init(apiKey, null, applicationContext)
            AppsFlyerLib.getInstance().start(application)
            val preferences: SharedPreferences = Prefs.defaultPreferences(applicationContext)
            // The flag defaults to true, so "First launch" is logged only until the false value is
            // stored, which means once per install unless the preferences are cleared.
            if (preferences.getBoolean("appsflyer_first_launch_storage_tag", true)) {
                AppsFlyerLib.getInstance().logEvent(applicationContext, "First launch", null)
                preferences.edit().putBoolean("appsflyer_first_launch_storage_tag", false).apply()
            }
            AppsFlyerLib.getInstance().logEvent(applicationContext, "Launch session started", null)
        }

        // The task runs on a plain new thread with the application context, so it is not tied to
        // this activity's lifecycle.
        Thread(BackgroundTask(activity.applicationContext, 2)).start()

        val intent: Intent? = activity.intent
        if (intent != null) {
            // Only a new intent with a supported action and categories is handled as a deep link
            var isDeepLink = false
            // This is an identity check. The same Intent object is never handled twice, and
            // lastIntent is updated even when the intent turns out not to be a deep link.
            if (intent !== DeepLinks.lastIntent) {
                DeepLinks.lastIntent = intent
                val action = intent.action
                val categories: Set<String> = intent.categories ?: emptySet()
                // An intent with no categories passes, since an empty set is contained in any set;
                // otherwise every category must be supported.
                if (action != null && DeepLinks.actions.contains(action) && DeepLinks.categories.containsAll(categories)) {
                    isDeepLink = true
                }
            }
            if (isDeepLink) {
                val data = intent.data
                val subject = DeepLinks.subject
                if (data != null) {
                    // Each query name maps to its first value. For "?orderId=5&mode=a" the map is
                    // {orderId=5, mode=a}; a URI with no query gives an empty map and nothing is
                    // emitted.
                    val params = data.queryParameterNames.associateWith { data.getQueryParameter(it) }
                    if (params.isNotEmpty()) {
                        subject.onNext(DeepLinkParams(params))
                    }
                } else {
                    // Extras are read only when there is no data URI. Each value is stringified,
                    // and null becomes "".
                    val extras = intent.extras
                    if (extras != null) {
                        val params = extras.keySet()
                                .associateWith { extras.get(it)?.toString() ?: "" }
                                .toMutableMap()
                        if (params.isNotEmpty()) {
                            // When a DeliveryUrl key is present,
                            // NAVIGATION_INFO_TYPE=DELIVERY_ORDER_TYPE is added, so subscribers
                            // see this deep link as a delivery order.
                            if (params.containsKey("DeliveryUrl")) {
                                params["NAVIGATION_INFO_TYPE"] = "DELIVERY_ORDER_TYPE"
                            }
                            subject.onNext(DeepLinkParams(params))
                        }
                    }
                }
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        val delegate = launcherDelegate
        val activity = delegate.activity as BaseActivity
        // Runs after every resume. The security provider install is asynchronous, and its result
        // goes to a callback that holds the delegate.
        ProviderInstaller.installIfNeededAsync(activity, ProviderInstallCallback(delegate))
    }

    override fun onResume() {
        super.onResume()
        val delegate = launcherDelegate
        val activity = delegate.activity as BaseActivity
        val controller = activity.appBinding.controller
        var isLockTaskMode = true
        // Recovery is considered only when there is no controller or the app lifecycle is stopped,
        // and the activity is not finishing.
        if ((controller == null || (activity.appBinding.appLifecycle() as AppLifecycle).isStopped) && !activity.isFinishing) {
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.M) {
                // On M and later, any state other than NONE (locked or pinned) counts as lock task
                // mode; Lollipop uses the older boolean; earlier versions never count.
                if (manager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE) {
                    isLockTaskMode = false
                }
            } else if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                isLockTaskMode = manager.isInLockTaskMode
            } else {
                isLockTaskMode = false
            }
            // In lock task mode the old binding is detached from its lifecycle listener and
            // unregistered from the app, with its controller and session cleared, before a fresh
            // AppBinding is attached. Outside lock task mode only an error is logged.
            if (isLockTaskMode) {
                val binding = activity.appBinding
                if (binding.isAttached) {
                    binding.isAttached = false
                    binding.appLifecycle().setListener(null)
                }
                val oldBinding = activity.appBinding
                val app = oldBinding.app
                if (app != null) {
                    oldBinding.controller = null
                    oldBinding.session = null
                    app.appBindings().unregister(oldBinding)
                    oldBinding.app = null
                }
                activity.appBinding = AppBinding(activity)
                activity.appBinding.attach(activity, null)
            } else {
                activity.logger.error("Unknown state of application. LauncherActivity is resumed but has no any active callback.")
            }
        }
        // proceed runs on every resume, whether or not the binding was rebuilt.
        delegate.proceed()
    }

    override fun onBackPressed() {
        // From Android 12 on, the task is moved back instead of finishing the root activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val delegate = launcherDelegate
        // A successful result for request 1024 runs proceed again; super is called for all
        // results.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            delegate.proceed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        val delegate = launcherDelegate
        val activity = delegate.activity as BaseActivity
        val binding = activity.appBinding
        // The lifecycle listener is detached on every destroy, including configuration changes,
        // but the delegate is marked inactive only when the activity is really finishing.
        if (binding.isAttached) {
            binding.isAttached = false
            binding.appLifecycle().setListener(null)
        }
        if (activity.isFinishing) {
            delegate.isActive = false
        }
        super.onDestroy()
    }
}
