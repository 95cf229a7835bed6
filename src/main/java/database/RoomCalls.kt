/*
 * Gives the hand-written DAOs the calls that Room's generated code makes. read and write refuse to
 * run inside a suspending transaction. The DAOs call inserter and statement once and reuse the
 * objects they return.
 */
package database

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

// The steps of Room's generated DAO code, shared by the hand-written DAO implementations.

/** Runs a query with its string arguments and reads each row. */
internal fun <T> RoomDatabase.read(sql: String, vararg args: String, row: (Cursor) -> T): MutableList<T> {
    // Takes a pooled query sized for the arguments. It goes back to the pool in the finally block,
    // after the cursor is closed.
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    // Bind positions start at 1, so the first argument fills the first ?.
    args.forEachIndexed { i, arg -> query.bindString(i + 1, arg) }
    assertNotSuspendingTransaction()
    val cursor = DBUtil.query(this, query, false, null)
    try {
        // The list is presized from the cursor's row count; an empty result gives an empty list.
        return ArrayList<T>(cursor.count).apply { while (cursor.moveToNext()) add(row(cursor)) }
    } finally {
        cursor.close()
        query.release()
    }
}

/** Runs a write in a transaction. */
internal fun RoomDatabase.write(block: () -> Unit) {
    assertNotSuspendingTransaction()
    beginTransaction()
    try {
        // If block throws, setTransactionSuccessful is skipped and endTransaction rolls the writes
        // back.
        block()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}

internal fun RoomDatabase.statement(sql: String) = object : SharedSQLiteStatement(this) {
    override fun createQuery() = sql
}

internal fun <T> RoomDatabase.inserter(sql: String, bind: SupportSQLiteStatement.(T) -> Unit) =
    object : EntityInsertionAdapter<T>(this) {
        override fun createQuery() = sql
        override fun bind(statement: SupportSQLiteStatement, entity: T) = statement.bind(entity)
    }

/** Runs a shared update or delete statement in a transaction. */
internal fun RoomDatabase.execute(shared: SharedSQLiteStatement) {
    // The statement is acquired outside the transaction and is always released, even when the
    // update throws.
    val statement = shared.acquire()
    try {
        write { statement.executeUpdateDelete() }
    } finally {
        shared.release(statement)
    }
}
