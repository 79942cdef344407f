/*
 * Maps a numeric kind to a new binder for one view on the send-credit activity, acting as a
 * zero-argument Kotlin function. Kinds 1 and 3 to 6 give text binders, 0 and 2 give field binders,
 * and any other kind gives the send button.
 */
package app.sendcredit.view;

import com.lanviren.taxi.driver.otaxi.R;
import com.lanviren.taxi.newdriver.view.account.transfer.DriverSendCreditActivity;

import kotlin.jvm.functions.Function0;

import binders.FieldBinder;
import binders.ButtonBinder;
import binders.TextBinder;

import kotlin.jvm.internal.Lambda;

// Creates the binder for the send-credit screen element selected by kind.
public final class SendCreditViewFactory extends Lambda implements Function0 {
    /**
     * Set once at construction to pick which view invoke binds; it is not range-checked.
     */
    public final int kind;
    public final DriverSendCreditActivity activity;

    public SendCreditViewFactory(DriverSendCreditActivity activity, int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.kind = kind;
        this.activity= activity;
    }

    /**
     * Any kind outside 1, 3, 4, 5 and 6, such as 0, falls back to the recipient-number view, the
     * same as kind 6.
     */
    public final TextBinder createTextView() {
        int kind = this.kind;
        DriverSendCreditActivity activity = this.activity;
        switch(kind){
            case 3:
                return new TextBinder(activity, R.id.send_credit_title);
            case 1:
                return new TextBinder(activity, R.id.send_credit_hint);
            case 6:
                return new TextBinder(activity, R.id.send_credit_recipient_number);
            case 5:
                return new TextBinder(activity, R.id.send_credit_recipient_name);
            case 4:
                return new TextBinder(activity, R.id.send_credit_recipient_label);
            default:
                return new TextBinder(activity, R.id.send_credit_recipient_number);
        }
    }

    /**
     * Each call builds a new binder. Text kinds delegate to createTextView, whose switch picks
     * their view id.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        DriverSendCreditActivity activity = this.activity;
        switch(kind){
            case 3:
                return createTextView();
            case 6:
                return createTextView();
            case 5:
                return createTextView();
            case 4:
                return createTextView();
            case 1:
                return createTextView();
            case 2:
                return new FieldBinder(activity, R.id.send_credit_notes);
            case 0:
                return new FieldBinder(activity, R.id.send_credit_amount);
            // Any value outside 0 to 6, such as 7 or -1, gets the send button binder.
            default:
                return new ButtonBinder(activity, R.id.send_credit_send_button);
        }
    }

}
