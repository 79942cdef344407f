/*
 * Tests the relays in DispatchServices, built with a plain CommandDispatcher and a TestScheduler.
 * Values pushed into the API's subjects and the location source are checked as they arrive in each
 * relay. A Signal on the queue stream resets the result and payment relays. Saving a radius goes
 * through the API's preferences.
 */
package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.core.Signal;
import app.model.BatchResponse;
import app.services.DispatchServices;
import bi.CommandDispatcher;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import model.PaymentMethod;
import model.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import preferences.DriverPreferences;
import sources.StateSource;

@RunWith(RobolectricTestRunner.class)
public class RelaysTest {
    private final DispatchServices services = new DispatchServices(new CommandDispatcher(), new TestScheduler());

    @Test
    public void driverStateReachesEachRelayAndAResetClearsIt() {
        PaymentMethod card = new PaymentMethod();
        card.id = "card";
        card.enabled = true;
        Map<String, Object> state = new HashMap<>();
        state.put("status", "online");
        state.put("result", "done");
        state.put("paymentMethods", Arrays.asList(card, new PaymentMethod()));

        // This one state map feeds every relay. Status goes to the dual status and the status
        // stream, result goes to the result subject, and the whole map goes to the state subject.
        services.getApi().stateSubject.onNext(state);

        assertEquals(Optional.of("online"), services.getDualStatus().statusSubject.getValue());
        assertEquals(Optional.of("done"), services.getDualStatus().resultSubject.getValue());
        services.getStatus().observeStatus().test().assertValue("online");
        assertEquals(state, services.getState().subject.getValue());
        // Only the enabled card is kept; a default PaymentMethod is not enabled.
        assertEquals(Arrays.asList(card), new ArrayList<>(services.getPayment().getItems()));

        // After the reset Signal, the result becomes empty and the payment items are cleared.
        services.getQueue().stream().onNext(Signal.INSTANCE);

        assertEquals(Optional.empty(), services.getDualStatus().resultSubject.getValue());
        assertTrue(services.getPayment().getItems().isEmpty());
    }

    @Test
    public void serverStreamsReachTheirRelays() {
        services.getApi().shiftUpdates.onNext("shift");
        services.getApi().routeResults.onNext("route");
        services.getLocation().source.updates.onNext("pending");
        // The pending update stays in the repository until the source's stream emits a location,
        // and then the pending list is empty.
        assertEquals(Arrays.asList("pending"), services.getLocation().repository.pending);
        services.getLocation().source.stream.onNext("here");

        assertEquals("shift", services.getShift().subject.getValue());
        assertEquals("route", services.getRoute().processor.route);
        assertTrue(services.getLocation().repository.pending.isEmpty());
    }

    @Test
    public void profileIsPickedFromTheBatch() {
        Profile mine = new Profile();
        BatchResponse batch = new BatchResponse();
        batch.elements = new ArrayList<>(Arrays.asList(new Profile(), mine));
        services.getProfile().subject.onNext(Optional.of(batch));

        // Asking for mine yields mine, even though it is the second profile in the batch.
        services.getProfile().observeProfile(mine).test().assertValue(mine);
    }

    @Test
    public void radiusIsSavedThroughTheApi() {
        DriverPreferences before = services.getApi().preferences;

        // Saving replaces the preferences object with a new one holding radius 5, and the old
        // object keeps radius 0.
        services.getRadius().saveRadius(5).test().assertComplete();

        assertEquals(5, services.getApi().preferences.radius);
        assertNotSame(before, services.getApi().preferences);
        assertEquals(0, before.radius);
        // Zero is rejected as an error of the Completable, so only positive radii are saved.
        services.getRadius().saveRadius(0).test().assertError(e -> "Radius should be positive number.".equals(e.getMessage()));
        // With a null state behind the source, the NullPointerException comes out as an error of
        // the Completable, not as a throw.
        new RadiusController(new StateSource(null)).saveRadius(5).test().assertError(NullPointerException.class);
    }
}
