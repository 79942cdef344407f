/*
 * Has one gate kind, PAY_GATE, which AccessInfo uses as its default.
 */
package app.access;

public enum GateType {
    PAY_GATE
}
