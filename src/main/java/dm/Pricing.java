/*
 * Mutable holder of a raw, untyped list of pricing entries.
 */
package dm;

import java.util.ArrayList;

public class Pricing {
    public ArrayList entries;
}
