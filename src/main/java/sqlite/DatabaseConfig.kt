package sqlite

import android.content.Context

/** How SmallFactory case 2 opens a database: its name, where the file goes, and whether it logs ahead. */
class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
    @JvmField val writeAheadLoggingEnabled: Boolean
)
