package com.caldano.hcpgtgpcx.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A train query of the home screen (table_history); one row per route, [queryTime] the last query. */
@Entity(tableName = "table_history")
data class QueryHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val departureCity: String,
    val arrivalCity: String,
    val queryTime: Long
)

/** A timetable query (table_timetable_history); one row per route, [time] the last query. */
@Entity(tableName = "table_timetable_history")
data class TimetableQueryHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val departureCity: String,
    val arrivalCity: String,
    val time: Long
)

/** A 12306 station (table city2): index [letter], telegraph [code], [name], [pinyin]. */
@Entity(tableName = "city2")
data class City2(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val letter: String,
    val code: String,
    val name: String,
    val pinyin: String,
    val label: String
)
