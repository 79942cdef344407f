/*
 * Adapts a button binder to the rate action, on either a slide-to-action view (index 0) or the
 * payment screen's rate button (index 1). For the slide view, text goes straight to the view and
 * values are treated as strings. For the button, hiding uses INVISIBLE, and other calls fall back
 * to ButtonBinder.
 */
package app.driver.screens;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.widget.SlideToActionView;

import binders.ButtonBinder;

public final class RateButtonBinder extends ButtonBinder {
    /**
     * Fixed by the constructor that runs: 0 for the slide view, 1 for the rate button.
     */
    public final int caseIndex;

    public RateButtonBinder(SlideToActionView slideView) {
        super(slideView);
        this.caseIndex = 0;
    }

    public RateButtonBinder(Activity hostActivity) {
        super(hostActivity, R.id.driver_payment_status_button_rate);
        this.caseIndex = 1;
    }

	@Override
	public final void applyText(String value) {
		int caseIndex = this.caseIndex;
		switch (caseIndex) {
			case 0:
				((SlideToActionView) super.view).setText(value);
				break;
			default:
				super.applyText(value);
				break;
		}
	}

	@Override
	public final void setValue(Object val) {
	    switch (this.caseIndex) {
		    case 0:
		    	// The value must be a String or null; other types throw ClassCastException.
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
                ((Button) view).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                break;
	        default:
	        	super.setVisible(visible);
	        	break;
        }
    }
}
