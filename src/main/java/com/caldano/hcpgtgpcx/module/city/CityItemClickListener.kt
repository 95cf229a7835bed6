/*
 * Handles taps in a SelectCity2Fragment list, with the behaviour chosen by mode. Modes 0 and 1
 * return the chosen city name and fragment.type to the calling activity as an OK result, then
 * finish it. Mode 0 expects City2 items and mode 1 expects plain strings. Any other mode treats
 * the tapped item as an index letter. It turns on search mode, clears the search field and records
 * the letter. It then queries Room directly on the calling thread and posts the matching rows to
 * the view model's cityList.
 */
package com.caldano.hcpgtgpcx.module.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.room.RoomSQLiteQuery
import database.CursorUtil
import database.DBUtil
import com.caldano.hcpgtgpcx.data.bean.City2
import com.t009508567.base.base.OnItemClickListener
import db.City2DaoImpl

class CityItemClickListener(private val fragment: SelectCity2Fragment, private val mode: Int) :
    OnItemClickListener {
    override fun onItemClick(root: View, v: View, item: Any?, position: Int) {
        when (mode) {
            0 -> {
                // A null item or an item of another type throws ClassCastException here, before
                // any result is set.
                val city = item as City2
                // If the fragment is detached, activity is null and both setResult and finish are
                // skipped without error.
                fragment.activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtras(Bundle().apply {
                        putInt(
                            "INTENT_SELECT_FLAG",
                            fragment.type
                        )
                        putString("INTENT_SELECT_CITY", city.name)
                    })
                )
                fragment.activity?.finish()
            }

            1 -> {
                val city = item as String
                fragment.activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtras(Bundle().apply {
                        putInt(
                            "INTENT_SELECT_FLAG",
                            fragment.type
                        )
                        putString("INTENT_SELECT_CITY", city)
                    })
                )
                fragment.activity?.finish()
            }

            else -> {
                val letter = item as String
                fragment.viewModel.isSearchMode.value = true
                fragment.getBinding().etCity.setText("")
                fragment.viewModel.selectedLetter.value = letter
                val viewModel = fragment.viewModel
                val cityList = viewModel.cityList
                // The cast to the generated implementation is needed to reach its db field, and it
                // throws if the view model holds any other dao.
                val cityDao = viewModel.cityDao as City2DaoImpl
                // Load all cities whose index letter matches the selected one.
                val query = RoomSQLiteQuery.acquire("select * from city2 where letter = ?", 1)
                query.bindString(1, letter)
                val database = cityDao.db
                // Room throws here if this thread is inside a suspending transaction, because a
                // blocking query there could deadlock.
                database.assertNotSuspendingTransaction()
                // The query runs synchronously on whatever thread delivered the click, usually the
                // main thread. Passing false returns the live cursor without copying it, and null
                // means the query cannot be cancelled.
                val cursor = DBUtil.query(database, query, false, null)
                val list = try {
                    // A missing column throws IllegalArgumentException, and the finally block
                    // still closes the cursor and releases the query.
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val letterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "letter")
                    val codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code")
                    val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                    val pinyinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin")
                    val labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label")
                    // The capacity is sized from the row count, so an unmatched letter yields an
                    // empty list rather than null.
                    val result = ArrayList<City2>(cursor.count)
                    while (cursor.moveToNext()) {
                        result.add(
                            City2(
                                cursor.getLong(idIndex),
                                cursor.getString(letterIndex),
                                cursor.getString(codeIndex),
                                cursor.getString(nameIndex),
                                cursor.getString(pinyinIndex),
                                cursor.getString(labelIndex)
                            )
                        )
                    }
                    result
                } finally {
                    cursor.close()
                    // Releasing returns the statement to Room's shared pool, so it must not be
                    // used after this point.
                    query.release()
                }
                // postValue hands the list over on the main thread, and if it is posted twice
                // before dispatch, only the later list is delivered.
                cityList.postValue(list.toMutableList())
            }
        }
    }
}
