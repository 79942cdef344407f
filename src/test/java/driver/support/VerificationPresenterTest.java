package driver.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.DriverAppState;
import errors.VerificationError;
import events.CodeVerificationEvent;
import events.PhoneVerificationEvent;
import model.VerificationChannel;
import phone.PhoneVerificationPresenter;
import verify.CodeEntryPresenter;
import verify.VerificationRequest;

@RunWith(RobolectricTestRunner.class)
public class VerificationPresenterTest {
    private final SupportScreenPresenterTest.RecordingView view = new SupportScreenPresenterTest.RecordingView();

    private static String requestCode(SupportScreenPresenterTest.RecordingView view, String phone) {
        PhoneVerificationPresenter presenter = new PhoneVerificationPresenter(view, new VerificationRequest(phone, VerificationChannel.SERVER_SMS));
        presenter.requestCode(null);
        return DriverAppState.INSTANCE.signIn.sentMessages.get(phone);
    }

    @Test
    public void phoneVerificationRequestsCodeAndReportsTheServiceError() {
        assertNull(requestCode(view, "12"));
        assertEquals(Arrays.asList(PhoneVerificationEvent.SHOW_PROGRESS, PhoneVerificationEvent.SHOW_VERIFICATION_ERROR,
                PhoneVerificationEvent.SHOW_PROGRESS), view.events);
        assertEquals(11, ((VerificationError) view.last(PhoneVerificationEvent.SHOW_VERIFICATION_ERROR)).code);

        SupportScreenPresenterTest.RecordingView other = new SupportScreenPresenterTest.RecordingView();
        requestCode(other, "+15550001111");
        assertFalse(other.events.contains(PhoneVerificationEvent.SHOW_VERIFICATION_ERROR));
    }

    @Test
    public void codeEntrySucceedsOnlyForTheIssuedCodeAndShowsBusy() {
        String phone = "+15550002222";
        String sms = requestCode(new SupportScreenPresenterTest.RecordingView(), phone);
        String code = sms.replaceAll("\\D", "");
        VerificationRequest request = new VerificationRequest(phone, VerificationChannel.SERVER_SMS);

        new CodeEntryPresenter(view, request).verify(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(CodeVerificationEvent.SHOW_PROGRESS, CodeVerificationEvent.SHOW_VERIFICATION_ERROR,
                CodeVerificationEvent.SHOW_PROGRESS), view.events);

        SupportScreenPresenterTest.RecordingView codeView = new SupportScreenPresenterTest.RecordingView();
        new CodeEntryPresenter(codeView, request).onSmsReceived(sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(CodeVerificationEvent.SHOW_PROGRESS, CodeVerificationEvent.VERIFIED,
                CodeVerificationEvent.SHOW_PROGRESS), codeView.events);
        assertEquals(Arrays.asList(true, phone, false), codeView.payloads);
    }
}
