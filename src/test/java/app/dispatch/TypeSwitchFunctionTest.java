/*
 * Each TypeSwitchFunction is built with a case number and used either as a mapper through apply or
 * as a filter through test. The tests give each case the kind of input its stream passes it and
 * check the output. A case with no branch, such as 99, yields an empty Maybe.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.access.AccessInfo;
import app.account.AccountState;
import app.core.Signal;
import app.model.BatchResponse;
import app.model.PageResponse;
import dto.ItemsResponse;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;
import model.PaymentMethod;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeSwitchFunctionTest {

    @Test
    public void mapsTheValuesThatTheStreamsPassIt() throws Throwable {
        ItemsResponse record = new ItemsResponse();
        record.value = 42L;
        // Case 0 reads the record's value, and 0L when the Optional is empty.
        assertEquals(42L, new TypeSwitchFunction(0).apply(Optional.of(record)));
        assertEquals(0L, new TypeSwitchFunction(0).apply(Optional.empty()));
        // Case 10 returns its input unchanged.
        assertEquals(Optional.of(1), new TypeSwitchFunction(10).apply(Optional.of(1)));
        // Case 19 maps the Signal to an empty list.
        assertEquals(Collections.emptyList(), new TypeSwitchFunction(19).apply(Signal.INSTANCE));
        ((Maybe) new TypeSwitchFunction(18).apply(Single.just(5))).test().assertValue(5);
        PaymentMethod enabled = new PaymentMethod();
        enabled.enabled = true;
        // Case 20 keeps only enabled payment methods, so a default PaymentMethod is dropped.
        assertEquals(Arrays.asList(enabled), new TypeSwitchFunction(20).apply(Arrays.asList(enabled, new PaymentMethod())));
    }

    @Test
    public void readsBatchesAndPages() throws Throwable {
        ((Observable) new TypeSwitchFunction(15).apply(new BatchResponse())).test().assertComplete().assertNoValues();
        // Case 15 completes without values for a fresh batch and emits each element in order once
        // elements are set.
        BatchResponse batch = new BatchResponse();
        batch.elements = new ArrayList<>(Arrays.asList("a", "b"));
        ((Observable) new TypeSwitchFunction(15).apply(batch)).test().assertValues("a", "b");
        PageResponse page = new PageResponse();
        // Case 21 is false for a fresh page and true once entries holds one item.
        assertEquals(false, new TypeSwitchFunction(21).apply(page));
        page.entries = new ArrayList<>(Arrays.asList("x"));
        assertEquals(true, new TypeSwitchFunction(21).apply(page));
        ((Maybe) new TypeSwitchFunction(99).apply(Collections.emptyList())).test().assertComplete().assertNoValues();
    }

    @Test
    public void paywallKeepsAnUnsubscribedAccountOut() {
        AccountState account = new AccountState();
        // Case 24 accepts a fresh AccessInfo, while cases 25 and 26 both reject a fresh account.
        assertTrue(new TypeSwitchFunction(24).test(new AccessInfo()));
        assertFalse(new TypeSwitchFunction(25).test(account));
        assertFalse(new TypeSwitchFunction(26).test(account));

        // Clearing the status and the cancelled flag is what turns cases 25 and 26 from false to
        // true.
        account.subscription.status = null;
        account.subscription.cancelled = false;
        assertTrue(new TypeSwitchFunction(25).test(account));
        assertTrue(new TypeSwitchFunction(26).test(account));
    }
}
