package app.account;

import app.access.SubscriptionStatus;

/** An account starts unsubscribed: its subscription is expired and cancelled. */
public class AccountState {
    public final Subscription subscription = new Subscription();

    public static class Subscription {
        public SubscriptionStatus status = SubscriptionStatus.EXPIRED;
        public boolean cancelled = true;
    }
}
