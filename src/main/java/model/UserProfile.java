/*
 * Holds a user's name, phone and email as fixed values set at construction.
 */
package model;

public final class UserProfile {
    public final String name;
    public final String phone;
    public final String email;

    public UserProfile(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}
