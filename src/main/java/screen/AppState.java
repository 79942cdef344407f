package screen;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import model.EntityId;
import model.UserProfile;
import model.VerificationChannel;
import signin.SignInServer;

/** The signed-in driver as the screens know it, and the sign-in service that signs them in. */
public class AppState {
    public UserProfile profile;
    public EntityId userId;
    public EntityId companyId;
    public final SignInServer signIn = new SignInServer();

    /**
     * Asks the sign-in service to send a code to target by channel; appHash is the app's SMS hash that the message
     * carries for the SMS Retriever. Emits the service's error, or completes empty once the code is sent.
     */
    public Maybe verifyCode(String target, VerificationChannel channel, String appHash) {
        return Maybe.fromCallable(() -> signIn.requestCode(target, channel == VerificationChannel.SERVER_SMS, appHash));
    }

    public Single<Boolean> confirmCode(String target, String code) {
        return Single.fromCallable(() -> signIn.confirm(target, code));
    }
}
