/*
 * The two channels a verification can go through: SMS or email.
 */
package model;

public enum VerificationChannel {
    SERVER_SMS, EMAIL
}
