/*
 * Clears the timetable search history by running the DAO's delete-all statement in a transaction,
 * then refreshes the view model's list; the cast needs historyDao to be a TimeTableHistoryDao.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment
import dao.TimeTableHistoryDao

class TimeTableClearHistoryClick : View.OnClickListener {
    lateinit var fragment: TimeTableFragment

    override fun onClick(view: View) {
        val model = fragment.viewModel
        val dao = model.historyDao as TimeTableHistoryDao
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val deleteAll = dao.deleteAllStatement
        val statement = deleteAll.acquire()
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // The delete commits only if success is marked before endTransaction; an exception
                // skips that mark, and the delete rolls back.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            deleteAll.release(statement)
        }
        model.refreshHistory()
    }
}
