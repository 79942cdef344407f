/*
 * Binds the driver's on/off status to a switch and restyles the surrounding status area to match.
 * bind() stores the callback and wraps it in a checked-change listener. refreshState() pushes the
 * current checked value into the switch, then recolours the background, both labels and the
 * container card, and repositions the SOS button. bind() must run before refreshState(), because
 * refreshState() reinstalls whatever listener is stored.
 */
package app.driver.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.DriverMainActivity;

import callbacks.ValueCallback;
import colors.ContextColors;
import viewbinder.ToggleBinder;

public final class MainStatusSwitchBinder extends ToggleBinder {

	/**
	 * Kept so refreshState() can detach and reattach the same listener around programmatic
	 * updates.
	 */
	public MainStatusSwitchListener checkedChangeListener;
	public final DriverMainActivity activity;
	public final View backgroundView;
	public final TextView primaryTextView;
	public final TextView secondaryTextView;

	public MainStatusSwitchBinder(DriverMainActivity activity,
			SwitchCompat switchView, View backgroundView,
			TextView primaryTextView, TextView secondaryTextView) {
		super(switchView);
		this.activity = activity;
		this.backgroundView = backgroundView;
		this.primaryTextView = primaryTextView;
		this.secondaryTextView = secondaryTextView;
	}

	@Override
	public final void bind(ValueCallback value) {
		listener = value;
		checkedChangeListener = new MainStatusSwitchListener(this, value);
		((SwitchCompat) view).setOnCheckedChangeListener(checkedChangeListener);
	}

	@Override
	public final void refreshState() {
		SwitchCompat switchView = (SwitchCompat) view;
		// Detaching first stops setChecked from firing the listener, so a state pushed from code
		// is not reported back as a user toggle.
		switchView.setOnCheckedChangeListener(null);
		switchView.setChecked(checked);
		switchView.setOnCheckedChangeListener(checkedChangeListener);

		// Checked uses the primary colour with content_on_primary text; unchecked uses black with
		// white text.
		int backgroundColor = checked ? ContextColors.getColor(
				activity.getResources(), R.color.primary_color) : ContextColors
				.getColor(activity.getResources(), R.color.black);
		int textColor = checked ? ContextColors.getColor(
				activity.getResources(), R.color.content_on_primary) : ContextColors
				.getColor(activity.getResources(), R.color.white);

		backgroundView.setBackgroundColor(backgroundColor);
		primaryTextView.setTextColor(textColor);
		secondaryTextView.setTextColor(textColor);

		CardView mainStatusContainerCard = activity
				.findViewById(R.id.main_status_container_card);
		// The card lookup returns null when the current layout lacks that view, and the card step
		// is then skipped.
		if (mainStatusContainerCard != null) {
			mainStatusContainerCard.setCardBackgroundColor(backgroundColor);
		}

		// Checked anchors the SOS button above the working-radius container with a size_S margin.
		// Unchecked anchors it above the channels container with a size_L margin. setLayoutParams
		// is needed for the changed rule to apply.
		RelativeLayout.LayoutParams sosButtonParams = (RelativeLayout.LayoutParams) activity.sosButton
				.getLayoutParams();
		sosButtonParams.addRule(RelativeLayout.ABOVE,
				checked ? R.id.main_working_radius_button_container
						: R.id.main_channels_container);
		sosButtonParams.bottomMargin = activity.getResources().getDimensionPixelSize(
				checked ? R.dimen.size_S : R.dimen.size_L);
		activity.sosButton.setLayoutParams(sosButtonParams);
	}

}
