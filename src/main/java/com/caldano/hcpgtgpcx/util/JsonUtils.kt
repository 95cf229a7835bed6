/*
 * Serializes any value with one shared default Gson; null gives "null".
 */
package com.caldano.hcpgtgpcx.util

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
