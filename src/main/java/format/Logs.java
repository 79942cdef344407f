/*
 * Holds one shared Logger made for this class, and the private constructor stops instances.
 */
package format;

import logging.Logger;

public final class Logs {
    public static final Logger LOG = Logger.forClass(Logs.class);

    private Logs() {
    }
}
