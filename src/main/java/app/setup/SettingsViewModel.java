/*
 * A view model holding the settings presenter and nine operation fields, each created with the
 * model and never replaced. The presenter comes from the caller, and none of the fields is
 * connected to it here.
 */
package app.setup;

import fields.OperationField;
import fields.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final SettingsPresenter presenter;
    public final OperationField modeField = new OperationField();
    public final OperationField urlField = new OperationField();
    public final OperationField demoField = new OperationField();
    public final OperationField toggleField = new OperationField();
    public final OperationField primaryOperation = new OperationField();
    public final OperationField secondaryOperation = new OperationField();
    public final OperationField dialogField = new OperationField();
    public final OperationField primaryField = new OperationField();
    public final OperationField secondaryField = new OperationField();

    public SettingsViewModel(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
