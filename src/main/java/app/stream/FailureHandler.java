package app.stream;

import io.reactivex.rxjava3.functions.Consumer;

import qj.InstantOffer;

/** A failed accept (kind 0) or decline (kind 1): the offer is no longer processing, and observers are told. */
public final class FailureHandler implements Consumer<Throwable> {
    public final InstantOfferStore store;
    public final InstantOffer offer;
    public final int kind;

    public FailureHandler(InstantOfferStore store, InstantOffer offer, int kind) {
        this.store = store;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        offer.processing = false;
        store.offerUpdates.onNext(offer);
    }
}
