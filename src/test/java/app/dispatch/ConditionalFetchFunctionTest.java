/*
 * Tests two kinds of ConditionalFetchFunction against a real ContentService. Kind 0 turns an empty
 * Optional into an Observable of RouteState.EMPTY. Kind 1 passes a complete RouteState through
 * unchanged, and ends in EMPTY for an incomplete one when no session is set.
 */
package app.dispatch;

import app.service.ContentService;
import app.source.DataSource;
import bi.CommandDispatcher;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import org.junit.Test;
import route.RouteState;

public class ConditionalFetchFunctionTest {

    private final ContentService service = new ContentService(new CommandDispatcher());
    private final DataSource source = new DataSource("route");

    @Test
    public void anAbsentSourceGivesEmptyWithoutFetching() {
        ((Observable) new ConditionalFetchFunction(service, source, 0).apply(Optional.empty())).test()
                .assertValue(RouteState.EMPTY);
    }

    @Test
    public void aCompleteResultPassesAndAnIncompleteOneWithoutSessionEndsEmpty() {
        // Complete here means both data and meta are set; the bare RouteState("route") below has
        // neither.
        RouteState complete = new RouteState("route");
        complete.data = "data";
        complete.meta = "meta";
        ConditionalFetchFunction next = new ConditionalFetchFunction(service, source, 1);
        ((Observable) next.apply(complete)).test().assertValue(complete);
        ((Observable) next.apply(new RouteState("route"))).test().assertValue(RouteState.EMPTY);
    }
}
