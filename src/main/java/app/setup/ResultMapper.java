/*
 * One RxJava Function covers many unrelated stream conversions, and the integer type given at
 * construction picks which one apply runs. Some branches wrap a value in a StateAction or
 * InputAction, some unwrap response objects, some clean up card number and expiry text, one folds
 * card deletion results into a single outcome and the last turns an item response into a converted
 * list. Inputs are cast without checks, so a value of the wrong class for the chosen type throws
 * ClassCastException.
 */
package app.setup;

import actions.ActionType;
import actions.InputAction;
import actions.InputEventType;
import actions.StateAction;

import api.Amount;
import api.CardInfo;
import api.CardResponse;
import api.DeleteCardResult;
import api.GeoResult;
import api.PaymentInfo;
import api.PaymentItem;
import api.SessionInfo;
import app.dispatch.DispatchEvent;
import cards.CardExpiry;
import common.Converters;
import domain.Choice;
import domain.Entry;
import domain.Summary;
import driver.support.ErrorResponse;
import driver.support.OptionalResponse;
import driver.support.SimpleResponse;
import dto.ItemsResponse;
import dto.RouteResponse;
import dto.ValueResponse;
import events.EmptyEvent;
import format.Logs;
import geo.Diagnostics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import items.ItemList;
import items.ItemWrapper;
import java.util.Optional;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import logging.Logger;
import money.Money;
import response.ResponseWrapper;
import route.RouteState;
import text.Strings;

public final class ResultMapper implements Function {
    /**
     * Fixed at construction. Any value outside 0 to 28, negative ones included, reaches the item
     * list branch at the end.
     */
    public final int type;

    public ResultMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0: {
                Optional optional = (Optional) obj;
                // get is called without checking presence, so an empty Optional throws
                // NoSuchElementException.
                return new StateAction(ActionType.AVAILABLE_SHOW_APP_UPDATE, optional.get());
            }

            case 1: {
                // Cases 1 to 4 ignore the Boolean, so any emission, true or false, reports that
                // input as completed.
                Boolean bool = (Boolean) obj;
                return new InputAction(InputEventType.EMERGENCY_PHONE_INPUT_COMPLETED);
            }

            case 2: {
                Boolean bool = (Boolean) obj;
                return new InputAction(InputEventType.NAME_INPUT_COMPLETED);
            }

            case 3: {
                Boolean bool = (Boolean) obj;
                return new InputAction(InputEventType.PHONE_INPUT_COMPLETED);
            }

            case 4: {
                Boolean bool = (Boolean) obj;
                return new InputAction(InputEventType.EMAIL_INPUT_COMPLETED);
            }

            case 5: {
                return ((Summary) obj).value;
            }

            case 6: {
                ErrorResponse response = (ErrorResponse) obj;
                // The error response is dropped and replaced by a Completable that has already
                // completed.
                return Completable.complete();
            }

            case 7:
                return Optional.ofNullable(((OptionalResponse) obj).value);

            case 8:
                return Optional.ofNullable(((OptionalResponse) obj).value);

            case 9:
                return ((SimpleResponse) obj).value;

            case 10:
                return Optional.ofNullable(((OptionalResponse) obj).value);

            case 11:
                return new ItemList((List) obj);

            case 12: {
                // The object has to be a CardResponse for both casts to pass, and it is returned
                // unchanged.
                var cardResponse = (CardResponse) (CardInfo) obj;

                return cardResponse;
            }

            case 13: {
                return new ItemWrapper((PaymentItem) (PaymentInfo) obj);
            }

            case 14: {
                return ((ItemWrapper) obj).item.value;
            }

            case 15: {
                // Duplicate elements collapse, and the list's order is not kept.
                return new HashSet((List) obj);
            }

            case 16: {
                // Walks the results in list order. Ordinal 0 returns ERROR at once, ordinal 1 is
                // skipped, ordinal 2 returns CARD_HAS_ACTIVE_PAYMENTS at once and any other
                // ordinal throws. For example, ordinals [1, 2, 0] give CARD_HAS_ACTIVE_PAYMENTS
                // because the walk stops at the first entry it does not skip. An empty list, or
                // one that holds only ordinal 1 entries, gives OK.
                for (DeleteCardResult result : (List<DeleteCardResult>) obj) {
                    int ordinal = result.ordinal();
                    if (ordinal == 0) {
                        return DeleteCardResult.ERROR;
                    }
                    if (ordinal == 1) {
                        continue;
                    }
                    if (ordinal == 2) {
                        return DeleteCardResult.CARD_HAS_ACTIVE_PAYMENTS;
                    }
                    throw new IllegalArgumentException("Unknown type of DeleteCardResult");
                }
                return DeleteCardResult.OK;
            }

            case 17: {
                Boolean bool = (Boolean) obj;
                return EmptyEvent.INSTANCE;
            }

            case 18: {
                // An empty Optional becomes null here and comes out as an empty Optional at the
                // end.
                String str = (String) ((Optional) obj).orElse(null);
                Logger log = Logs.LOG;

                str = Strings.normalize(str);
                // card number without spaces, at most 19 digits
                if (str != null) {
                    str = str.replaceAll(" ", "");
                    // Spaces are removed before the length cut. For example, "1234 5678 9012 3456
                    // 7890" becomes 20 digits and is cut to "1234567890123456789".
                    if (str.length() > 19) {
                        str = str.substring(0, 19);
                    }
                }

                return Optional.ofNullable(str);
            }

            case 19: {
                String str = (String) ((Optional) obj).orElse(null);
                Logger log = Logs.LOG;
                CardExpiry cardExpiry = null;

                // expiry given as "MM/YY"
                if (str != null) {
                    // Parts after the second one are ignored. For example, "12/30" gives month 12
                    // and year 30 + 2000 = 2030.
                    String[] split = str.split("/");
                    try {
                        // A single part such as "12" gives a month but no year, so no expiry is
                        // built. A part that is not a number throws, the catch below swallows it,
                        // and the result is an empty Optional.
                        Integer month = split.length > 0 ? Integer.parseInt(split[0]) : null;
                        Integer year = split.length > 1 ? Integer.parseInt(split[1]) : null;
                        if (year != null) {
                            year = Integer.valueOf(year.intValue() + 2000);
                        }
                        if (month != null && year != null) {
                            cardExpiry = new CardExpiry(month, year);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }

                return Optional.ofNullable(cardExpiry);
            }

            case 20: {
                return Money.of(((Amount) obj).value);
            }

            case 21: {
                // The wrapper has to be a ValueResponse for the cast to pass.
                return ((ValueResponse) ((ResponseWrapper) obj)).value;
            }

            case 22: {
                SessionInfo info = (SessionInfo) obj;

                var logger = Diagnostics.LOG;

                return info.value;
            }

            case 23: {
                GeoResult geoResult = (GeoResult) obj;
                var log = Diagnostics.LOG;

                return geoResult.value;
            }

            case 24: {
                Throwable t = (Throwable) obj;

                // Returns a Maybe that fails with a new Exception, with the geocoding throwable as
                // its cause.
                return Maybe.error(new Exception("Error on geocoding on android platform.", t));
            }

            case 25: {
                // Optional.of throws NullPointerException on a null input.
                return Optional.of(obj);
            }

            case 26: {
                return Optional.of((Choice) obj);
            }

            case 27: {
                var route = ((RouteResponse) obj).route;

                // A response with no route maps to the shared RouteState.EMPTY instead of null.
                return route != null ? new RouteState(route) : RouteState.EMPTY;
            }

            case 28: {
                // A dispatch event with no route state maps to RouteState.EMPTY, as in case 27.
                var state = ((DispatchEvent) obj).routeState;

                return state != null ? state : RouteState.EMPTY;
            }


            default: {
                // An empty Optional, a null response or null items all give the empty list from
                // Collections. A present list gives a new ArrayList with each Entry converted by
                // Converters.toItem, in the same order. The items have to be an ArrayList for the
                // loop cast to pass.
                Optional response = (Optional) obj;

                List items = Collections.emptyList();

                if (response.isPresent()) {
                    var itemsResponse = (ItemsResponse) response.get();

                    if (itemsResponse != null) {
                        var responseItems = itemsResponse.items;

                        if (responseItems != null) {
                            ArrayList converted = new ArrayList(responseItems.size());
                            items = converted;

                            for (Entry item : (ArrayList<Entry>) responseItems) {
                                converted.add(Converters.toItem(item));
                            }
                        }
                    }
                }

                return items;
            }
        }
    }
}
