/*
 * keyType is set once in the constructor; filterKey can change and starts null.
 */
package app.model;

public class FetchRequest {
    public final Object keyType;
    public Object filterKey;

    public FetchRequest(Object keyType) {
        this.keyType = keyType;
    }
}
