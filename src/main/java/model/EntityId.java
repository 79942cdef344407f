/*
 * Wraps an id string and prints as that string alone.
 */
package model;

public final class EntityId {
    public final String value;

    public EntityId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
