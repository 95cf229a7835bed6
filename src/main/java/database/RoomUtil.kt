/*
 * Lets the DAO code reach Room's top-level Kotlin helpers through the DBUtil and CursorUtil
 * objects, which pass every argument straight through.
 */
package database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's query helper (androidx.room.util, top-level in Kotlin) under the Java name the DAO code calls. */
object DBUtil {
    /**
     * With maybeCopy false, the cursor is returned as queried rather than copied into memory.
     */
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        androidx.room.util.query(db, query, maybeCopy, signal)
}

/** Room's cursor helper under the Java name the DAO code calls. */
object CursorUtil {
    fun getColumnIndexOrThrow(cursor: Cursor, name: String) = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
