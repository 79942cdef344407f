/*
 * Adapts a button binder to one of two views on the on-the-way screen, with the constructor
 * choosing the case index. The slide-view constructor (index 0) sends text straight to the
 * slide-to-action view. The activity constructor (index 1) binds the address container and
 * animates its visibility using the activity's started flag and expand duration. Every other path
 * falls back to ButtonBinder.
 */
package app.driver.screens;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.newdriver.widget.SlideToActionView;

import animation.VisibilityAnimator;
import binders.ButtonBinder;

public final class OnTheWayAddressBinder extends ButtonBinder {

	/**
	 * Fixed by the constructor that runs: 0 for the slide view, 1 for the address container.
	 */
	public final int caseIndex;
	public final DriverOnTheWayActivity activity;

    public OnTheWayAddressBinder(DriverOnTheWayActivity activity, Activity hostActivity) {
        super(hostActivity, R.id.driver_on_the_way_address_container);
        this.caseIndex = 1;
        this.activity = activity;
    }

    public OnTheWayAddressBinder(DriverOnTheWayActivity activity, SlideToActionView slideView) {
        super(slideView);
        this.caseIndex = 0;
        this.activity = activity;
    }

	@Override
	public final void applyText(String text) {
		int caseIndex = this.caseIndex;
		switch (caseIndex) {
			case 0:
				((SlideToActionView) super.view).setText(text);
				break;
			default:
				super.applyText(text);
				break;
		}
	}

	@Override
	public final void setValue(Object val) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
            	// For the slide view a value must be a String or null; any other type throws
            	// ClassCastException.
            	applyText((String) val);
            	break;
            default:
            	super.setValue(val);
            	break;
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        int  caseIndex = this.caseIndex;
        View view = this.view;
        switch (caseIndex) {
            case 1:
            	DriverOnTheWayActivity activity = this.activity;
                // The activity's fields are read at each call, so their current values govern the
                // animation.
                VisibilityAnimator.animateVisibility(view, visible, activity.started, activity.expandAnimationDuration);
                break;
        	default:
		        super.setVisible(visible);
		        break;
        }
    }
}
