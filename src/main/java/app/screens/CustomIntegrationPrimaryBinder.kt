/*
 * Binds the custom integration screen's primary button by its view id, adding no behavior of its
 * own.
 */
package app.screens

import binders.ButtonBinder
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.driver.otaxi.R

class CustomIntegrationPrimaryBinder(activity: CustomIntegrationActivity) :
    ButtonBinder(activity, R.id.custom_integration_primary_button)
