/*
 * Binds the SOS button and related views on the on-the-way screen. The two-argument constructor
 * uses index 4, binds sos_button and finds its text child. The other constructor takes the view
 * id, text view and index from the caller. Text always goes to the held text view, and indexes 1
 * and 5 animate visibility using the activity's started flag and expand duration.
 */
package app.driver.screens;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity;

import animation.VisibilityAnimator;
import binders.ButtonBinder;

public final class SosButtonBinder extends ButtonBinder {
    public final int caseIndex;
    public final DriverOnTheWayActivity activity;
    public final TextView sosTextView;

    public SosButtonBinder(DriverOnTheWayActivity activity, Activity hostActivity) {
        super(hostActivity, R.id.sos_button);
        this.caseIndex = 4;
        this.activity = activity;
        // The text view is searched for inside the bound button view. If the layout lacks
        // sos_button_text, the field is null and applyText throws.
        sosTextView = (TextView) view.findViewById(R.id.sos_button_text);
    }

    public SosButtonBinder(DriverOnTheWayActivity activity, Activity hostActivity, int viewId, TextView textView, int caseIndex) {
    	super(hostActivity, viewId);
    	this.caseIndex = caseIndex;
    	this.activity = activity;
    	this.sosTextView = textView;
    }

	@Override
	public final void applyText(String text) {
		TextView sosTextView = this.sosTextView;
		int caseIndex = this.caseIndex;
		// Every index takes the default branch, so all text lands on sosTextView and never on the
		// superclass's view.
		switch (caseIndex) {
			default:
				sosTextView.setText(text);
				break;
		}
	}

	@Override
	public final void setValue(Object val) {
        // Only index 4 casts the value to String and routes it through applyText. Other indexes
        // use ButtonBinder's handling.
        switch (this.caseIndex) {
	        case 4:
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
        DriverOnTheWayActivity onTheWayActivity = this.activity;
        switch (caseIndex) {
            // Indexes 1 and 5 animate; every other index, including 4, uses the plain ButtonBinder
            // visibility.
            case 1:
                VisibilityAnimator.animateVisibility(view, visible, onTheWayActivity.started, onTheWayActivity.expandAnimationDuration);
                break;
            case 5:
                VisibilityAnimator.animateVisibility(view, visible, onTheWayActivity.started, onTheWayActivity.expandAnimationDuration);
                break;
	        default:
	        	super.setVisible(visible);
	        	break;
        }
    }
}
