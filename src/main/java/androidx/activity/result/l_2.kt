package androidx.activity.result

/** Holds the database that a [sqlite.DatabaseOpenHelper] has opened; [t] is the group's case tag. */
class l_2(@JvmField val t: Int, @JvmField var x: Any?)
