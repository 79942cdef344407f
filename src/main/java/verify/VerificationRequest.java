/*
 * Immutable pair of the target being verified and the channel its code is sent through.
 */
package verify;

import model.VerificationChannel;

public final class VerificationRequest {
    public final String target;
    public final VerificationChannel channel;

    public VerificationRequest(String target, VerificationChannel channel) {
        this.target = target;
        this.channel = channel;
    }
}
