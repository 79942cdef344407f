/*
 * An order holding source and data; getSource returns the source field.
 */
package qj;

public class Order {
    public Object source;
    public Object data;

    public Object getSource() {
        return source;
    }
}
