/*
 * Styles the on-the-way money text by a status value, and shows or hides a separate money view
 * passed in at construction.
 */
package app.driver.screens;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.driver.otaxi.R;

import state.TextStatus;
import viewbinder.StyledTextBinder;

public final class OnTheWayMoneyBinder extends StyledTextBinder {
    public final View moneyView;

    public OnTheWayMoneyBinder(Activity activity, View view) {
        super(activity, R.id.driver_on_the_way_money);
        this.moneyView = view;
    }

    @Override
    public final int styleFor(TextStatus costStatus) {
        // Maps by enum position: the first two statuses give the black accent style and the third
        // the red one. Any later status returns 0.
        switch (costStatus.ordinal()) {
            case 0:
            case 1:
                return R.style.style_text_black_text_accent;
            case 2:
                return R.style.style_text_red_text_accent;
        }

        return 0;
    }

    @Override
    public final void setVisible(boolean visible) {
        // Visibility goes to the view given to the constructor, not the bound text view. Hiding
        // uses GONE, so the view frees its layout space.
        this.moneyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
