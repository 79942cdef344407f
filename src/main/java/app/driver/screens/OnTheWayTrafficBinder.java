/*
 * Shows a traffic on/off toggle on one of two views, chosen by the constructor. The activity
 * constructor (index 0) binds the traffic view, routes its clicks through an indexed action and
 * shows the state as the activated flag. The slide-view constructor (index 1) only stores the
 * callback and shows the state by recolouring the slide-to-action view. For the slide view,
 * setEnabled calls are ignored.
 */
package app.driver.screens;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.newdriver.widget.SlideToActionView;

import actions.IndexedAction;
import callbacks.ValueCallback;
import clicks.ActionClickListener;
import colors.ContextColors;
import theme.ThemeColors;
import viewbinder.ToggleBinder;

public final class OnTheWayTrafficBinder extends ToggleBinder {
    /**
     * Fixed by the constructor that runs: 0 for the traffic view, 1 for the slide view.
     */
    public final int caseIndex;
    public final DriverOnTheWayActivity activity;

    public OnTheWayTrafficBinder(DriverOnTheWayActivity activity, Activity hostActivity) {
        super(hostActivity, R.id.driver_on_the_way_traffic);
        this.caseIndex = 0;
        this.activity = activity;
    }

    public OnTheWayTrafficBinder(DriverOnTheWayActivity activity, SlideToActionView slideView) {
        super(slideView);
        this.caseIndex = 1;
        this.activity = activity;
    }

    @Override
    public final void bind(ValueCallback value) {
        int caseIndex = this.caseIndex;
        DriverOnTheWayActivity activity = this.activity;
        switch (caseIndex) {
        	// Only index 0 installs a click listener. Index 1 stores the callback but hooks no
        	// input here.
        	case 0:
        		listener = value;
        		activity.findViewById(R.id.driver_on_the_way_traffic)
        				.setOnClickListener(new ActionClickListener(new IndexedAction(28, this)));
        		break;
        	default:
        		super.listener = value;
        		break;
        }
    }

    @Override
    public final void refreshState() {
    	int caseIndex = this.caseIndex;
        View view = super.view;
        switch (caseIndex) {
            case 0:
                view.setActivated(checked);
                break;
            default:
                SlideToActionView slideToActionView = (SlideToActionView) view;

                // Checked pairs the primary colour with the theme's content colour; unchecked
                // pairs red with the technical_9 content colour.
                int colorId = R.color.primary_color;
    	        if (this.checked == false) {
    		        colorId = R.color.red;
    	        }
                // Colours are resolved against the slide view's own context, so the theme that
                // applies to that view decides them.
                Context context = slideToActionView.getContext();
                int color = ContextColors.getColor(context, colorId);
                slideToActionView.setColor(color);

                int contentColor;
    	        if (this.checked) {
                    contentColor = ThemeColors.instance.forContext(context).getContentColor();
    	        } else {
    		        contentColor = ContextColors.getColor(context, R.color.technical_9);
    	        }
                slideToActionView.setContentColor(contentColor);
                break;
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            // For the slide view, enable calls are dropped, so its enabled state stays as it was.
            case 1:
                break;
            default:
                super.setEnabled(enabled);
                break;
        }
    }
}
