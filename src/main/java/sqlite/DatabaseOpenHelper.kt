package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.activity.result.DatabaseRef
import java.io.File

/** Opens a database at [name] (a plain name or a full path) and hands creation and upgrades to [callback]. */
class DatabaseOpenHelper(
    context: Context,
    name: String?,
    private val ref: DatabaseRef,
    private val callback: Callback,
    private val allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {

    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        open fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) {
        ref.database = db
    }

    override fun getWritableDatabase(): SQLiteDatabase = try {
        super.getWritableDatabase()
    } catch (e: RuntimeException) {
        val path = databaseName
        if (!allowDataLossOnRecovery || path == null || !File(path).isAbsolute) throw e
        // A damaged file may be dropped once, when the config allows losing its data.
        SQLiteDatabase.deleteDatabase(File(path))
        super.getWritableDatabase()
    }
}
