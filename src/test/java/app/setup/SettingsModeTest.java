/*
 * Checks that each SettingsMode constant comes back from valueOf when given its own name.
 */
package app.setup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsModeTest {

    @Test
    public void modesAreReadBackByTheirStoredName() {
        assertEquals(SettingsMode.DEMO_MODE_ENABLED, SettingsMode.valueOf("DEMO_MODE_ENABLED"));
        assertEquals(SettingsMode.PROD_MODE_ENABLED, SettingsMode.valueOf(SettingsMode.PROD_MODE_ENABLED.name()));
    }
}
