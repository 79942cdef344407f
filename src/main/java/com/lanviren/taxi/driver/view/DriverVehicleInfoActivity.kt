/*
 * Shows the vehicle info form. onCreate hides the soft keyboard, inflates vehicle_info and forces
 * ten lazily supplied fields, each tied to its own VehicleInfoViewSupplier index from 0 to 9.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.WindowManager
import vehicleinfo.VehicleInfoView
import app.driver.ui.BaseProgressActivity
import app.driver.ui.VehicleInfoViewSupplier
import ui.lazyValue
import ui.setContent
import com.lanviren.taxi.driver.otaxi.R

class DriverVehicleInfoActivity : BaseProgressActivity(), VehicleInfoView {

    private val makeField by lazyValue(VehicleInfoViewSupplier(this, 7))
    private val modelField by lazyValue(VehicleInfoViewSupplier(this, 9))
    private val yearField by lazyValue(VehicleInfoViewSupplier(this, 0))
    private val colorField by lazyValue(VehicleInfoViewSupplier(this, 3))
    private val plateField by lazyValue(VehicleInfoViewSupplier(this, 1))
    private val vinField by lazyValue(VehicleInfoViewSupplier(this, 6))
    private val seatsField by lazyValue(VehicleInfoViewSupplier(this, 4))
    private val fuelField by lazyValue(VehicleInfoViewSupplier(this, 2))
    private val ownerField by lazyValue(VehicleInfoViewSupplier(this, 5))
    private val insuranceField by lazyValue(VehicleInfoViewSupplier(this, 8))
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // STATE_HIDDEN asks for the soft keyboard to be hidden when the window gains focus. It is
        // applied before the layout is set.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContent(R.layout.vehicle_info)
        // The discarded list only forces each lazy field, in this order, once the layout exists.
        listOf(makeField, modelField, yearField, colorField, plateField, vinField, seatsField, fuelField, ownerField, insuranceField)
    }
}
