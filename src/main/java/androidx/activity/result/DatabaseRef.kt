package androidx.activity.result

/** Holds the database that a [sqlite.DatabaseOpenHelper] has opened; [kind] is the group's case tag. */
class DatabaseRef(@JvmField val kind: Int, @JvmField var database: Any?)
