package signin;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the driver sign-in service behind phone and code verification: it issues a code for a phone
 * number, "sends" it as an SMS kept in sentMessages, and accepts only that code for that number.
 */
public final class SignInServer {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> issuedCodes = new HashMap<>();
    public final Map<String, String> sentMessages = new HashMap<>();

    /** Returns the error to show, or null once a code was issued and sent. */
    public synchronized String requestCode(String phone, boolean bySms, String appHash) {
        if (!bySms) {
            return "Codes are sent by SMS only";
        }
        if (phone == null || !phone.matches("\\+?[0-9]{6,15}")) {
            return "Invalid phone number";
        }
        String code = String.format("%04d", random.nextInt(10000));
        issuedCodes.put(phone, code);
        sentMessages.put(phone, "Your code: " + code + (appHash != null ? "\n" + appHash : ""));
        return null;
    }

    public synchronized boolean confirm(String phone, String code) {
        return code != null && code.equals(issuedCodes.get(phone));
    }
}
