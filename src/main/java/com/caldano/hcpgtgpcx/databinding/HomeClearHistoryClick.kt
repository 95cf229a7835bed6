/*
 * Clears the home history by running the DAO's delete-all statement inside a transaction, then
 * reloads the view model's history; the cast needs historyDao to be a HistoryDaoImpl.
 */
package com.caldano.hcpgtgpcx.databinding

import android.view.View
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import dao.HistoryDaoImpl

class HomeClearHistoryClick : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View) {
        val model = fragment.viewModel
        val dao = model.historyDao as HistoryDaoImpl
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val deleteAll = dao.deleteAllStatement
        val statement = deleteAll.acquire()
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            // The outer finally hands the acquired statement back to its owner even when the
            // delete or the transaction throws.
            deleteAll.release(statement)
        }
        model.refreshHistory()
    }
}
