/*
 * A DataSource that declares no members of its own.
 */
package db;

import data.DataSource;

public class Storage implements DataSource {
}
