/*
 * Builds a Contacts from the app's resources in one call, copying each support address and link
 * into a public field. The values come from the context's current configuration, so localized
 * resources yield localized values. Each call makes a new object, and its fields stay public and
 * mutable afterwards.
 */
package model;

import android.content.Context;

import com.lanviren.taxi.driver.otaxi.R;

/** The support and legal contacts that the get-in-touch screen lists. */
public final class Contacts {
    /**
     * A boxed Boolean: null until from fills it, then true or false.
     */
    public Boolean showPoweredBy;
    public String termsUrl;
    public String copyrightUrl;
    public String privacyPolicyUrl;
    public String websiteUrl;
    public String helpCenterUrl;
    public String driverPortalUrl;
    public String phone;
    public String email;
    public String facebookUrl;
    public String twitterUrl;
    public String instagramUrl;
    public String vkUrl;

    public static Contacts from(Context context) {
        Contacts contacts = new Contacts();
        // Any nonzero integer counts as true, so a value of 2 also shows the powered-by line.
        contacts.showPoweredBy = context.getResources().getInteger(R.integer.support_show_powered_by) != 0;
        contacts.termsUrl = context.getString(R.string.support_terms_url);
        contacts.copyrightUrl = context.getString(R.string.support_copyright_url);
        contacts.privacyPolicyUrl = context.getString(R.string.support_privacy_policy_url);
        contacts.websiteUrl = context.getString(R.string.support_website_url);
        contacts.helpCenterUrl = context.getString(R.string.support_help_center_url);
        contacts.driverPortalUrl = context.getString(R.string.support_driver_portal_url);
        contacts.phone = context.getString(R.string.support_phone);
        contacts.email = context.getString(R.string.support_email);
        contacts.facebookUrl = context.getString(R.string.support_facebook_url);
        contacts.twitterUrl = context.getString(R.string.support_twitter_url);
        contacts.instagramUrl = context.getString(R.string.support_instagram_url);
        contacts.vkUrl = context.getString(R.string.support_vk_url);
        return contacts;
    }
}
