/*
 * Applies an inset value, received as a boxed Integer, as padding on one of three targets chosen
 * by the case index. Indexes 0 and 1 pad the bottom of a slide-to-action view. Any other index
 * treats the target as the main activity and pads the top of its side-menu drawer. invoke() always
 * returns Unit, so the object can serve as a Kotlin (Int) -> Unit callback.
 */
package app.driver.screens;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.newdriver.view.DriverMainActivity;
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.newdriver.widget.SlideToActionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetPaddingAction implements Function1 {
    /**
     * Typed as KeyEvent.Callback so one field can hold either a view or an activity. invoke()
     * casts it to the type the case index implies, and a mismatched pair throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int caseIndex;

    public InsetPaddingAction(KeyEvent.Callback target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object insetBottom) {
    	int caseIndex = this.caseIndex;
        KeyEvent.Callback target = this.target;
        switch (caseIndex) {
            case 0:
                SlideToActionView instantOfferResponseSlideToActionView = (SlideToActionView) target;
                int defaultFlags = DriverInstantOfferActivity.defaultFlags;
                instantOfferResponseSlideToActionView.setPadding(0, 0, 0, (Integer) insetBottom);
                break;
            case 1:
                SlideToActionView slideToActionView = (SlideToActionView) target;
                int initialState = DriverOnTheWayActivity.INITIAL_STATE;
                slideToActionView.setPadding(0, 0, 0, (Integer) insetBottom);
                break;
            default:
                {
					final DriverMainActivity activity = (DriverMainActivity) target;
					int defaultMode = DriverMainActivity.DEFAULT_MODE;
					FrameLayout sideMenuContainer = activity
							.findViewById(R.id.side_menu_drawer);
					// Top padding is the inset plus the size_M dimension; an inset of 24 px with a
					// size_M of 16 px gives 40 px. The other three sides are reset to 0.
					sideMenuContainer.setPadding(
							0,
							(Integer) insetBottom
									+ activity.getResources()
											.getDimensionPixelOffset(
													R.dimen.size_M),
							0, 0);
				}
        		break;
        }
        return Unit.INSTANCE;
    }
}
