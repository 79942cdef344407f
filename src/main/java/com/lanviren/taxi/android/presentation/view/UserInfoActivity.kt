package com.lanviren.taxi.android.presentation.view

import android.content.Intent
import android.os.Bundle
import app.screens.UserInfoViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import device.DocumentPicker
import image.CropShape
import media.MediaRequest
import result.ResultListener
import userinfo.UserInfoContract
import util.case
import util.setContent
import widget.Button

class UserInfoActivity : BaseActivity(), UserInfoContract {

    private val indicatorLayoutView by case { UserInfoViewFactory.createIndicatorLayout(this) }
    private val reviewRatingView by case { UserInfoViewFactory.createReviewRating(this) }
    private val reviewCountView by case { UserInfoViewFactory.createReviewCount(this) }
    private val carLicensePlateView by case { UserInfoViewFactory.createCarLicensePlate(this) }
    private val carModelView by case { UserInfoViewFactory.createCarModel(this) }
    private val vendorLogoView by case { UserInfoViewFactory.createVendorLogo(this) }
    private val carLayoutView by case { UserInfoViewFactory.createCarLayout(this) }
    private val carBrickCarView by case { UserInfoViewFactory.createCarBrickCar(this) }
    private val emailView by case { UserInfoViewFactory.createEmail(this) }
    private val nameView by case { UserInfoViewFactory.createName(this) }
    private val userInfoScreenLayoutView by case { UserInfoViewFactory.createUserInfoScreenLayout(this) }
    private val titleButton by case { UserInfoViewFactory.createTitle(this) }

    private val documentPicker = DocumentPicker(this, 512, CropShape.CIRCLE)

    override fun getTitleView(): Button {
        return titleButton
    }

    override fun setLoading(value: Boolean) {

    }

    override fun upload(request: MediaRequest) {
        documentPicker.upload(request)
    }

    override fun setResultListener(listener: ResultListener) {
        documentPicker.resultListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        documentPicker.router.handle(requestCode, resultCode, data)?.let {
            documentPicker.resultListener?.accept(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.user_info)
    }
}
