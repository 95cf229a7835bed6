package storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment

object StorageUtils {
    @JvmStatic
    fun isExternalStorageReady(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/** The preferences kept apart from the app's own: the channel settings. */
fun encryptedSp(context: Context): SharedPreferences =
    context.getSharedPreferences("channel_prefs", Context.MODE_PRIVATE)
