/*
 * Holds one shared Logger made for this class, and the private constructor stops instances.
 */
package geo;

import logging.Logger;

public final class Diagnostics {
    public static final Logger LOG = Logger.forClass(Diagnostics.class);

    private Diagnostics() {
    }
}
