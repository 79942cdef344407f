/*
 * Hosts the user profile screen and bridges photo picking for its contract. A document picker
 * created with the activity holds a result listener supplied through setResultListener. upload
 * hands requests to the picker, and onActivityResult passes each returned result through the
 * picker's router, forwarding any non-null outcome to that listener. onCreate sets the layout,
 * then touches every delegated view property in a fixed order.
 */
package com.lanviren.taxi.android.presentation.view

import android.content.Intent
import android.os.Bundle
import app.screens.UserInfoViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import device.DocumentPicker
import crop.CropShape
import java.util.function.Consumer
import media.MediaRequest
import userinfo.UserInfoContract
import util.case
import util.setContent
import widget.Button

class UserInfoActivity : BaseActivity(), UserInfoContract {

    private val addPhotoButton by case(UserInfoViewFactory(this, 0))
    private val actionBarBinder by case(UserInfoViewFactory(this, 1))
    private val avatar by case(UserInfoViewFactory(this, 2))
    private val deleteProfileButton by case(UserInfoViewFactory(this, 3))
    private val phoneLayout by case(UserInfoViewFactory(this, 4))
    private val emailField by case(UserInfoViewFactory(this, 5))
    private val emergencyView by case(UserInfoViewFactory(this, 6))
    private val emergencyHolder by case(UserInfoViewFactory(this, 7))
    private val logoutButton by case(UserInfoViewFactory(this, 8))
    private val nameField by case(UserInfoViewFactory(this, 9))
    private val customField by case(UserInfoViewFactory(this, 11))
    /**
     * Cast to Button so getTitleView can return it directly.
     */
    private val titleButton by case { UserInfoViewFactory(this, 10)() as Button }

    /**
     * Configured for a circular crop, and created at construction so it exists before any activity
     * result arrives.
     */
    private val documentPicker = DocumentPicker(this, 512, CropShape.CIRCLE)

    override fun getTitleView(): Button {
        return titleButton
    }

    override fun setLoading(value: Boolean) {

    }

    override fun upload(request: MediaRequest) {
        documentPicker.upload(request)
    }

    override fun setResultListener(listener: Consumer<Any?>) {
        // The listener is kept on the picker, where onActivityResult later reads it.
        documentPicker.resultListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results the router returns as null are dropped, and so is everything while no listener
        // is set.
        documentPicker.router.handle(requestCode, resultCode, data)?.let {
            documentPicker.resultListener?.accept(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.user_info)
        addPhotoButton
        actionBarBinder
        avatar
        deleteProfileButton
        phoneLayout
        emailField
        emergencyView
        emergencyHolder
        logoutButton
        nameField
        customField
        titleButton
    }
}
