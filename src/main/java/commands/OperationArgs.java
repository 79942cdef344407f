/*
 * Holds an integer operation kind and two string arguments, all fixed at construction.
 */
package commands;

public final class OperationArgs {
    public final int kind;
    public final String first;
    public final String second;

    public OperationArgs(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
