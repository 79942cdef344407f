/*
 * The command source and repository come from the caller, while the disposables, both maps and the
 * update subject are created with the store. OfferResponseMapper and FailureHandler use it: a
 * failure republishes the offer on offerUpdates, an accepted answer goes to the repository's
 * acceptedSubject.
 */
package app.stream;

import gj.AcceptedRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import jk.CommandSource;

import rj.RelayHandle;

/** The instant offers in progress: the pending answers by order id and the offers whose state changed. */
public final class InstantOfferStore implements RelayHandle {
    public final CommandSource commandSource;
    public final AcceptedRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Map acceptedOrders = new HashMap();
    public final Map declinedOrders = new HashMap();
    /**
     * A PublishSubject keeps no last value, so only observers already subscribed see an update.
     */
    public final PublishSubject offerUpdates = PublishSubject.create();

    public InstantOfferStore(CommandSource commandSource, AcceptedRepository repository) {
        this.commandSource = commandSource;
        this.repository = repository;
    }
}
