/*
 * Tests SettingsPresenter built with a Context supplier. Actions given to handleAction fill fields
 * of its SettingsViewModel. Events pushed on the view model's operation outputs come out of
 * createObservable as StateActions carrying the chosen section.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import actions.ActionType;
import actions.StateAction;
import commands.ActionKind;
import commands.ActionWrapper;
import events.EmptyEvent;
import io.reactivex.rxjava3.observers.TestObserver;
import sections.Section;

@RunWith(RobolectricTestRunner.class)
public class SettingsPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SettingsPresenter presenter() {
        // The supplier hands out the application context, whose strings give the labels "Prices"
        // and "Terms of use".
        return new SettingsPresenter(() -> context);
    }

    @Test
    public void sectionsFillTheOperationsAndChoosingOneEmitsItsSection() {
        SettingsPresenter presenter = presenter();
        SettingsViewModel vm = (SettingsViewModel) presenter.viewModel;
        // Subscribing before any action lets the observer capture every choice emitted later.
        TestObserver<Object> out = presenter.createObservable().test();

        // Given [EULA, PRICES], the primary operation still shows Prices and the secondary Terms
        // of use. The slots follow the sections, not the list order.
        presenter.handleAction(new ActionWrapper(ActionKind.SECTIONS, Arrays.asList(Section.EULA, Section.PRICES)));
        assertEquals("Prices", vm.primaryOperation.value);
        assertEquals("Terms of use", vm.secondaryOperation.value);
        assertTrue(vm.primaryOperation.enabled && vm.secondaryOperation.enabled);

        // Each output push emits PROCESS_CHOSEN_OPERATION with its slot's section, in push order:
        // PRICES, then EULA.
        vm.primaryOperation.output.onNext(EmptyEvent.INSTANCE);
        vm.secondaryOperation.output.onNext(EmptyEvent.INSTANCE);
        StateAction primary = (StateAction) out.values().get(0);
        assertEquals(ActionType.PROCESS_CHOSEN_OPERATION, primary.type);
        assertEquals(Section.PRICES, primary.payload);
        assertEquals(Section.EULA, ((StateAction) out.values().get(1)).payload);
    }

    @Test
    public void serverUrlAndModeActionsSetTheirFields() {
        SettingsPresenter presenter = presenter();
        SettingsViewModel vm = (SettingsViewModel) presenter.viewModel;

        // The URL is shown exactly as given, and the field is enabled.
        presenter.handleAction(new ActionWrapper(ActionKind.SERVER_URL, "http://127.0.0.1:8080"));
        assertEquals("http://127.0.0.1:8080", vm.urlField.value);
        assertTrue(vm.urlField.enabled);

        // A null payload is enough for the mode actions; each sets modeField to its mode and
        // leaves it enabled.
        presenter.handleAction(new ActionWrapper(ActionKind.DEMO_MODE, null));
        assertEquals(SettingsMode.DEMO_MODE_ENABLED, vm.modeField.value);
        presenter.handleAction(new ActionWrapper(ActionKind.PROD_MODE, null));
        assertEquals(SettingsMode.PROD_MODE_ENABLED, vm.modeField.value);
        assertTrue(vm.modeField.enabled);
    }
}
