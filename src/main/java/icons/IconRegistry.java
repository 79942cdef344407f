/*
 * Maps icon names to drawable resources for the IconProvider interface. The constructor fills two
 * name-keyed tables, a main one and a small-icon one, and getIcon checks the small table before
 * the main one. This class only reads the tables after construction.
 */
package icons;

import com.lanviren.taxi.driver.otaxi.R;

import java.util.Map;

import app.collections.MapUtils;
import app.images.IconSpec;
import app.resources.IconProvider;
import app.support.DrawableRef;

import kotlin.Pair;

public final class IconRegistry implements IconProvider {
    /**
     * Main table from upper-case names to DrawableRef wrappers around drawable ids, for example
     * "CROSS" to R.drawable.ic_cross; getIcon consults it second.
     */
    public final Map iconsByName;
    /**
     * Small-icon table of five names, none of which also appear in iconsByName, so the lookup
     * order in getIcon does not change any current result.
     */
    public final Map smallIconsByName;

    public IconRegistry() {
        // Keys are plain strings matched exactly by Map.get, so the caller's spelling and case
        // must match; the value type is IconSpec although every entry stored is a DrawableRef.
        Map<Object, IconSpec> mapOf = MapUtils.toMap(new Pair("IC_LAUNCHER", new DrawableRef(R.drawable.ic_launcher)), new Pair("IC_PHONE_VERIFICATION", new DrawableRef(R.drawable.ic_phone_verification)), new Pair("IC_TICK_SMALL", new DrawableRef(R.drawable.ic_tick_small)), new Pair("IC_SECURE", new DrawableRef(R.drawable.ic_secure)), new Pair("IC_APPEARANCE", new DrawableRef(R.drawable.ic_appearance)), new Pair("IC_MESSAGE", new DrawableRef(R.drawable.ic_message)), new Pair("ARROW_LEFT", new DrawableRef(R.drawable.ic_arrow_left)), new Pair("CROSS", new DrawableRef(R.drawable.ic_cross)), new Pair("PAYMENT_WALLET", new DrawableRef(R.drawable.ic_wallet)), new Pair("CREDIT_CARD", new DrawableRef(R.drawable.ic_card)), new Pair("APPLE_PAY", new DrawableRef(R.drawable.ic_applepay)), new Pair("PAY_PAL", new DrawableRef(R.drawable.ic_paypal)), new Pair("PAYMENT_CASH", new DrawableRef(R.drawable.ic_cash)), new Pair("PAYMENT_TERMINAL", new DrawableRef(R.drawable.ic_terminal)), new Pair("PAYMENT_PIX", new DrawableRef(R.drawable.ic_pix)), new Pair("PAYMENT_MTN", new DrawableRef(R.drawable.ic_mtn)), new Pair("PAYMENT_MPESA", new DrawableRef(R.drawable.ic_mpesa)), new Pair("PAYMENT_CORPORATE", new DrawableRef(R.drawable.ic_corporate)), new Pair("PAYMENT_FAILED", new DrawableRef(R.drawable.ic_payment_failed)), new Pair("LIKE", new DrawableRef(R.drawable.ic_like)), new Pair("LOCATION_INFO", new DrawableRef(R.drawable.ic_location_info)), new Pair("AVATAR_PLACEHOLDER", new DrawableRef(R.drawable.ic_avatar_placeholder)), new Pair("VEHICLE_PLACEHOLDER", new DrawableRef(R.drawable.ic_vehicle_placeholder)), new Pair("PUSH_NOTIFICATIONS_INFO", new DrawableRef(R.drawable.ic_push_notification_info)), new Pair("TRACKING_TRANSPARENCY_INFO", new DrawableRef(R.drawable.ic_tracking_transparency_info)), new Pair("FACEBOOK", new DrawableRef(R.drawable.ic_social_facebook)), new Pair("TWITTER", new DrawableRef(R.drawable.ic_social_twitter)), new Pair("INSTAGRAM", new DrawableRef(R.drawable.ic_social_instagram)), new Pair("VK", new DrawableRef(R.drawable.ic_social_vk)), new Pair("HIGH_DEMAND", new DrawableRef(R.drawable.ic_high_demand)), new Pair("HIGH_DEMAND_BIG", new DrawableRef(R.drawable.high_demand_big)), new Pair("CREDIT_CARD_VISA", new DrawableRef(R.drawable.ic_visa)), new Pair("CREDIT_CARD_MASTERCARD", new DrawableRef(R.drawable.ic_mastercard)), new Pair("CREDIT_CARD_AMERICAN_EXPRESS", new DrawableRef(R.drawable.ic_american_express)), new Pair("CREDIT_CARD_DISCOVER", new DrawableRef(R.drawable.ic_discover)), new Pair("CREDIT_CARD_JCB", new DrawableRef(R.drawable.ic_jcb)), new Pair("CREDIT_CARD_CARTE_BLANCHE", new DrawableRef(R.drawable.ic_carte_blanche)), new Pair("CREDIT_CARD_UNIONPAY", new DrawableRef(R.drawable.ic_unionpay)), new Pair("CREDIT_CARD_DINERS_CLUB_INTERNATIONAL", new DrawableRef(R.drawable.ic_dinners_club)), new Pair("CREDIT_CARD_LASER", new DrawableRef(R.drawable.ic_laser)), new Pair("CREDIT_CARD_MAESTRO", new DrawableRef(R.drawable.ic_maestro)), new Pair("CREDIT_CARD_SOLO", new DrawableRef(R.drawable.ic_solo)), new Pair("CREDIT_CARD_SWITCH", new DrawableRef(R.drawable.ic_switch)), new Pair("CREDIT_CARD_BELKART", new DrawableRef(R.drawable.ic_belkart)), new Pair("CREDIT_CARD_UATP", new DrawableRef(R.drawable.ic_uatp)), new Pair("CREDIT_CARD_RUPAY", new DrawableRef(R.drawable.ic_rupay)), new Pair("HIGH_DEMAND_BIG", new DrawableRef(R.drawable.high_demand_big)), new Pair("IC_CHEVRON_RIGHT", new DrawableRef(R.drawable.ic_chevron_right)), new Pair("IC_USER", new DrawableRef(R.drawable.ic_user)), new Pair("IC_WALLET_SMALL", new DrawableRef(R.drawable.ic_wallet_small)), new Pair("IC_MY_ORDERS", new DrawableRef(R.drawable.ic_my_orders)), new Pair("IC_SETTINGS", new DrawableRef(R.drawable.ic_settings)), new Pair("IC_UPDATE", new DrawableRef(R.drawable.ic_update)), new Pair("IC_APP_FEEDBACK", new DrawableRef(R.drawable.ic_app_feedback)));
        this.iconsByName = mapOf;
        this.smallIconsByName = MapUtils.toMap(new Pair("IC_STAR_STROKE", new DrawableRef(R.drawable.ic_star_stroke)), new Pair("IC_BOOK", new DrawableRef(R.drawable.ic_book)), new Pair("IC_LEVEL", new DrawableRef(R.drawable.ic_level)), new Pair("IC_SMALL_SUCCESS", new DrawableRef(R.drawable.ic_small_success)), new Pair("IC_SMALL_WARNING", new DrawableRef(R.drawable.ic_small_warning)));
    }

    @Override
    public IconSpec getIcon(String str) {
        // The cast to DrawableRef holds because the constructor stores only DrawableRef values in
        // this table; a name missing here yields null.
        IconSpec iconSpec = (DrawableRef) this.smallIconsByName.get(str);
        // On a miss the main table answers: "IC_BOOK" returns its small entry, "CROSS" misses the
        // small table and returns the main entry, and a name in neither, such as "UNKNOWN",
        // returns null.
        return iconSpec == null ? (IconSpec) this.iconsByName.get(str) : iconSpec;
    }
}
