/*
 * Runs the settings screen. It creates the view model, merges the field outputs into one action
 * stream, and writes incoming actions back onto field values and enabled flags. The constructor
 * leaves most fields disabled, sets the demo field from settings and turns the toggle on. When a
 * list of sections arrives, handleAction fills the two operation fields and records each field's
 * section in stateMap. ChosenOperationMapper later reads that map, so a click on a field becomes
 * PROCESS_CHOSEN_OPERATION carrying that field's section. Actions are dispatched by the ordinal of
 * their kind.
 */
package app.setup;

import actions.ActionType;

import commands.ActionKind;
import commands.ActionWrapper;
import commands.OperationArgs;

import common.Pair;

import driver.support.BasePresenter;
import driver.support.RxMapper;

import fields.OperationField;
import fields.ViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lambdas.Mapper;
import rx.ObservableBuilder;
import screen.Action;
import screen.ScreenHost;
import sections.Section;
import settings.Settings;
import enums.IntEnums;

public final class SettingsPresenter extends BasePresenter {
    /**
     * Maps each operation field to the section it currently shows. Each new section list replaces
     * the whole map, so entries from an earlier list do not carry over.
     */
    public HashMap stateMap = new HashMap();

    public SettingsPresenter(ScreenHost host) {
        super(host);

        // The cast assumes viewModel holds the SettingsViewModel that createViewModel builds.
        var vm = (SettingsViewModel) this.viewModel;

        vm.modeField.setEnabled(false);
        vm.urlField.setEnabled(false);
        vm.demoField.setValue(settings().isDemoMode());
        vm.toggleField.setValue(true);
        vm.primaryOperation.setEnabled(false);
        vm.secondaryOperation.setEnabled(false);
        vm.dialogField.setEnabled(false);
    }

    @Override
    public final Observable createObservable() {
        var builder = new ObservableBuilder(this, new RxMapper(27));

        var vm = (SettingsViewModel) this.viewModel;

        builder.addAction(vm.output, ActionType.EXIT);
        // Toggle output goes through the Mapper and then ResultMapper type 0, which unwraps the
        // Optional into an AVAILABLE_SHOW_APP_UPDATE action. An empty Optional at that stage
        // throws.
        builder.add(vm.toggleField.output.map(new Mapper(23, this)).map(new ResultMapper(0)));

        // The primary field uses type 0 and the secondary field type 1, so each click looks up its
        // own field's section in stateMap at that moment.
        builder.add(vm.primaryOperation.output.map(new ChosenOperationMapper(this, 0)));

        builder.add(vm.secondaryOperation.output.map(new ChosenOperationMapper(this, 1)));

        return builder.build();
    }

    @Override
    public final ViewModel createViewModel() {
        return new SettingsViewModel(this);
    }

    @Override
    public final void handleAction(Action action) {
        var wrapper = (ActionWrapper) action;

        switch (((ActionKind) wrapper.kind).ordinal()) {
            // section texts
            case 0: {
                Pair pair;
                OperationArgs args = (OperationArgs) wrapper.payload;
                Settings appSettings = settings();

                // Kind 1 ignores the texts passed in and takes both from settings. Every other
                // kind uses args.first and args.second as given.
                if (IntEnums.ordinal(args.kind) != 1) {
                    pair = new Pair(args.first, args.second);
                } else {
                    pair = new Pair(appSettings.primaryText(), appSettings.secondaryText());
                }

                var vm = (SettingsViewModel) this.viewModel;

                var primary = vm.primaryField;
                var firstValue = (String) pair.first;

                primary.setValue(firstValue);

                // A null text clears its field and also disables it, so each text field is enabled
                // only while it shows text.
                vm.primaryField.setEnabled(firstValue != null);

                var secondsValue = (String) pair.second;

                var secondary = vm.secondaryField;
                secondary.setValue(secondsValue);

                secondary.setEnabled(pair.second != null);
                break;
            }

            // toggle info dialog
            case 1: {
                boolean booleanValue = ((Boolean) wrapper.payload).booleanValue();

                ((SettingsViewModel) viewModel).dialogField.setEnabled(booleanValue);
                break;
            }

            // operations for the given sections
            case 2: {
                var list = (List) wrapper.payload;

                // A null list leaves the fields and stateMap unchanged.
                if (list != null) {
                    stateMap = new HashMap();

                    List list2;
                    // One section uses only the primary field. Two or more use both fields, with
                    // list index 0 on the secondary field and index 1 on the primary. For example,
                    // sections [a, b] put b's title in the primary field and a's title in the
                    // secondary.
                    if (list.size() == 1) {
                        list2 = Collections.singletonList(((SettingsViewModel) viewModel).primaryOperation);
                    } else {
                        OperationField[] fields = new OperationField[2];

                        var vm = (SettingsViewModel) this.viewModel;

                        fields[0] = vm.secondaryOperation;
                        fields[1] = vm.primaryOperation;
                        list2 = Arrays.asList(fields);
                    }

                    var vm = (SettingsViewModel) this.viewModel;

                    // Both fields are disabled first, so a field the loop does not reach stays
                    // off.
                    vm.primaryOperation.setEnabled(false);
                    vm.secondaryOperation.setEnabled(false);

                    // Walks from the last section down. With three sections, index 2 is skipped
                    // because list2 holds only two fields.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list2.size() > i) {
                            var section = (Section) list.get(i);

                            String s;

                            // Ordinals 1 and 2 share the contacts title. Ordinals above 9 give
                            // null, which disables the field but still records the section in
                            // stateMap.
                            switch (section.ordinal()) {
                                case 0: {
                                    s = settings().pricesTitle();
                                    break;
                                }
                                case 1:
                                case 2: {
                                    s = settings().contactsTitle();
                                    break;
                                }
                                case 3: {
                                    s = settings().eulaTitle();
                                    break;
                                }
                                case 4: {
                                    s = settings().privacyTitle();
                                    break;
                                }
                                case 5: {
                                    s = settings().pddTitle();
                                    break;
                                }
                                case 6: {
                                    s = settings().androidPermissionsTitle();
                                    break;
                                }
                                case 7: {
                                    s = settings().logoutTitle();
                                    break;
                                }
                                case 8: {
                                    s = settings().licensesTitle();
                                    break;
                                }
                                case 9: {
                                    s = settings().openSourceTitle();
                                    break;
                                }
                                default: {
                                    s = null;
                                    break;
                                }
                            }

                            ((OperationField) list2.get(i)).setEnabled(s != null);
                            ((OperationField) list2.get(i)).setValue(s);
                            stateMap.put((OperationField) list2.get(i), section);
                        }
                    }
                }
                break;
            }

            // server url
            case 3: {
                var s = (String) wrapper.payload;

                var vm = (SettingsViewModel) this.viewModel;

                vm.urlField.setValue(s);

                boolean hasValue = s != null;
                // The url field is enabled only while a url is present.
                vm.urlField.setEnabled(hasValue);
                break;
            }

            // toggle availability
            case 4: {
                var booleanValue = (Boolean) wrapper.payload;

                var vm = (SettingsViewModel) this.viewModel;

                // A single flag enables or disables both the toggle and the demo field.
                vm.toggleField.setEnabled(booleanValue);
                vm.demoField.setEnabled(booleanValue);

                break;
            }

            case 5: {
                var vm = (SettingsViewModel) this.viewModel;

                // Kinds 5 and 6 set the mode and enable the mode field, which the constructor left
                // disabled.
                vm.modeField.setValue(SettingsMode.DEMO_MODE_ENABLED);
                vm.modeField.setEnabled(true);

                break;
            }

            case 6: {
                var vm = (SettingsViewModel) this.viewModel;

                vm.modeField.setValue(SettingsMode.PROD_MODE_ENABLED);
                vm.modeField.setEnabled(true);

                break;
            }

            // Any other kind is ignored.
            default:
                break;
        }
    }
}
