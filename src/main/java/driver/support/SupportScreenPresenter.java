/*
 * Serves two different screens from one presenter, chosen by which constructor runs and recorded
 * in screenMode. Mode 0 builds a support or legal contact list from a Contacts object and turns
 * taps into view events that open links, confirm and place calls, compose a support email or open
 * the legal screen. Mode 1 is a location screen that hands state checks to a LocationStateChecker
 * and shows the location features and permission dialogs. Each overridden method branches on
 * screenMode, and the untyped fields hold different objects per mode and are cast where they are
 * used. In mode 0, taps are resolved by position, so handleEvent depends on the list that
 * buildSupportItems last stored in contentItems.
 */
package driver.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.DriverAppState;

import callbacks.LoadCallback;

import data.LoadRequest;
import data.LoadedData;
import data.UiEvent;

import di.ValueProvider;

import enums.IntEnums;

import events.LocationScreenEvent;
import events.ScreenTexts;
import events.SupportEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import legal.LegalScreenCallback;
import legal.LegalScreenOpener;

import location.LocationChecker;
import location.LocationFeaturesDialog;
import location.LocationUi;

import mail.EmailMessage;

import model.Contacts;
import model.EntityId;
import model.RegionInfo;
import model.UserProfile;

import patterns.InputPatterns;

import screen.AppState;
import screen.ButtonStyle;
import screen.DialogButton;
import screen.DialogState;
import screen.DialogType;
import screen.Transition;

import strings.AppStrings;

import system.SystemEvent;

import text.TextUtil;

import ui.SupportUiEvent;
import ui.SupportUiEventType;

import view.PresenterCallback;
import view.ScreenView;

public class SupportScreenPresenter
        extends BaseScreenPresenter
        implements LocationUi {

    /*
     * Mode 0 (support and legal contacts): items, pending call item, legal screen opener,
     * contacts, support mode.
     * Mode 1 (location): features dialog, permission runnable, transition, location checker,
     * cancel callback.
     */
    public Object contentItems;
    /**
     * In mode 0 this holds the phone SupportItem waiting for call confirmation. In mode 1 it holds
     * the Runnable given to showLocationPermissionInfo, which runs when that dialog's button is
     * clicked.
     */
    public Object pendingAction;

    /*--- Modes dispatch ---*/
    public final int screenMode;

    /**
     * Holds a LegalScreenOpener in mode 0 and the fixed right-to-left Transition in mode 1.
     */
    public final Object modeHelper;
    /**
     * Holds the Contacts in mode 0 and the LocationStateChecker in mode 1.
     */
    public final Object modeData;
    /**
     * Holds the SupportMode in mode 0 and the dispatcher Runnable in mode 1. In mode 1 that
     * Runnable becomes the features dialog's cancel handler.
     */
    public final Object modeConfig;

    public SupportScreenPresenter(ScreenView view, SupportMode mode, Contacts contacts) {
        super(view);
        screenMode = 0;
        modeConfig = mode;
        modeData = contacts;
        modeHelper = new LegalScreenOpener(screenLauncher, view, services.router);
        screenFlags = new ScreenFlags(3);

        emit(SupportEvent.SET_MODE, mode);
        // The back button is hidden only for APP_DISABLED and shown for every other mode.
        emit(SupportEvent.SHOW_BACK_BUTTON, mode != SupportMode.APP_DISABLED);
        // The powered-by line shows only outside LEGAL mode and when showPoweredBy is true.
        // Because that field is unboxed here, it must not be null.
        emitSignal(mode != SupportMode.LEGAL && contacts.showPoweredBy.booleanValue() ?
                SupportEvent.SHOW_POWERED_BY : SupportEvent.HIDE_POWERED_BY);
        // Runs after the mode events so that the view already knows the mode when the item list
        // arrives.
        buildSupportItems();
    }

    public SupportScreenPresenter(ScreenView view, Runnable dispatcher) {
        super(view);
        screenMode = 1;
        modeHelper = Transition.RIGHT_TO_LEFT;
        screenFlags = new ScreenFlags(11);
        // The checker is created here and reused by dialog clicks and location events to re-run
        // check(false).
        modeData = new LocationStateChecker(this, this, services);
        modeConfig = dispatcher;

        // The screen starts with progress showing and the update switch hidden, until the checker
        // reports a state.
        emit(LocationScreenEvent.SHOW_PROGRESS, Boolean.TRUE);
        emit(LocationScreenEvent.SET_TEXTS, new ScreenTexts(1, strings().screenTitle(), null));
        emit(LocationScreenEvent.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
    }

    @Override
    public final LoadedData loadData(LoadRequest data) {
        switch (screenMode) {
            case 0: {
                return (LoadedData) ((ValueProvider) services.dataProviders.support).get();
            }
            default: {
                LoadedData loaded = load(new PresenterTask(this, 7, data));
                loaded.addCallback(new ResultCallback(1, new LoadCallback(8, this)));
                return loaded;
            }
        }
    }

    @Override
    public final Transition getTransition() {
        switch (screenMode) {
            // Mode 1 always uses the right-to-left transition stored in modeHelper. Other modes
            // use the inherited transition field.
            case 1: return (Transition) modeHelper;
            default: return transition;
        }
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // Only mode 0 reacts to UI events. Mode 1 ignores every event it is given.
        switch (screenMode) {
            case 0: {
                UiEvent navigationEvent = (SupportUiEvent) event;
                int ordinal = ((SupportUiEventType) navigationEvent.type).ordinal();
                // Event ordinals map as follows: 0 closes the screen, 1 is an item tap, 2 confirms
                // a pending call, 3 is a social tap and 4 opens a fixed address.
                switch (ordinal) {
                    case 0: {
                        close();
                        break;
                    }
                    case 1: {
                        // The payload is a position in the list last built by buildSupportItems.
                        // For example, with only phone and email set, position 0 is the phone item
                        // and position 1 is the email item.
                        int pos = (Integer) navigationEvent.payload;
                        SupportItem item = ((List<SupportItem>) contentItems).get(pos);
                        int type = IntEnums.ordinal(item.type);
                        String value = item.value;
                        // buildSupportItems tags links, phone, email and legal with 1 to 4. The
                        // cases here handle link opening, call confirmation, email and the legal
                        // screen in that same order, starting at 0.
                        switch (type) {
                            case 0: {
                                emit(SupportEvent.OPEN_URL, value);
                                break;
                            }
                            case 1: {
                                // The item is kept until the confirmation event (ordinal 2) dials
                                // its number.
                                pendingAction = item;
                                emit(SupportEvent.REQUEST_CONFIRM_CALL, value);
                                break;
                            }
                            case 2: {
                                AppState state = appState();
                                UserProfile profile = state.profile;
                                AppStrings texts = strings();
                                Pattern pattern = InputPatterns.PATTERN;
                                // With a known profile, the subject carries the profile's name and
                                // phone. Otherwise the default subject is used.
                                String subject = profile != null
                                        ? texts.supportEmailSubject(profile.name, profile.phone)
                                        : texts.defaultSupportEmailSubject();
                                EntityId userId = state.userId;
                                EntityId companyId = state.companyId;
                                RegionInfo region = ((DriverAppState) state).region;
                                // The body is a fixed header followed by labeled lines, and each
                                // line is added only when its value is non-null. For example, if
                                // only a user id is known, the body is the header plus a single
                                // "User id: ..." line.
                                StringBuilder builder = new StringBuilder("System info:\nApp: Driver\n");
                                if (userId != null) {
                                    builder.append("User id: ");
                                    builder.append(userId);
                                    builder.append("\n");
                                }
                                if (companyId != null) {
                                    builder.append("Company id: ");
                                    builder.append(companyId);
                                    builder.append("\n");
                                }
                                // Email and phone are written together whenever a profile exists.
                                // A null email or phone on that profile therefore prints as the
                                // text null.
                                if (profile != null) {
                                    builder.append("Email: ");
                                    builder.append(profile.email);
                                    builder.append("\nPhone number: ");
                                    builder.append(profile.phone);
                                    builder.append("\n");
                                }
                                if (region != null) {
                                    if (region.countryCode != null) {
                                        builder.append("Country code: ");
                                        builder.append(region.countryCode);
                                        builder.append("\n");
                                    }
                                    if (region.city != null) {
                                        builder.append("City: ");
                                        builder.append(region.city);
                                        builder.append("\n");
                                    }
                                }
                                String body = builder.toString();
                                // The item's value, which is the contact email, is passed first,
                                // followed by the built subject and body.
                                EmailMessage message = new EmailMessage(value, subject, body);
                                emit(SupportEvent.SEND_EMAIL, message);
                                break;
                            }
                            case 3: {
                                // The single-element array carries the new subscription into the
                                // presenter's disposables, so it is kept alongside the presenter's
                                // other subscriptions.
                                Disposable[] subscriptions = new Disposable[1];
                                LegalScreenOpener opener = (LegalScreenOpener) modeHelper;
                                Contacts contacts = (Contacts) modeData;
                                subscriptions[0] = opener.open(this, new PresenterTask(opener, 15, contacts),
                                        new LegalScreenCallback(opener, 1)).subscribe();
                                disposables.addAll(subscriptions);
                                break;
                            }
                        }
                        break;
                    }
                    case 2: {
                        // This depends on an earlier tap on a phone item having stored
                        // pendingAction. Clearing it afterwards means each confirmation dials the
                        // item from the latest tap.
                        emit(SupportEvent.CALL, ((SupportItem) pendingAction).value);
                        pendingAction = null;
                        break;
                    }
                    case 3: {
                        Contacts contacts = (Contacts) modeData;
                        String url = null;
                        // The payload's ordinal selects one of the four social URLs in enum order.
                        // A network whose URL is null emits nothing.
                        switch (((SocialNetwork) navigationEvent.payload).ordinal()) {
                            case 0: {
                                url = contacts.facebookUrl;
                                break;
                            }
                            case 1: {
                                url = contacts.twitterUrl;
                                break;
                            }
                            case 2: {
                                url = contacts.instagramUrl;
                                break;
                            }
                            case 3: {
                                url = contacts.vkUrl;
                                break;
                            }
                        }
                        if (url != null) {
                            emit(SupportEvent.OPEN_URL, url);
                        }
                        break;
                    }
                    case 4: {
                        emit(SupportEvent.OPEN_URL, "https://vendor.example");
                        break;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Rebuilds the list from scratch on each call, including on locale change. This keeps the tap
     * positions in line with the latest SHOW_ITEMS event. An entry is added only when
     * TextUtil.hasText accepts its value, and the order of the adds is the order the view shows.
     */
    public final void buildSupportItems() {
        contentItems = new ArrayList<>(3);
        List<SupportItem> supportItems = (List<SupportItem>) contentItems;
        SupportMode mode = (SupportMode) modeConfig;
        Contacts contacts = (Contacts) modeData;

        if (mode == SupportMode.LEGAL) {

            // TERMS
            if (TextUtil.hasText(contacts.termsUrl)) {
                supportItems.add(new SupportItem(contacts.termsUrl, 1, SupportItemKind.TERMS));
            }

            // COPYRIGHT
            if (TextUtil.hasText(contacts.copyrightUrl)) {
                supportItems.add(new SupportItem(contacts.copyrightUrl, 1, SupportItemKind.COPYRIGHT));
            }

            // PRIVACY POLICY
            if (TextUtil.hasText(contacts.privacyPolicyUrl)) {
                supportItems.add(new SupportItem(contacts.privacyPolicyUrl, 1, SupportItemKind.PRIVACY_POLICY));
            }
        } else {

            // SUPPORT
            if (TextUtil.hasText(contacts.websiteUrl)) {
                supportItems.add(new SupportItem(contacts.websiteUrl, 1, SupportItemKind.SUPPORT));
            }

            // The website and help center links both use the SUPPORT kind, so the view receives
            // two SUPPORT entries that differ only by position.
            if (TextUtil.hasText(contacts.helpCenterUrl)) {
                supportItems.add(new SupportItem(contacts.helpCenterUrl, 1, SupportItemKind.SUPPORT));
            }

            // DRIVER SUPPORT PORTAL
            if (TextUtil.hasText(contacts.driverPortalUrl)) {
                supportItems.add(new SupportItem(contacts.driverPortalUrl, 1, SupportItemKind.DRIVER_PORTAL));
            }

            // PHONE NUMBER
            if (TextUtil.hasText(contacts.phone)) {
                supportItems.add(new SupportItem(contacts.phone, 2, SupportItemKind.CALL));
            }

            // EMAIL
            if (TextUtil.hasText(contacts.email)) {
                supportItems.add(new SupportItem(contacts.email, 3, SupportItemKind.EMAIL));
            }

            // LEGAL
            if (mode == SupportMode.GET_IN_TOUCH &&
                    (TextUtil.hasText(contacts.termsUrl) || TextUtil.hasText(contacts.copyrightUrl)
                            || TextUtil.hasText(contacts.privacyPolicyUrl))) {
                supportItems.add(new SupportItem(null, 4, SupportItemKind.LEGAL));
            }

            // Socials are listed in the same order as the SocialNetwork ordinals that handleEvent
            // maps back to URLs.
            List<SocialNetwork> listSocials = new ArrayList<>(3);
            if (TextUtil.hasText(contacts.facebookUrl)) {
                listSocials.add(SocialNetwork.FACEBOOK);
            }
            if (TextUtil.hasText(contacts.twitterUrl)) {
                listSocials.add(SocialNetwork.TWITTER);
            }
            if (TextUtil.hasText(contacts.instagramUrl)) {
                listSocials.add(SocialNetwork.INSTAGRAM);
            }
            if (TextUtil.hasText(contacts.vkUrl)) {
                listSocials.add(SocialNetwork.VK);
            }

            emit(SupportEvent.SHOW_SOCIALS, listSocials);
        }

        // Emit single update event with all items
        List<SupportItemKind> items = new ArrayList<>(supportItems.size());
        for (SupportItem item : supportItems) {
            items.add(item.kind);
        }
        emit(SupportEvent.SHOW_ITEMS, items);
    }

    /*-----------------------------  Helpers  ------------------------------*/

    public static boolean hasContactInfo(Contacts contacts) {
        // Returns true as soon as any of the twelve contact, legal or social fields has text. This
        // method is static and reads nothing but its argument.
        return (
                TextUtil.hasText(contacts.phone) ||
                        TextUtil.hasText(contacts.email) ||
                        TextUtil.hasText(contacts.websiteUrl) ||
                        TextUtil.hasText(contacts.helpCenterUrl) ||
                        TextUtil.hasText(contacts.driverPortalUrl) ||
                        TextUtil.hasText(contacts.termsUrl) ||
                        TextUtil.hasText(contacts.copyrightUrl) ||
                        TextUtil.hasText(contacts.privacyPolicyUrl) ||
                        TextUtil.hasText(contacts.facebookUrl) ||
                        TextUtil.hasText(contacts.twitterUrl) ||
                        TextUtil.hasText(contacts.instagramUrl) ||
                        TextUtil.hasText(contacts.vkUrl)
        );
    }

    @Override
    public final void onDialogButtonClicked(String action, DialogButton button, DialogState dialogState) {
        switch (screenMode) {
            case 1: {
                // The base handling always runs first. After it, a features-dialog click goes to
                // the dialog and returns, and a permission-info click runs the stored Runnable.
                // Any other tag, including the features tag when no dialog exists yet, re-runs the
                // location check.
                super.onDialogButtonClicked(action, button, dialogState);

                if (action.equals("turnOnLocationFeaturesDialog")) {
                    LocationFeaturesDialog dialog = (LocationFeaturesDialog) contentItems;
                    if (dialog != null) {
                        dialog.onButtonClicked(button, dialogState);
                        return;
                    }
                }
                if (action.equals("locationPermissionInfoDialog")) {
                    Runnable runnable = (Runnable) pendingAction;
                    if (runnable != null) {
                        runnable.run();
                    }
                } else {
                    ((LocationStateChecker) modeData).check(false);
                }
                break;
            }
            default: {
                super.onDialogButtonClicked(action, button, dialogState);
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        switch (screenMode) {
            case 1: {
                // The location listener is registered before the base start, and in onStop it is
                // removed only after the base stop. Both steps happen only in mode 1.
                services.addLocationListener(this);
                super.onStart();
                break;
            }
            default: {
                super.onStart();
                break;
            }
        }
    }

    @Override
    public final void onStop() {
        switch (screenMode) {
            case 1: {
                super.onStop();
                services.removeLocationListener(this, true);
                break;
            }
            default: {
                super.onStop();
                break;
            }
        }
    }

    @Override
    public final void onLocationEvent(SystemEvent event) {
        switch (screenMode) {
            case 0: {
                // In mode 0 a locale change rebuilds the list so that its texts and items are
                // refreshed.
                if (event == SystemEvent.LOCALE) {
                    buildSupportItems();
                }
                break;
            }
            default: {
                LocationChecker checker = (LocationStateChecker) modeData;
                // Only changes to location providers or to network connection trigger a recheck.
                // Other system events are ignored.
                if (event == SystemEvent.LOCATION_PROVIDERS || event == SystemEvent.NETWORK_CONNECTION_CHANGED) {
                    checker.check(false);
                }
                break;
            }
        }
    }

    @Override
    public final void showLocationDialog() {
        refreshDialog("turnOnLocationFeaturesDialog"); }

    @Override
    public final boolean requestLocationPermissions(Set permissions, boolean needDetailedInfo) {
        // The features dialog is created once and then reused. Later calls keep the permissions
        // set from the first call, and the dispatcher from the constructor becomes its cancel
        // handler.
        if ((LocationFeaturesDialog) contentItems == null) {
            LocationFeaturesDialog dialog = new LocationFeaturesDialog(services, permissions, new PresenterCallback(5, this), strings());
            contentItems = dialog;
            dialog.onCancel = (Runnable) modeConfig;
        }
        return showHelperDialog("turnOnLocationFeaturesDialog", (LocationFeaturesDialog) contentItems);
    }

    @Override
    public final void showLocationPermissionInfo(Runnable noThanks) {
        // Stored so that onDialogButtonClicked can run it when the info dialog's button is
        // pressed.
        pendingAction = noThanks;
        DialogButton button = new DialogButton(strings().permissionInfoButton(), ButtonStyle.PRIMARY);
        ArrayList buttons = new ArrayList<>(1);
        buttons.add(button);
        // The dialog body joins the permission message and its details with a blank line between
        // them.
        showDialog("locationPermissionInfoDialog", DialogType.ALERT, strings().locationPermissionTitle(),
                strings().locationPermissionMessage() + "\n\n" + strings().locationPermissionDetails(),
                buttons, null);
    }

    @Override
    public final boolean isLocationDialogShown() {
        // Reports the dialog as shown only when it is the current dialog, matched by its tag.
        return "turnOnLocationFeaturesDialog".equals(dialogs.currentTag());
    }
}
