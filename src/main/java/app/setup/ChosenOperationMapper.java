/*
 * Turns each event from an operation field into a PROCESS_CHOSEN_OPERATION action whose payload is
 * the section the presenter last stored for that field in stateMap. Type 0 reads the primary field
 * and any other type reads the secondary one, so the lookup happens when the event arrives, not
 * when the mapper is built.
 */
package app.setup;

import actions.ActionType;
import actions.StateAction;

import events.EmptyEvent;

import io.reactivex.rxjava3.functions.Function;

public final class ChosenOperationMapper implements Function {
    public final int type;
    public final SettingsPresenter presenter;

    public ChosenOperationMapper(SettingsPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        var action = ActionType.PROCESS_CHOSEN_OPERATION;
        var presenter = this.presenter;

        switch (type) {
            case 0: {
                EmptyEvent event = (EmptyEvent) obj;
                // A field with no stored section, as before the first sections list, yields a
                // null payload.
                return new StateAction(action, presenter.stateMap.get(((SettingsViewModel) presenter.viewModel).primaryOperation));
            }

            // Every type other than 0 ends up here, so the type 1 the presenter passes selects the
            // secondary field.
            default: {
                EmptyEvent event = (EmptyEvent) obj;
                return new StateAction(action, presenter.stateMap.get(((SettingsViewModel) presenter.viewModel).secondaryOperation));
            }
        }
    }
}
