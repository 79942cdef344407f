/*
 * Sets up the confirmation step of profile deletion. onCreate sets the layout and forces three
 * lazily built members, and onPause closes the soft keyboard every time the activity pauses.
 */
package com.lanviren.taxi.android.presentation.profiledeletion

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import hh.BaseActivity
import ki.ProfileDeletionConfirmationView
import oh.ProfileDeletionConfirmationViewModelFactory
import um.LayoutUtils

class ProfileDeletionConfirmationActivity : BaseActivity(),
    ProfileDeletionConfirmationView {

    // The index picks the value the shared initializer builds.
    private val confirmButton by lazy(LazyThreadSafetyMode.NONE, ProfileDeletionConfirmationViewModelFactory(this, 2))
    private val confirmationField by lazy(LazyThreadSafetyMode.NONE, ProfileDeletionConfirmationViewModelFactory(this, 1))
    private val titleText by lazy(LazyThreadSafetyMode.NONE, ProfileDeletionConfirmationViewModelFactory(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.profile_deletion_confirmation)
        listOf(confirmButton, confirmationField, titleText)
    }

    override fun onPause() {
        // Runs before super.onPause(), so the keyboard is closed while the activity is still in
        // its resumed state.
        LayoutUtils.dismissKeyboard(this)
        super.onPause()
    }
}
