package app.stream;

import io.reactivex.rxjava3.functions.Function;

import ne.OrderId;

import qj.InstantOffer;

/** Takes the server's answer to an accept (kind 0) or decline (kind 1): the offer is done, and an accepted one is published. */
public final class OfferResponseMapper implements Function {
    public final InstantOfferStore store;
    public final InstantOffer offer;
    public final OrderId orderId;
    public final int kind;

    public OfferResponseMapper(InstantOfferStore store, InstantOffer offer, OrderId orderId, int kind) {
        this.store = store;
        this.offer = offer;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        offer.processing = false;
        if (kind == 0) {
            store.repository.acceptedSubject.onNext(offer);
        }
        return offer;
    }
}
