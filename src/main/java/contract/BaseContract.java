/*
 * Marker contract adding nothing to ScreenHost; implementers supply its members.
 */
package contract;

import screen.ScreenHost;

public interface BaseContract extends ScreenHost {
}
