/*
 * A single Function that dispatches on an integer operation code fixed at construction. Each case
 * casts the input to the type it expects and builds one result, so passing the wrong type for a
 * code throws ClassCastException. The cases filter collections with FilterPredicate, unwrap
 * optional and route values, map signals to fixed Outcome, Navigation, StateAction or
 * ChannelCommand values, and turn collections into Observables. Cases 17 and 26 build further
 * mappers, and case 26 reuses this class with code 27.
 */
package app.dispatch2;

import dm.Pricing;
import dm.Payload;
import dm.RouteData;
import dm.LocationStatus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import ne.LocationEvent;

import sj.ChannelAction;
import sj.ChannelCommand;
import sj.ExitType;
import sj.Navigation;
import sj.Outcome;
import sj.Screen;

import ta.OptionalHolder;
import ta.Tagged;

import de.Reading;

import qj.Order;

import events.EmptyEvent;

import actions.ActionType;
import actions.StateAction;

import ud.Swipe;

import se.ChannelRequest;

import di.Sequence;

import va.Mapper;

import qe.Lists;

import driver.support.DriverSupportInfo;

import uk.Regexes;

import xa.FilterPredicate;

import cc.TaskHandler;

import io.reactivex.rxjava3.functions.Function;

public final class SwitchMapper implements Function {
   public final int operation;

   public SwitchMapper(int operation) {
      this.operation = operation;
   }

   @Override
   public final Object apply(final Object event) {
      // Shared defaults: cases 12 and 13 use exit, and case 19 may replace complete with an error.
      ExitType exit = ExitType.EXIT;
      Completable complete = Completable.complete();
      switch (this.operation) {
         case 0:
            // The result is a Set, so duplicates collapse and input order is not kept.
            return (Collection) ((Collection) event).stream().filter(new FilterPredicate(8))
                    .collect(Collectors.toSet());

         case 1: {
            Order order = (Order) event;
            return EmptyEvent.INSTANCE;
         }

         case 2:
            return (Collection) event;

         case 3:
            // An empty collection yields false.
            return ((Collection) event).stream().anyMatch(new FilterPredicate(9));

         case 4:
            return (Collection) ((Collection) event).stream().filter(new FilterPredicate(10))
                    .collect(Collectors.toSet());

         case 5:
            // toList keeps input order and duplicates, unlike cases 0 and 4.
            return (Collection) ((Collection) event).stream().filter(new FilterPredicate(11))
                    .collect(Collectors.toList());

         case 6: {
            LocationEvent location = (LocationEvent) event;
            // The location is not inspected; every event maps to the same status.
            return LocationStatus.FAKE_LOCATION_DETECTED;
         }

         case 7:
            return ((RouteData) event).route;

         case 8:
            // A null value becomes Optional.empty.
            return Optional.ofNullable(((OptionalHolder) event).value);

         case 9: {
            DriverSupportInfo info = (DriverSupportInfo) event;
            // Completes at once whatever the info holds.
            return complete;
         }

         case 10: {
            Tagged tagged = (Tagged) event;
            Pattern pattern = Regexes.defaultPattern;
            return tagged.tag;
         }

         case 11: {
            Reading reading = (Reading) event;
            // The reading's code is boxed to Integer before being wrapped.
            return new Outcome(Integer.valueOf(reading.code));
         }

         case 12: {
            EmptyEvent empty = (EmptyEvent) event;
            return new Outcome(exit);
         }

         case 13: {
            EmptyEvent empty = (EmptyEvent) event;
            return new Outcome(exit);
         }

         case 14: {
            EmptyEvent empty = (EmptyEvent) event;
            return new Outcome(ExitType.EXIT_FOREVERMORE);
         }

         case 15: {
            ChannelRequest request = (ChannelRequest) event;
            return new ChannelCommand(ChannelAction.SWITCH_CHANNEL, request);
         }

         case 16:
            // Maybe.just throws NullPointerException on a null source, whereas case 18 returns an
            // empty Optional instead.
            return Maybe.just(((Order) event).getSource());

         case 17: {
            Sequence sequence = (Sequence) event;
            Mapper mapper = new Mapper(25, sequence);
            return sequence.source.map(mapper);
         }

         case 18:
            return Optional.ofNullable(((Order) event).getSource());

         case 19:
            // A null Boolean throws on unboxing; false gives an error Completable, and true
            // returns the completed one.
            if (!(Boolean) event) {
               Exception error = new Exception("Channel not selected");
               complete = Completable.error(error);
            }
            return complete;

         case 20: {
            Swipe swipe = (Swipe) event;
            return new StateAction(ActionType.CHANNEL_SWIPED, swipe);
         }

         case 21: {
            Boolean bool = (Boolean) event;
            return new StateAction(ActionType.SET_WORKING_RADIUS_VISIBLE, bool);
         }

         case 22:
            // ActiveOrderStreams uses this case to flatten its state snapshot into single orders.
            return Observable.fromIterable((Collection) event);

         case 23: {
            Optional optional = (Optional) event;
            // get() throws NoSuchElementException on an empty Optional; Math.round maps 2.5f to 3
            // and 2.4f to 2.
            return new Navigation(Integer.valueOf(Math.round(((Float) optional.get()).floatValue())));
         }

         case 24: {
            EmptyEvent empty = (EmptyEvent) event;
            return new Navigation(Screen.RATE_PASSENGER);
         }

         case 25: {
            EmptyEvent empty = (EmptyEvent) event;
            return new Navigation(Screen.OPEN_DETAILS);
         }

         case 26: {
            Observable orders = Observable.fromIterable((List) event);
            SwitchMapper mapper = new SwitchMapper(27);
            Observable mapped = orders.map(mapper);
            TaskHandler handler = new TaskHandler(10);
            // Groups the mapped item lists three at a time, with the handler supplying each
            // buffer; seven orders give buffers of 3, 3 and 1.
            return mapped.buffer(3, handler);
         }

         case 27:
            // Expects the order's data to be a Payload.
            return ((Payload) ((Order) event).data).items;

         case 28: {
            ArrayList entries = ((Pricing) event).entries;
            // Null entries give an empty copy instead of failing.
            return Lists.copyOf(entries == null ? new ArrayList<>() : entries);
         }

         default:
            // The default covers every other code, including negative ones, and expects a Reading.
            return ((Reading) event).payload;
      }
   }
}
