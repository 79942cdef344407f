/*
 * A mutable profile record that holds only whether it is active.
 */
package model;

public class Profile {
    public boolean active;
}
