/*
 * Binds a traffic on/off state to a view in one of two ways, chosen by the case index. Index 0
 * routes clicks on the main traffic button through an indexed action and shows the state as the
 * view's activated flag. Other indexes only store the callback and show the state as a green or
 * gray circle background.
 */
package app.driver.screens;

import android.app.Activity;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverMainActivity;

import actions.IndexedAction;
import callbacks.ValueCallback;
import clicks.ActionClickListener;
import viewbinder.ToggleBinder;

public final class MainTrafficBinder extends ToggleBinder {
    public final int caseIndex;
    public final DriverMainActivity activity;

    public MainTrafficBinder(DriverMainActivity activity, Activity hostActivity, int viewId, int caseIndex) {
    	super(hostActivity, viewId);
    	this.caseIndex = caseIndex;
    	this.activity = activity;
    }

	@Override
	public final void bind(ValueCallback value) {
	    // Only index 0 installs a click handler. With any other index the callback is stored, but
	    // this method gives the view no click listener.
	    switch (this.caseIndex) {
		    case 0:
		    	listener = value;

		    	activity.findViewById(R.id.main_traffic_button)
				        .setOnClickListener(new ActionClickListener(new IndexedAction(27, this)));
		    	break;
		    default:
		    	super.listener = value;
		    	break;
	    }
    }

	@Override
	public final void refreshState() {
        switch (this.caseIndex) {
            case 0:
                // The activated flag lets state-list drawables and colours on the view reflect the
                // on state.
                view.setActivated(checked);
                break;
            default:
            	int bgValue;
                if (checked) {
                    bgValue = R.drawable.circle_green;
                } else {
                	bgValue = R.drawable.circle_gray;
                }
                view.setBackgroundResource(bgValue);
                break;
        }
    }
}
