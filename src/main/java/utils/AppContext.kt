/*
 * Holds the Application given to init. get and getApplication both read it, and reading it before
 * init throws UninitializedPropertyAccessException.
 */
package utils

import android.app.Application

/** The running application, set once when it starts. */
object AppContext {
    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun get(): Application = application

    @JvmStatic
    fun getApplication(): Application = application
}
