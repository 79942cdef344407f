/*
 * Sends accept and decline commands for instant offers and exposes their results. Both paths first
 * mark the offer as processing, dispatch a command through the store's command source and map the
 * response. They cache the mapped Single so all subscribers share one request and subscribe to it
 * once internally with a failure handler. The subscription is kept in the store's disposables, the
 * cached Single is recorded by order id, and the offer is pushed to offerUpdates. Lookups by order
 * id then turn the recorded Single into a Maybe, which is empty when no accept or decline was
 * recorded for that id.
 */
package app.dispatch2;

import cc.TaskHandler;

import dm.AcceptCommand;
import dm.AcceptRequest;
import dm.DeclineRequest;

import app.dispatch.TypeSwitchFunction;

import logging.Logger;

import i6.MaybeUtil;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import jk.CommandSource;

import app.stream.FailureHandler;
import app.stream.InstantOfferStore;
import app.stream.OfferResponseMapper;
import io.reactivex.rxjava3.subjects.PublishSubject;

import ne.OrderId;

import oj.Analytics;

import qj.InstantOffer;

import rj.RelayHandle;

public final class InstantOfferDriver {

    public final RelayHandle store;

    public final Logger log = Logger.getLogger(InstantOfferDriver.class);

    public InstantOfferDriver(final RelayHandle dispatch) {
        this.store = dispatch;
    }

    public final Single acceptInstantOffer(final InstantOffer offer) {

        // The analytics event is logged before the request is built, so it is recorded even if
        // dispatch later fails.
        Analytics.logEvent("GTX_Driver_AcceptedOrder");

        // -1 marks a time the offer does not carry
        final AcceptRequest request = new AcceptRequest();
        // A missing time becomes -1; for example, a null arrive time gives arriveTime = -1.
        request.arriveTime = offer.getArriveTime() != null ? offer.getArriveTime().longValue() : -1L;
        request.estimateTime = offer.getEstimateTime() != null ? offer.getEstimateTime().longValue() : -1L;
        request.details = offer.details;

        // This only logs the error; the accept still goes ahead.
        final boolean checkForWrongArriveTime = !offer.hasArriveTime() && request.arriveTime == -1L;
        if (checkForWrongArriveTime) {
            log.error(new IllegalStateException("Incorrect arriveTime on accepting instant offer."));
        }

        // Throws ClassCastException unless the relay handle is an InstantOfferStore; the other
        // methods make the same cast.
        final InstantOfferStore offerStore = (InstantOfferStore) this.store;
        final OrderId offerId = offer.getOrderId();
        // Set before dispatch, so subscribers of offerUpdates see the offer as in flight.
        offer.processing = true;
        final CommandSource source = offerStore.commandSource;
        final AcceptCommand command = new AcceptCommand(offerId, request);
        final Single response = source.dispatcher.dispatch(command);
        final OfferResponseMapper mapper = new OfferResponseMapper(offerStore, offer, offerId, 0);
        // cache() runs the command once, and the internal subscription below and every later
        // subscriber of result share that single response.
        final Single result = response.map(mapper).toObservable().cache().singleElement().toSingle();
        // This subscription starts the request at once, so the command is sent even if the caller
        // never subscribes.
        final Disposable subscription = result.subscribe(new TaskHandler(12),
                new FailureHandler(offerStore, offer, 0));
        offerStore.disposables.add(subscription);
        // A second accept for the same id replaces the earlier recorded Single.
        offerStore.acceptedOrders.put(offerId, result);
        offerStore.offerUpdates.onNext(offer);
        return result;
    }

    public final PublishSubject getAcceptedSubject() {
        return ((InstantOfferStore) this.store).repository.acceptedSubject;
    }

    public final Observable observeAccepted() {
        final InstantOfferStore offerStore = (InstantOfferStore) this.store;
        return Observable.merge(offerStore.repository.accepted,
                offerStore.offerUpdates);
    }

    public final Maybe getAcceptedOrder(final InstantOffer offer) {
        final OrderId offerId = offer.getOrderId();
        // fromNullable yields an empty Maybe when no accept has been recorded for this id.
        final Maybe order = MaybeUtil.fromNullable(
                (Single) ((InstantOfferStore) this.store).acceptedOrders.get(offerId));
        final TypeSwitchFunction function = new TypeSwitchFunction(18);
        return order.flatMap(function);
    }

    public final Maybe getDeclinedOrder(final InstantOffer offer) {
        final OrderId offerId = offer.getOrderId();
        final Maybe order = MaybeUtil.fromNullable(
                (Single) ((InstantOfferStore) this.store).declinedOrders.get(offerId));
        final TypeSwitchFunction function = new TypeSwitchFunction(17);
        return order.flatMap(function);
    }

    /**
     * Returns nothing, so callers read the outcome through getDeclinedOrder or observeAccepted.
     */
    public final void declineInstantOffer(final InstantOffer offer) {
        final InstantOfferStore offerStore = (InstantOfferStore) this.store;
        final OrderId offerId = offer.getOrderId();
        offer.processing = true;
        final CommandSource source = offerStore.commandSource;
        final DeclineRequest command = new DeclineRequest(offerId);
        final Single response = source.dispatcher.dispatch(command);
        final OfferResponseMapper mapper = new OfferResponseMapper(offerStore, offer, offerId, 1);
        final Single result = response.map(mapper).toObservable().cache().singleElement().toSingle();
        final Disposable subscription = result.subscribe(new TaskHandler(13),
                new FailureHandler(offerStore, offer, 1));
        offerStore.disposables.add(subscription);
        offerStore.declinedOrders.put(offerId, result);
        offerStore.offerUpdates.onNext(offer);
    }

}
