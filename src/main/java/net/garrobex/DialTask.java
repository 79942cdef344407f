/*
 * Runs one piece of dial-manager work chosen by kind. The kind is checked only in run, so an
 * unknown kind throws IllegalStateException when the task executes, not when it is built.
 */
package net.garrobex;

/** The dial manager's posted work; kind 3 dials now. */
public final class DialTask implements Runnable {
    private final int kind;
    private final DialManager manager;

    public DialTask(int kind, DialManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                manager.scheduleDial(0L);
                break;
            default:
                throw new IllegalStateException("Unknown task " + kind);
        }
    }
}
