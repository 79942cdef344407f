/*
 * Holds one CommandDispatcher, fixed at construction, for callers to reach.
 */
package jk;

import bi.CommandDispatcher;

public class CommandSource {
    public final CommandDispatcher dispatcher;

    public CommandSource(CommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
