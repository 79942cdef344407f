/*
 * Tests cases of ResultMapper, each built for one case number and applied to the input its stream
 * delivers. Case 0 builds an update StateAction. Case 19 parses a card expiry. Cases 27 and 28
 * produce a RouteState or the shared EMPTY. Case 29 converts each entry.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actions.ActionType;
import actions.StateAction;
import app.dispatch.DispatchEvent;
import cards.CardExpiry;
import domain.Entry;
import dto.ItemsResponse;
import dto.RouteResponse;
import route.RouteState;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {

    /**
     * A fresh mapper is built per call, so no case sees state left by another.
     */
    private static Object map(int type, Object input) {
        return new ResultMapper(type).apply(input);
    }

    @Test
    public void updateToggleBecomesAStateAction() {
        // Case 0 wraps the boolean in an AVAILABLE_SHOW_APP_UPDATE action as its payload.
        StateAction action = (StateAction) map(0, Optional.of(true));
        assertEquals(ActionType.AVAILABLE_SHOW_APP_UPDATE, action.type);
        assertEquals(true, action.payload);
    }

    @Test
    public void cardExpiryIsReadAsMonthAndYear() {
        // "07/26" becomes month 7 and year 2026, while a non-numeric month or a missing "/YY" part
        // gives an empty Optional.
        assertEquals(Optional.of(new CardExpiry(7, 2026)), map(19, Optional.of("07/26")));
        assertEquals(Optional.empty(), map(19, Optional.of("ab/26")));
        assertEquals(Optional.empty(), map(19, Optional.of("07")));
    }

    @Test
    public void routesMapToTheirStateOrEmpty() {
        RouteResponse response = new RouteResponse();
        // Case 27 returns the shared EMPTY instance while the route is null, and otherwise a state
        // carrying the route.
        assertSame(RouteState.EMPTY, map(27, response));
        response.route = "route";
        assertEquals("route", ((RouteState) map(27, response)).route);

        DispatchEvent event = new DispatchEvent();
        // Case 28 returns the event's own RouteState instance, or EMPTY when the event has none.
        assertSame(RouteState.EMPTY, map(28, event));
        event.routeState = new RouteState("r");
        assertSame(event.routeState, map(28, event));
    }

    @Test
    public void defaultCaseConvertsEachEntry() {
        // Case 29 gives an empty list for an empty Optional, and otherwise each Entry's value in
        // order.
        assertEquals(Collections.emptyList(), map(29, Optional.empty()));
        Entry first = new Entry();
        first.value = "a";
        Entry second = new Entry();
        second.value = "b";
        ItemsResponse response = new ItemsResponse();
        response.items = new ArrayList<>(Arrays.asList(first, second));
        assertEquals(Arrays.asList("a", "b"), map(29, Optional.of(response)));
    }
}
