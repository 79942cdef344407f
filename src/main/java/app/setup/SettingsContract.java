/*
 * Declares no members of its own beyond what BaseContract provides.
 */
package app.setup;

import contract.BaseContract;

public interface SettingsContract extends BaseContract {
}
