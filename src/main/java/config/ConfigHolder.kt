/*
 * get() returns one shared instance; runAsync is volatile, and shouldRunAsync ignores its
 * argument.
 */
package config

/** Switches read by the statistics helpers. */
class ConfigHolder {
    @Volatile
    var runAsync = false

    fun shouldRunAsync(context: Any?): Boolean = runAsync

    companion object {
        private val instance = ConfigHolder()

        @JvmStatic
        fun get(): ConfigHolder = instance
    }
}
