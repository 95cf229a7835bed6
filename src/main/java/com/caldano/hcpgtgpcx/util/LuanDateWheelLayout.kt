/*
 * createDefault builds a new, stateless instance on every call; no instance is shared.
 */
package com.caldano.hcpgtgpcx.util

/** What DependencyFactory's kind 10 makes; nothing asks for that kind, so it holds nothing. */
class LuanDateWheelLayout {
    companion object {
        @JvmStatic
        fun createDefault(): LuanDateWheelLayout = LuanDateWheelLayout()
    }
}
