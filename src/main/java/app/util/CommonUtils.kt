/*
 * Helpers for string checks, statistics recording, IV generation, hashing, gzip-plus-Base64
 * packing, reflective field reads and launching a fragment host screen. The statistics helpers all
 * do nothing when the StatContext is null and route work through its statManager. stashStatistic
 * and sendStatistic are both synchronized on this object, so they never run at the same time.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.ActivityLauncher
import config.ConfigHolder
import executor.TaskExecutor
import logging.ToastUtil
import session.StatContext
import storage.StorageUtils
import strings.StringUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher

object CommonUtils {
    /**
     * Any throw from System.clearProperty, such as on a null key, is swallowed. It returns "" only
     * when the marker file existed under external storage and delete was called, whatever delete
     * returned. In every other case, including exceptions, it returns null.
     */
    fun clearSystemConfig(str: String?): String? {
        try {
            System.clearProperty(str)
        } catch (ignored: Throwable) {
        }
        var result: String? = ""
        // isBlank("") is true, so this block always runs.
        if (isBlank("")) {
            val path = StringUtils.appendAll(
                StringBuilder(".SystemConfig"),
                File.separator,
                str
            )
            try {
                if (StorageUtils.isExternalStorageReady()) {
                    val file = File(Environment.getExternalStorageDirectory().absolutePath, path)
                    if (file.exists()) {
                        file.delete()
                        return result
                    }
                }
            } catch (ignored: Exception) {
            }
            result = null
        }
        return result
    }

    fun getStringOrEmpty(map: Map<String?, String?>?, str: String?): String {
        if (map == null) {
            return ""
        }
        val value = map.get(str)
        if (value == null) {
            return ""
        }
        return value
    }

    @Synchronized
    fun stashStatistic(context: Context?, tag: String?, value: String?, statContext: StatContext?) {
        if (context != null && statContext != null) {
            ToastUtil.trace("mspl", "StatisticManager stash start")
            // When async is chosen, the finish trace below is logged before the queued task has
            // run.
            if (ConfigHolder.get().shouldRunAsync(null)) {
                TaskExecutor.execute(StashStatisticTask(context, tag, value, statContext))
            } else {
                try {
                    StatStorage.save(context, statContext.statManager.buildReport(tag), value)
                } catch (e: Throwable) {
                    ToastUtil.logError(e)
                }
            }
            ToastUtil.trace("mspl", "StatisticManager stash finish")
        }
    }

    fun recordBizTag(statContext: StatContext?, str: String?) {
        if (statContext == null) {
            return
        }
        statContext.statManager.addEvent("biz", str)
    }

    fun recordEvent(statContext: StatContext?, key: String?, first: String?, second: String?) {
        if (statContext == null) {
            return
        }
        // The parts are joined with a bar. For example "a" and "b" give "a|b", and a null part is
        // written as "null".
        statContext.statManager.addEvent(key, first + "|" + second)
    }

    fun recordError(statContext: StatContext?, key: String?, message: String?, e: Throwable?) {
        if (statContext == null) {
            return
        }
        statContext.statManager.addError(key, message, StatManager.stackTraceOf(e))
    }

    fun recordBizError(statContext: StatContext?, message: String?, e: Throwable?, prefix: String?) {
        if (statContext == null) {
            return
        }
        statContext.statManager.addError("biz", message, StringUtils.concat(prefix, ": ", StatManager.stackTraceOf(e)))
    }

    /**
     * Returns true for null, for an empty string and for a string made only of whitespace. For
     * example " \t" gives true and " a" gives false.
     */
    fun isBlank(str: String?): Boolean {
        if (str != null) {
            val length = str.length
            if (length != 0) {
                for (i in 0 until length) {
                    if (!Character.isWhitespace(str.get(i))) {
                        return false
                    }
                }
                return true
            }
        }
        return true
    }

    fun equalsSafe(str: String?, other: String?): Boolean {
        // Two nulls count as equal, while null and any non-null string do not.
        return if (str == null) other == null else str == other
    }

    /**
     * Returns a fresh random block whose bytes are XORed with seed characters masked to seven
     * bits. An empty or null seed is replaced by the text of a random double.
     */
    fun generateIv(cipher: Cipher, str: String?): ByteArray? {
        val secureRandom = SecureRandom()
        val blockSize = cipher.blockSize
        var seed: String? = str
        if (TextUtils.isEmpty(seed)) {
            seed = secureRandom.nextDouble().toString()
        }
        val mixed = ByteArray(blockSize * 2)
        val iv = ByteArray(blockSize)
        secureRandom.nextBytes(iv)
        // Only indices at or past blockSize feed the result. Take blockSize 16 and seed "ab": i=16
        // uses seed index 16 % 2 = 0, so 'a' (0x61), and mixed[16] = iv[0] xor 0x61.
        for (i in 1 until mixed.size) {
            val b = (seed!!.codePointAt(i % seed.length) and 0x7f).toByte()
            mixed[i] = b
            if (i >= blockSize) {
                mixed[i] = (iv[i - blockSize].toInt() xor b.toInt()).toByte()
            }
        }
        // Copies the upper half of mixed back over iv, so iv[j] ends up as the random byte XORed
        // with seed character (blockSize + j) % length.
        System.arraycopy(mixed, blockSize, iv, 0, iv.size)
        return iv
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getDeclaredFieldValue(adapter: QMUIBottomSheetListAdapter?, fieldName: String): Any? {
        // A null adapter throws NullPointerException. Only fields declared on the adapter's own
        // class are found, not inherited ones.
        val declaredField: Field = adapter!!.javaClass.getDeclaredField(fieldName)
        declaredField.isAccessible = true
        return declaredField.get(adapter)
    }

    fun getSuperFieldValue(target: Any?, fieldName: String?): Any? {
        try {
            // Looks only one level up, at the direct superclass. A null target or a missing field
            // throws, and the catch rethrows it unchanged.
            val superclass: Class<*>? = target!!.javaClass.superclass
            if (superclass != null) {
                val declaredField = superclass.getDeclaredField(fieldName)
                if (declaredField != null) {
                    declaredField.isAccessible = true
                    return declaredField.get(target)
                }
            }
            return null
        } catch (e: Throwable) {
            throw e
        }
    }

    @Synchronized
    fun sendStatistic(context: Context?, tag: String?, value: String?, statContext: StatContext?) {
        // Uses the same monitor as stashStatistic, so an upload and a stash cannot overlap.
        if (context != null && statContext != null) {
            StatUploader.upload(context, statContext.statManager, tag, value)
        }
    }

    fun recordEventWithExtra(statContext: StatContext?, key: String?, message: String?, detail: String?) {
        if (statContext == null) {
            return
        }
        statContext.statManager.addError(key, message, detail)
    }

    fun isNotBlank(str: String?): Boolean {
        return !isBlank(str)
    }

    fun sha1Hex(str: String?): String? {
        try {
            // Blank input or any digest or encoding exception gives null instead of a hash.
            return if (isBlank(str)) {
                null
            } else {
                val instance = MessageDigest.getInstance("SHA-1")
                instance.update(str!!.toByteArray(charset("UTF-8")))
                val digest = instance.digest()
                val sb = StringBuilder()
                for (i in digest.indices) {
                    // %02x renders each byte as two lowercase hex digits, negatives included, so
                    // the 20-byte SHA-1 digest gives 40 characters.
                    sb.append(String.format("%02x", digest.get(i)))
                }
                sb.toString()
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * A null input throws inside the try and comes back as "".
     */
    fun gzipBase64(str: String?): String {
        return try {
            // 4-byte little-endian length prefix followed by the gzip data
            val array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str!!.length).array()
            // For "hi" the prefix bytes are 02 00 00 00 and the gzip stream follows them.
            val byteArrayOutputStream = ByteArrayOutputStream(str.length)
            val gZIPOutputStream = GZIPOutputStream(byteArrayOutputStream)
            gZIPOutputStream.write(str.toByteArray(charset("UTF-8")))
            gZIPOutputStream.close()
            byteArrayOutputStream.close()
            // The packed buffer is the 4-byte prefix plus the whole compressed output, so the gzip
            // stream must be closed first to flush its trailer.
            val packed = ByteArray(byteArrayOutputStream.toByteArray().size + 4)
            System.arraycopy(array, 0, packed, 0, 4)
            System.arraycopy(
                byteArrayOutputStream.toByteArray(),
                0,
                packed,
                4,
                byteArrayOutputStream.toByteArray().size
            )
            // With URL_SAFE, '-' and '_' replace '+' and '/'. Padding and line
            // breaks are kept.
            Base64.encodeToString(packed, Base64.URL_SAFE)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The four arguments travel as extras under fixed keys, together with the target fragment
     * class name that FragmentAttachActivity reads.
     */
    fun openTrainFragment(lifecycleOwner: LifecycleOwner, time: String, dCity: String, aCity: String, isHigh: Int) {
        val bundle = bundleOf(
            "time" to time,
            "dCity" to dCity,
            "aCity" to aCity,
            "isHigh" to isHigh
        )
        val context = ActivityLauncher.contextOf(lifecycleOwner)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        bundle.putSerializable("fragmentClass", "com.caldano.hcpgtgpcx.module.train.TrainFragment")
        intent.putExtras(bundle)
        // Fragments and activities start the host directly. Any other LifecycleOwner is handed to
        // ActivityLauncher.
        if (lifecycleOwner is Fragment) {
            lifecycleOwner.startActivity(intent, null)
        } else if (lifecycleOwner is Activity) {
            lifecycleOwner.startActivity(intent, null)
        } else {
            ActivityLauncher.startActivity(lifecycleOwner, intent, null)
        }
    }
}
