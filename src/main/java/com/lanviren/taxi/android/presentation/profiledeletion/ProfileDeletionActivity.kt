/*
 * Sets up the profile deletion screen on ProfileBaseActivity. It applies the layout through
 * applyContentLayout, forces three lazily built members and registers a back-navigation handler
 * with observeBack.
 */
package com.lanviren.taxi.android.presentation.profiledeletion

import a2.ProfileDeletionHandler
import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import hh.ProfileBaseActivity
import ki.ProfileDeletionView
import oh.ProfileDeletionViewModelFactory
import um.LayoutUtils

class ProfileDeletionActivity : ProfileBaseActivity(),
    ProfileDeletionView {

    // The index picks the value the shared initializer builds.
    private val messageText by lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewModelFactory(this, 1))
    private val titleText by lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewModelFactory(this, 0))
    private val deleteButton by lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewModelFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.applyContentLayout(this, R.layout.profile_deletion)
        listOf(messageText, titleText, deleteButton)
        // Registered after the members are built, so the handler is in place before the user can
        // press back.
        LayoutUtils.observeBack(this, ProfileDeletionHandler(5, this))
    }

}
