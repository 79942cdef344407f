package app.driver.screens;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverPaymentActivity;

import binders.TextBinder;
import views.WaitingIndicator;

public final class PaymentStatusWaitBinder extends TextBinder {
	public final DriverPaymentActivity activity;

    public PaymentStatusWaitBinder(DriverPaymentActivity activity) {
        super(activity, R.id.driver_payment_status_wait);
	    this.activity = activity;
    }

    /**
     * Keeps the activity's waiting indicator active only while this text is visible.
     */
    @Override
    public final void setVisible(boolean visible) {
    	// The view is shown or hidden first. Then the indicator's active flag is set to match,
    	// and update() runs in both cases.
    	super.setVisible(visible);

    	WaitingIndicator statusController = activity.waitingIndicator;
    	if (visible) {
		    statusController.active = true;
		    statusController.update();
	    } else {
		    statusController.active = false;
		    statusController.update();
	    }
    }
}
