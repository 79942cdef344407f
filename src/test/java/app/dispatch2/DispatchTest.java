/*
 * Tests DispatchServices wired to a TestScheduler and to a CommandDispatcher subclass that records
 * each command when its Single is subscribed. Tests can therefore inspect exactly what was sent
 * and move time by hand. The tests cover accepting and declining offers, failure handling, the
 * arrival countdown and its bounds, active orders, and SwitchMapper cases.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.services.DispatchServices;
import bi.CommandDispatcher;
import dm.AcceptCommand;
import dm.DeclineRequest;
import dm.Mode;
import events.EmptyEvent;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import ne.OrderId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import qj.InstantOffer;
import qj.Order;
import de.Reading;
import dm.Pricing;
import sj.Navigation;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    private final List<Object> sent = new ArrayList<>();
    private final TestScheduler scheduler = new TestScheduler();
    private final DispatchServices services = new DispatchServices(new CommandDispatcher() {
        @Override
        public Single dispatch(Object command) {
            // Recording in doOnSubscribe means a command counts only once something subscribes to
            // it, which is what the size checks below rely on.
            return super.dispatch(command).doOnSubscribe(d -> sent.add(command));
        }
    }, scheduler);

    @Test
    public void acceptingAnOfferSendsItsTimesAndEmitsTheAcceptedOrder() {
        InstantOffer offer = new InstantOffer(new OrderId("7"));
        offer.arriveTime = 120L;
        offer.estimateTime = 600L;
        // Subscribing before the accept lets the observer catch both emissions the accept
        // produces.
        TestObserver<Object> accepted = services.getOffers().observeAccepted().test();

        Single result = services.getOffers().acceptInstantOffer(offer);

        // The accept already subscribed its command, because sent is filled before the test
        // subscribes to the result.
        AcceptCommand command = (AcceptCommand) sent.get(0);
        assertEquals(new OrderId("7"), command.orderId);
        assertEquals(120L, command.request.arriveTime);
        assertEquals(600L, command.request.estimateTime);
        // ShadowLog captures the analytics event that the accept logs under the tag "Analytics".
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("GTX_Driver_AcceptedOrder")));
        // The returned Single is the one stored in the offer store under the offer's id.
        assertSame(result, services.getOfferStore().acceptedOrders.get(new OrderId("7")));
        accepted.assertValues(offer, offer);
        assertFalse(offer.processing);
        services.getOffers().getAcceptedOrder(offer).test().assertValue(offer);
        // An offer whose id was never accepted gets an empty Maybe.
        services.getOffers().getAcceptedOrder(new InstantOffer(new OrderId("8"))).test().assertComplete().assertNoValues();
        result.test().assertValue(offer);
        // Still one command after result.test(): subscribing to the returned Single again does not
        // send the accept again.
        assertEquals(1, sent.size());
    }

    @Test
    public void decliningAnOfferSendsADeclineRequest() {
        InstantOffer offer = new InstantOffer(new OrderId("9"));
        services.getOffers().declineInstantOffer(offer);

        // The decline sends a DeclineRequest carrying the offer's order id.
        assertEquals(new OrderId("9"), ((DeclineRequest) sent.get(0)).orderId);
        services.getOffers().getDeclinedOrder(offer).test().assertValue(offer);
        assertEquals(1, sent.size());
    }

    @Test
    public void aFailedCommandReachesTheFailureHandler() {
        // This dispatcher fails every command with an IOException and records nothing.
        DispatchServices failing = new DispatchServices(new CommandDispatcher() {
            @Override
            public Single dispatch(Object command) {
                return Single.error(new IOException("offline"));
            }
        }, scheduler);
        InstantOffer offer = new InstantOffer(new OrderId("3"));
        TestObserver<Object> updates = failing.getOffers().observeAccepted().test();

        failing.getOffers().acceptInstantOffer(offer);

        // On failure the offer still ends with processing false and is still emitted twice, as in
        // the success case.
        assertFalse(offer.processing);
        updates.assertValues(offer, offer);
    }

    @Test
    public void arrivalTrackingCountsDownToTheBuiltLimitOnTheSchedulersClock() {
        TestObserver<Object> arrivals = services.getArrivals().observeArrivals().test();

        // The first value, 0 here, comes at once; after the scheduler advances 250 ms the next
        // value is lower by those 250 ms. Nothing further arrives without advanceTimeBy.
        services.getArrivals().track(new ArrivalEvent()).test();
        arrivals.assertValues(0L);
        scheduler.advanceTimeBy(250, TimeUnit.MILLISECONDS);
        arrivals.assertValues(0L, -250L);
    }

    @Test
    public void arrivalMapperSetsTheBoundsThatItsChecksUse() throws Throwable {
        // The arrival service's config is a Mode; the test sets a 1000 ms timeout and a 5000 ms
        // arrival limit.
        Mode mode = (Mode) services.getArrivalService().config;
        mode.timeouts.millis = 1000L;
        mode.arrivalLimit = 5000L;
        ArrivalTracker tracker = services.getArrivals();

        // Case 0 returns the limit, 5000, and leaves the tracker with midBound 100, lowBound 500
        // and highBound 1000 for the 1000 ms timeout.
        assertEquals(5000L, new ArrivalMapper(tracker, 0).apply(EmptyEvent.INSTANCE));
        assertEquals(100, tracker.midBound);
        assertEquals(Arrays.asList(500, 1000), Arrays.asList(tracker.lowBound, tracker.highBound));
        // Case 1 is true only above midBound: 101 passes and 100 does not.
        assertEquals(true, new ArrivalMapper(tracker, 1).apply(101L));
        assertEquals(false, new ArrivalMapper(tracker, 1).apply(100L));
        // Case 2 is true only below the 5000 limit: 4999 passes and 5000 does not.
        assertEquals(true, new ArrivalMapper(tracker, 2).apply(4999L));
        assertEquals(false, new ArrivalMapper(tracker, 2).apply(5000L));
    }

    @Test
    public void latestActiveOrderComesOutAsAMaybe() {
        Order waiting = new Order();
        Order current = new Order();
        current.source = "pickup";
        // Only current has a source set; the latest-state Maybe yields it, while observeState
        // replays the whole list.
        services.getActiveOrders().getStateSubject().onNext(Arrays.asList(waiting, current));

        services.getActiveOrders().getLatestStateMaybe().test().assertValue(current);
        services.getActiveOrders().observeState().test().assertValue(Arrays.asList(waiting, current));
    }

    /**
     * Case 23 turns 2.5 into a Navigation with a distance of 3 after the int cast. Case 19 gives a
     * Completable that completes for true and fails with "Channel not selected" for false.
     */
    @Test
    public void switchMapperTurnsValuesIntoResults() throws Throwable {
        assertEquals(3, (int) ((Navigation) new SwitchMapper(23).apply(Optional.of(2.5f))).distance);
        // Case 28 maps a fresh Pricing to an empty list.
        assertEquals(Arrays.asList(), new SwitchMapper(28).apply(new Pricing()));
        Reading reading = new Reading();
        reading.payload = "p";
        // The default case reads a Reading's payload.
        assertEquals("p", new SwitchMapper(99).apply(reading));
        ((Completable) new SwitchMapper(19).apply(true)).test().assertComplete();
        ((Completable) new SwitchMapper(19).apply(false)).test().assertError(e -> "Channel not selected".equals(e.getMessage()));
    }

    /**
     * Case 22 emits each list element in turn. For the list [null, 1], case 3 gives true and case
     * 5 gives [1]. Case 26 collects each order's payload items into one list.
     */
    @Test
    public void switchMapperFlattensAndCollectsOrders() throws Throwable {
        ((Observable) new SwitchMapper(22).apply(Arrays.asList(1, 2))).test().assertValues(1, 2);
        assertEquals(true, new SwitchMapper(3).apply(Arrays.asList(null, 1)));
        assertEquals(Arrays.asList(1), new SwitchMapper(5).apply(Arrays.asList(null, 1)));
        Order order = new Order();
        dm.Payload payload = new dm.Payload();
        payload.items = "items";
        order.data = payload;
        ((Observable) new SwitchMapper(26).apply(Arrays.asList(order, order))).test()
                .assertValue(Arrays.asList("items", "items"));
    }
}
