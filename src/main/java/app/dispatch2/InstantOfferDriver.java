package app.dispatch2;

import bi.CommandDispatcher;

import cc.TaskHandler;

import dm.AcceptCommand;
import dm.AcceptRequest;
import dm.DeclineRequest;

import app.dispatch.TypeSwitchFunction;

import gj.AcceptedRepository;

import he.LoggerFactory;

import i6.MaybeUtil;

import io.reactivex.rxjava3.core.v_2;
import io.reactivex.rxjava3.internal.operators.maybe.c0_2;
import io.reactivex.rxjava3.internal.operators.observable.a1_2;
import io.reactivex.rxjava3.internal.operators.observable.e1_2;

import jk.CommandSource;

import app.stream.FailureHandler;
import app.stream.InstantOfferStore;
import app.stream.OfferResponseMapper;

import ne.OrderId;

import oj.Analytics;

import qj.InstantOffer;

import qm.OfferFlow;

import rj.RelayHandle;

public final class InstantOfferDriver {

    public final RelayHandle store;

    public final LoggerFactory log = LoggerFactory.getLogger(InstantOfferDriver.class);

    public InstantOfferDriver(final RelayHandle dispatch) {
        this.store = dispatch;
    }

    /**
     * Accepts an offer by dispatching an accept command. The returned value is the same one
     * subscribed here and stored under the order id.
     */
    public final v_2 acceptInstantOffer(final InstantOffer offer) {

        Analytics.logEvent("GTX_Driver_AcceptedOrder");

        // -1 marks a time the offer does not carry
        final AcceptRequest request = new AcceptRequest();
        request.arriveTime = offer.getArriveTime() != null ? offer.getArriveTime().longValue() : -1L;
        request.estimateTime = offer.getEstimateTime() != null ? offer.getEstimateTime().longValue() : -1L;
        request.details = offer.details;

        // Only logged, not thrown. Acceptance still goes ahead with -1 as the arrive time.
        final boolean checkForWrongArriveTime = !offer.hasArriveTime() && request.arriveTime == -1L;
        if (checkForWrongArriveTime) {
            log.error(new IllegalStateException("Incorrect arriveTime on accepting instant offer."));
        }

        final InstantOfferStore offerStore = (InstantOfferStore) this.store;
        final OrderId offerId = offer.getOrderId();
        // Set before dispatch, so the offer already reads as in progress when it is pushed to
        // offerUpdates below.
        offer.processing = true;
        final CommandSource source = offerStore.commandSource;
        final AcceptCommand command = new AcceptCommand(offerId, request);
        final v_2 response = ((CommandDispatcher) source.dispatcher).dispatch(command);
        // The last argument is 0 here and 1 in declineInstantOffer. The same value goes to
        // FailureHandler, so the two flows share one pipeline shape.
        final OfferResponseMapper mapper = new OfferResponseMapper(offerStore, offer, offerId, 0);
        final io.reactivex.rxjava3.core.n_2 responses = new OfferFlow(response, mapper, 3).t();
        final a1_2 shared = new a1_2(responses);
        final e1_2 single = new e1_2(shared);
        final v_2 result = new c0_2(single, 2, null);
        final io.reactivex.rxjava3.disposables.c_2 subscription = result.subscribe(new TaskHandler(12),
                new FailureHandler(offerStore, offer, 0));
        // Kept in the store's disposables, so the request is not tied to a caller subscribing to
        // the returned value.
        offerStore.disposables.d(subscription);
        // Registered before offerUpdates fires, so an observer reacting to the update can already
        // find it through getAcceptedOrder.
        offerStore.acceptedOrders.put(offerId, result);
        offerStore.offerUpdates.onNext(offer);
        return result;
    }

    public final io.reactivex.rxjava3.subjects.h_2 getAcceptedSubject() {
        return ((AcceptedRepository) ((InstantOfferStore) this.store).repository).acceptedSubject;
    }

    public final io.reactivex.rxjava3.core.n_2 observeAccepted() {
        final InstantOfferStore offerStore = (InstantOfferStore) this.store;
        return io.reactivex.rxjava3.core.n_2.y(((AcceptedRepository) offerStore.repository).accepted,
                offerStore.offerUpdates);
    }

    /**
     * Looks up what acceptInstantOffer stored for this order id. Nothing was stored if that method
     * never ran for the id.
     */
    public final io.reactivex.rxjava3.core.i_2 getAcceptedOrder(final InstantOffer offer) {
        final OrderId offerId = offer.getOrderId();
        final io.reactivex.rxjava3.core.i_2 order = MaybeUtil.fromNullable(
                (v_2) ((InstantOfferStore) this.store).acceptedOrders.get(offerId));
        final TypeSwitchFunction function = new TypeSwitchFunction(18);
        return new io.reactivex.rxjava3.internal.operators.maybe.o(order, function, 0);
    }

    /**
     * Looks up what declineInstantOffer stored for this order id.
     */
    public final io.reactivex.rxjava3.core.i_2 getDeclinedOrder(final InstantOffer offer) {
        final OrderId offerId = offer.getOrderId();
        final io.reactivex.rxjava3.core.i_2 order = MaybeUtil.fromNullable(
                (v_2) ((InstantOfferStore) this.store).declinedOrders.get(offerId));
        final TypeSwitchFunction function = new TypeSwitchFunction(17);
        return new io.reactivex.rxjava3.internal.operators.maybe.o(order, function, 0);
    }

    /**
     * Mirrors acceptInstantOffer with a decline command. The result is kept only in declinedOrders
     * and is not returned.
     */
    public final void declineInstantOffer(final InstantOffer offer) {
        final InstantOfferStore offerStore = (InstantOfferStore) this.store;
        final OrderId offerId = offer.getOrderId();
        offer.processing = true;
        final CommandSource source = offerStore.commandSource;
        final DeclineRequest command = new DeclineRequest(offerId);
        final v_2 response = ((CommandDispatcher) source.dispatcher).dispatch(command);
        final OfferResponseMapper mapper = new OfferResponseMapper(offerStore, offer, offerId, 1);
        final io.reactivex.rxjava3.core.n_2 responses = new OfferFlow(response, mapper, 3).t();
        final a1_2 shared = new a1_2(responses);
        final e1_2 single = new e1_2(shared);
        final v_2 result = new c0_2(single, 2, null);
        final io.reactivex.rxjava3.disposables.c_2 subscription = result.subscribe(new TaskHandler(13),
                new FailureHandler(offerStore, offer, 1));
        offerStore.disposables.d(subscription);
        offerStore.declinedOrders.put(offerId, result);
        offerStore.offerUpdates.onNext(offer);
    }

}
