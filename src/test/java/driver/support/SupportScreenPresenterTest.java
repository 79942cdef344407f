/*
 * Robolectric tests for `SupportScreenPresenter`, run against a recording screen that captures
 * every event, payload and dialog tag the presenter sends. One constructor takes a mode and
 * contacts and emits its events at once; the other is tested through `onStart()`, when it shows a
 * dialog and then re-checks on provider and network broadcasts until `onStop()`. The tests also
 * check `hasContactInfo` on empty and one-field contacts, and that a permission-info dialog button
 * runs the action it was given.
 */
package driver.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import events.SupportEvent;
import model.Contacts;
import screen.ButtonStyle;
import screen.DialogButton;
import screen.DialogState;
import screen.DialogType;
import view.ScreenView;

@RunWith(RobolectricTestRunner.class)
public class SupportScreenPresenterTest {

    /** The screen as a presenter sees it: records events and dialogs. */
    static class RecordingView implements ScreenView {
        /**
         * `events` and `payloads` are filled together, so the same index in each describes one
         * call.
         */
        final List<Enum> events = new ArrayList<>();
        final List<Object> payloads = new ArrayList<>();
        final List<String> dialogs = new ArrayList<>();

        @Override
        public Context getContext() {
            // The application context is returned so the presenter can register receivers and send
            // broadcasts in the test process.
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onScreenEvent(Enum event, Object payload) {
            events.add(event);
            payloads.add(payload);
        }

        @Override
        public void showDialog(String tag, DialogType type, String title, String message, List<DialogButton> buttons) {
            // Only the tag is recorded, which is all the tests compare.
            dialogs.add(tag);
        }

        @Override
        public void close() {
        }

        Object last(Enum event) {
            // This returns the payload of the latest occurrence of the event; for an event never
            // sent, `lastIndexOf` gives -1 and `get` throws.
            return payloads.get(events.lastIndexOf(event));
        }
    }

    /**
     * Each test gets its own recorder, since JUnit creates a new instance per test.
     */
    private final RecordingView view = new RecordingView();

    private static Contacts contacts() {
        // Every contact field is set so each item and social network the presenter can show
        // appears.
        Contacts contacts = new Contacts();
        contacts.showPoweredBy = true;
        contacts.websiteUrl = "https://site";
        contacts.helpCenterUrl = "https://help";
        contacts.driverPortalUrl = "https://portal";
        contacts.phone = "+100";
        contacts.email = "help@site";
        contacts.termsUrl = "https://terms";
        contacts.facebookUrl = "https://fb";
        contacts.vkUrl = "https://vk";
        return contacts;
    }

    @Test
    public void getInTouchCreationEmitsModeBackPoweredByAndItems() {
        // The constructor alone emits the events, with no start call needed.
        new SupportScreenPresenter(view, SupportMode.GET_IN_TOUCH, contacts());
        // The expected list fixes both which events are sent and their order.
        assertEquals(Arrays.asList(SupportEvent.SET_MODE, SupportEvent.SHOW_BACK_BUTTON, SupportEvent.SHOW_POWERED_BY,
                SupportEvent.SHOW_SOCIALS, SupportEvent.SHOW_ITEMS), view.events);
        assertEquals(true, view.last(SupportEvent.SHOW_BACK_BUTTON));
        // Social networks come in Facebook then VK order.
        assertEquals(Arrays.asList(SocialNetwork.FACEBOOK, SocialNetwork.VK), view.last(SupportEvent.SHOW_SOCIALS));
        // Items are listed in the order they are expected to appear, including two `SUPPORT`
        // entries.
        assertEquals(Arrays.asList(SupportItemKind.SUPPORT, SupportItemKind.SUPPORT, SupportItemKind.DRIVER_PORTAL,
                SupportItemKind.CALL, SupportItemKind.EMAIL, SupportItemKind.LEGAL), view.last(SupportEvent.SHOW_ITEMS));
    }

    @Test
    public void hasContactInfoCountsEveryField() {
        Contacts contacts = new Contacts();
        // A fresh `Contacts` has no info, and setting just `vkUrl` is enough to count.
        assertFalse(SupportScreenPresenter.hasContactInfo(contacts));
        contacts.vkUrl = "https://vk";
        assertTrue(SupportScreenPresenter.hasContactInfo(contacts));
    }

    @Test
    public void locationModeRechecksOnProviderOrNetworkChangeWhileStarted() {
        // The empty runnable means whatever this constructor runs has no effect in the test.
        SupportScreenPresenter presenter = new SupportScreenPresenter(view, () -> { });
        Context context = view.getContext();
        presenter.onStart();
        // Starting shows the location-features dialog once.
        assertEquals(Arrays.asList("turnOnLocationFeaturesDialog"), view.dialogs);

        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the two broadcasts triggers another check, so 1 + 2 gives 3 dialogs after
        // idling.
        assertEquals(3, view.dialogs.size());

        presenter.onStop();
        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // After `onStop()` the broadcast no longer reaches the presenter, so the count stays at 3.
        assertEquals(3, view.dialogs.size());
    }

    @Test
    public void permissionInfoButtonRunsTheGivenAction() {
        SupportScreenPresenter presenter = new SupportScreenPresenter(view, () -> { });
        boolean[] ran = {false};
        presenter.showLocationPermissionInfo(() -> ran[0] = true);
        // Showing the info sets the presenter's current dialog tag.
        assertTrue(presenter.dialogs.currentTag().equals("locationPermissionInfoDialog"));
        // The click is routed by tag, so a matching tag runs the action passed to
        // `showLocationPermissionInfo`.
        presenter.onDialogButtonClicked("locationPermissionInfoDialog", new DialogButton("OK", ButtonStyle.PRIMARY), new DialogState());
        assertTrue(ran[0]);
    }
}
