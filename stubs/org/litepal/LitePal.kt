// Stand-in for LitePal, which is not served: the app only initializes it and keeps its data in
// Room, so this keeps the context and nothing else.
package org.litepal

import android.content.Context

object LitePal {
    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
