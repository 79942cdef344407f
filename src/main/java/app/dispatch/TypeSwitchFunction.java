/*
 * Gathers many small conversions and checks behind one class, where kind picks one case in apply
 * (a Function) and one case in test (a Predicate). The same number means unrelated things in the
 * two methods: kind 0 in apply unwraps an Optional response, while kind 0 in test classifies a
 * Throwable. Each case casts its input to the type it expects, so using an instance where a
 * different input type arrives throws ClassCastException. The apply cases unwrap response fields,
 * wrap values in Optional, turn nullable lists into Maybe or Observable, or return fixed values;
 * the test cases classify errors through ErrorClassifier, negate booleans or read state flags.
 */
package app.dispatch;

import app.model.Detail;
import app.model.ListResponse;
import app.model.InfoResponse;
import app.model.PageResponse;
import app.model.BatchResponse;
import app.model.CollectionResponse;
import app.model.Summary;

import app.mapping.MappingFunction;

import dto.ItemsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.entity.Item;
import app.entity.MediaType;
import app.entity.Setting;

import app.feed.FeedItem;
import app.feed.FilteredFeedSource;

import app.access.AccessInfo;
import app.access.GateType;
import app.access.SubscriptionStatus;

import app.common.ErrorClassifier;
import app.common.ItemFilter;

import app.account.AccountState;
import app.compare.Comparison;
import app.core.Signal;
import app.failure.ErrorSupplier;
import app.media.MediaItem;
import app.progress.ProgressState;
import app.refresh.RefreshState;
import app.state.ValueHolder;
import app.stream.StreamFunction;
import app.supply.FallbackSupplier;
import app.timing.Schedule;
import app.util.Equality;

public final class TypeSwitchFunction implements Function, Predicate {
    public final int kind;

    public TypeSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) throws Throwable {
        int kind = this.kind;
        // Only case 21 reads this, returning it as true when the page has entries.
        boolean result = true;
        switch (kind) {
            case 0: {
                Optional optional = (Optional) input;
                // An absent Optional yields 0L; a present one yields the response's value field.
                return optional.isPresent() ? ((ItemsResponse) optional.get()).value : 0L;
            }
            case 1: {
                return Optional.of((Setting) input);
            }
            case 2: {
                Throwable error = (Throwable) input;
                // Every throwable maps to an empty Optional, so the error's type and message are
                // dropped.
                return Optional.empty();
            }
            case 3: {
                List list = ((ListResponse) input).items;
                // A null list becomes an empty Maybe, but an empty non-null list is still emitted
                // through Maybe.just.
                return list != null ? Maybe.just(list) : Maybe.empty();
            }
            case 4: {
                return (Detail) ((ValueHolder) input).value;
            }
            case 5: {
                return (Item) ((ValueHolder) input).value;
            }
            case 6: {
                FilteredFeedSource fetch = (FilteredFeedSource) input;
                // The source is cast but not otherwise used; the result is always an already
                // completed Completable.
                return Completable.complete();
            }
            case 7: {
                return Optional.of((String) input);
            }
            case 8: {
                return Optional.of((Summary) input);
            }
            case 9: {
                return Optional.of((FeedItem) input);
            }
            case 10: {
                // Cases 10, 14 and 16 pass the Optional through unchanged, adding only a cast
                // check.
                return (Optional) input;
            }
            case 11: {
                // MappingFunction(1) runs only when a value is present; Optional.map returns empty
                // if that function yields null.
                return ((Optional) input).map(new MappingFunction(1));
            }
            case 12: {
                Optional optional = (Optional) input;
                Objects.requireNonNull(optional, "optional is null");
                // A present value is turned into an Observable by StreamFunction(27); an absent
                // one takes its Observable from FallbackSupplier(11).
                return (Observable) optional.map(new StreamFunction(27)).orElseGet(new FallbackSupplier(11));
            }
            case 13: {
                return ((InfoResponse) input).payload;
            }
            case 14: {
                return (Optional) input;
            }
            case 15: {
                ArrayList list = ((BatchResponse) input).elements;
                // A null list gives an Observable that completes at once; otherwise each element
                // is emitted in list order.
                return list != null ? Observable.fromIterable(list) : Observable.empty();
            }
            case 16: {
                return (Optional) input;
            }
            case 17: {
                // Cases 17 and 18 convert the Single so that its success value is emitted and its
                // error is passed on.
                return ((Single) input).toMaybe();
            }
            case 18: {
                return ((Single) input).toMaybe();
            }
            case 19: {
                Signal unused = (Signal) input;
                // The signal is ignored and the result is an immutable empty list.
                return Collections.emptyList();
            }
            case 20: {
                // Builds a new list of only the elements that ItemFilter(7) accepts.
                return (List) ((List) input).stream().filter(new ItemFilter(7)).collect(Collectors.toList());
            }
            case 21: {
                ArrayList list = ((PageResponse) input).entries;
                // True only for a non-null list with at least one entry: null gives size 0 and
                // false, three entries give true.
                return (list == null ? 0 : list.size()) <= 0 ? false : result;
            }
            case 22: {
                return ((PageResponse) input).entries;
            }
            case 23: {
                return ((PageResponse) input).entries;
            }
            case 24: {
                // An absent value throws the exception that ErrorSupplier(9) creates instead of
                // returning.
                return (String) ((Optional) input).orElseThrow(new ErrorSupplier(9));
            }
            case 25: {
                List list = ((CollectionResponse) input).results;
                // Substitutes an immutable empty list for a null result list.
                return list == null ? Collections.emptyList() : list;
            }
            case 26: {
                Optional optional = (Optional) input;
                TimeUnit unit = Schedule.TIME_UNIT;
                // An absent Optional reads as FALSE.
                return (Boolean) optional.orElse(Boolean.FALSE);
            }
            case 27: {
                Item item = (Item) input;
                TimeUnit unit = Schedule.TIME_UNIT;
                // The item is ignored; any input yields the shared Signal instance.
                return Signal.INSTANCE;
            }
            case 28: {
                Long value = (Long) input;
                TimeUnit unit = Schedule.TIME_UNIT;
                return Boolean.TRUE;
            }
            default: {
                Collection collection = (Collection) input;
                // Kinds above 28 land here; an empty collection becomes an empty Maybe, a
                // non-empty one is emitted whole.
                return collection.isEmpty() ? Maybe.empty() : Maybe.just(collection);
            }
        }
    }

    @Override
    public boolean test(Object input) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Classifier codes 3 and 4 both pass; kinds 8 to 11 apply the same rule.
                int code = ErrorClassifier.classify((Throwable) input);
                return code == 4 || code == 3;
            }
            case 1: {
                int code = ErrorClassifier.classify((Throwable) input);
                return code == 4 || code == 3;
            }
            case 2: {
                // Kinds 2 and 3 leave the decision to ErrorClassifier.isRecoverable.
                return ErrorClassifier.isRecoverable((Throwable) input);
            }
            case 3: {
                return ErrorClassifier.isRecoverable((Throwable) input);
            }
            case 4: {
                // Kinds 4, 5 and 12 accept only code 4, and kinds 6 and 7 below accept only code
                // 3.
                return ErrorClassifier.classify((Throwable) input) == 4;
            }
            case 5: {
                return ErrorClassifier.classify((Throwable) input) == 4;
            }
            case 6: {
                return ErrorClassifier.classify((Throwable) input) == 3;
            }
            case 7: {
                return ErrorClassifier.classify((Throwable) input) == 3;
            }
            case 8: {
                int code = ErrorClassifier.classify((Throwable) input);
                return code == 4 || code == 3;
            }
            case 9: {
                int code = ErrorClassifier.classify((Throwable) input);
                return code == 4 || code == 3;
            }
            case 10: {
                int code = ErrorClassifier.classify((Throwable) input);
                return code == 4 || code == 3;
            }
            case 11: {
                int code = ErrorClassifier.classify((Throwable) input);
                return code == 4 || code == 3;
            }
            case 12: {
                return ErrorClassifier.classify((Throwable) input) == 4;
            }
            case 13: {
                return ((Optional) input).isPresent();
            }
            case 14: {
                // Passes only comparisons whose handled flag is still false.
                return !((Comparison) input).handled;
            }
            case 15: {
                Comparison pair = (Comparison) input;
                // Passes when the candidate differs from the current entry's key as judged by
                // Equality.equal.
                return !Equality.equal(pair.candidate, pair.current.key);
            }
            case 16: {
                Comparison pair = (Comparison) input;
                return pair.accepts(pair.candidate);
            }
            case 17: {
                // Unboxing means a null Boolean input throws NullPointerException.
                return (Boolean) input;
            }
            case 18: {
                return ((MediaItem) input).type == MediaType.IMAGE;
            }
            case 19: {
                return ((Optional) input).isPresent();
            }
            case 20: {
                // Kinds 20 to 23 all pass only a false input.
                return !(Boolean) input;
            }
            case 21: {
                return !(Boolean) input;
            }
            case 22: {
                return !(Boolean) input;
            }
            case 23: {
                return !(Boolean) input;
            }
            case 24: {
                // Only the pay-gate type passes; every other gate type fails.
                return ((AccessInfo) input).gate == GateType.PAY_GATE;
            }
            case 25: {
                // Any status other than EXPIRED passes.
                return !(((AccountState) input).subscription.status == SubscriptionStatus.EXPIRED);
            }
            case 26: {
                return !((AccountState) input).subscription.cancelled;
            }
            case 27: {
                ProgressState state = (ProgressState) input;
                // Passes only a state that is neither loading nor failed.
                return !state.loading && !state.failed;
            }
            case 28: {
                return ((ProgressState) input).loading;
            }
            default: {
                // Kinds 29 and above apply the same idle-and-not-failed rule to a RefreshState.
                RefreshState state = (RefreshState) input;
                return !state.loading && !state.failed;
            }
        }
    }
}
