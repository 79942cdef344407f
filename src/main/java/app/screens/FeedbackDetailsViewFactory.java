/*
 * Builds one view binder for the feedback details screen, chosen by a variant fixed at
 * construction; each invoke call creates a fresh binder tied to the activity and one view id.
 */
package app.screens;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.driver.otaxi.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import binders.ButtonBinder;
import binders.FieldBinder;
import binders.TextBinder;

public final class FeedbackDetailsViewFactory extends Lambda implements Function0 {
    public final int variant;
    public final FeedbackDetailsActivity activity;

    public FeedbackDetailsViewFactory(FeedbackDetailsActivity feedbackDetailsActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = feedbackDetailsActivity;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives the edit field and variant 1 the page title; every other value,
        // including negatives, falls to the send button binder.
        if (variant == 0) {
            return new FieldBinder(this.activity, R.id.feedback_details_edit);
        }
        if (variant != 1) {
            return new ButtonBinder(this.activity, R.id.feedback_details_send_button);
        }
        return new TextBinder(this.activity, R.id.feedback_details_page_title);
    }
}
