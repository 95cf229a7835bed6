package app.device

import ads.AdEventHandler
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import callback.Callback
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.bumptech.glide.e_2
import com.bumptech.glide.manager.f_2
import com.bumptech.glide.manager.g_2
import com.bumptech.glide.manager.h_2
import com.caldano.hcpgtgpcx.util.SharedHelper
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.internal.v_2
import com.t009508567.base.config.AppConfig
import com.t009508567.base.di.AppInjector
import content.OaidObserver
import core.AppContext
import core.EventListener
import errors.ErrorInfo
import eventlog.LogListener
import events.EventHandler
import oaid.IdSupplier
import observe.Observer2
import openid.OpenIdConnection
import resource.ResourceHolder
import strings.StringUtils
import vivo.VivoOaidProvider
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.logging.Level
import javax.crypto.KeyAgreement

/**
 * The type passed in picks the behaviour of accepts, f, createEngine and getOaid. Other members
 * ignore it.
 */
class VersatileHelper(val type: Int) : AdEventHandler, g_2, f_2, EventListener, v_2, ATNativeEventListener, EventHandler, IdSupplier, Observer2, LogListener, Callback, ResourceHolder {
    companion object {
        @JvmField
        var defaultInstance: VersatileHelper? = null
        @JvmField
        var fallbackInstance: VersatileHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VersatileHelper? {
            // Creation is synchronized and lazy, so the shared instance is made once and has type
            // 0.
            if (defaultInstance == null) {
                defaultInstance = VersatileHelper(0)
            }
            return defaultInstance
        }

        @JvmStatic
        fun toAndroidLogLevel(level: Level): Int {
            val intValue = level.intValue()
            if (intValue < 800) {
                return if (intValue < 500) 2 else 3
            }
            if (intValue < 900) {
                return 4
            }
            return if (intValue < 1000) {
                5
            } else 6
        }
    }

    override fun b(listener: h_2?) {
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun g(listener: h_2) {
        listener.onStart()
    }

    override fun onError(error: ErrorInfo?) {
        OAIDException("Unsupported")
        // Failure leaves an empty oaid rather than null.
        AppContext.oaid = ""
    }

    override fun accepts(o: Any?): Boolean {
        return when (type) {
            // Type 18 accepts NetworkInfo and every other type accepts String. Null is accepted by
            // all.
            18 -> if (o is NetworkInfo) true else o == null
            else -> if (o is String) true else o == null
        }
    }

    override fun f(): Any? {
        return when (type) {
            9 -> ConcurrentHashMap<Any, Any>()
            10 -> LinkedHashMap<Any, Any>()
            11 -> TreeSet<Any>()
            12 -> ArrayDeque<Any>()
            else ->
        ConcurrentSkipListMap<Any, Any>()
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(s: String, provider: Provider?): Any? {
        return when(type) {
            // A null provider uses the default provider lookup. An unknown algorithm throws
            // NoSuchAlgorithmException.
            26 -> if (provider == null) KeyAgreement.getInstance(s) else KeyAgreement.getInstance(s, provider)
            27 -> if (provider == null) KeyPairGenerator.getInstance(s) else KeyPairGenerator.getInstance(s, provider)
            else -> if (provider == null) MessageDigest.getInstance(s) else MessageDigest.getInstance(s, provider)
        }
    }

    override fun log(level: Level?, s: String?, e: Throwable?) {
        // Level.OFF messages are dropped. A null level passes this check and then throws.
        if (level != Level.OFF) {
            // A null throwable adds an empty trace after the newline.
            Log.println(toAndroidLogLevel(level!!), "EventBus", StringUtils.builderOf(s, "\n").append(Log.getStackTraceString(e)).toString())
        }
    }

    override fun log(level: Level?, s: String?) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogLevel(level!!), "EventBus", s)
        }
    }

    /**
     * Lazily creates the shared SharedHelper under this instance's monitor.
     */
    @Synchronized
    fun getSharedHelper(): SharedHelper? {
        if (SharedHelper.instance == null) {
            SharedHelper.instance = SharedHelper()
        }
        return SharedHelper.instance
    }

    override fun applyInsets(view: View, insets: Insets) {
        var left = insets.left
        var right = insets.right
        var top = insets.top
        var bottom = insets.bottom
        val layoutParams = view.layoutParams
        // Drop the inset on the side opposite to where a wrap-content view is anchored
        if (layoutParams is ConstraintLayout.LayoutParams) {
            if (layoutParams.width == -2) {
                if (layoutParams.leftToLeft == 0) {
                    right = 0
                } else if (layoutParams.rightToRight == 0) {
                    left = 0
                }
            }
            if (layoutParams.height == -2) {
                if (layoutParams.topToTop == 0) {
                    bottom = 0
                } else if (layoutParams.bottomToBottom == 0) {
                    top = 0
                }
            }
        } else {
            val rawGravity = if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity
            } else {
                -1
            }
            val gravity = if (rawGravity == -1) {
                // Layout params without gravity default to 51, which is TOP|LEFT.
                51
            } else {
                rawGravity
            }
            // -1 is MATCH_PARENT, so a full-width view keeps both side insets.
            if (layoutParams.width != -1) {
                // 7 is the horizontal gravity mask, with 3 for LEFT and 5 for RIGHT. START also
                // masks to 3. CENTER_HORIZONTAL keeps both insets.
                val horizontal = gravity and 7
                if (horizontal != 3) {
                    if (horizontal == 5) {
                        left = 0
                    }
                } else {
                    right = 0
                }
            }
            if (layoutParams.height != -1) {
                // 112 is the vertical gravity mask, with 48 for TOP and 80 for BOTTOM. A
                // vertically centred view keeps both insets.
                val vertical = gravity and 112
                if (vertical == 48) {
                    bottom = 0
                } else if (vertical == 80) {
                    top = 0
                }
            }
        }
        val padding = Insets.of(left, top, right, bottom)
        // The computed insets replace the view's existing padding rather than adding to it.
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    override fun onAdClicked(atNativeAdView: ATNativeAdView?, p1: ATAdInfo) {
    }

    override fun onAdImpressed(atNativeAdView: ATNativeAdView?, adInfo: ATAdInfo?) {
        val appConfig: AppConfig = (e_2.j(AppContext.getContext(), AppInjector::class.java) as AppInjector).appConfig()
        // A null adInfo throws here, before anything is recorded.
        adInfo!!
        appConfig.recordEcpm(adInfo.ecpm)
        val publisherRevenue: Number = adInfo.publisherRevenue
        appConfig.recordRevenue(publisherRevenue.toDouble())
    }

    override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {
    }

    override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, i: Int) {
    }

    override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {
    }

    override fun getOaid(context: Context?): String? {
        return when(type) {
            // Huawei open device identifier service
            22 -> {
                val serviceConnection = OpenIdConnection(0)
                var openId = null as String?
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // Flag 1 is BIND_AUTO_CREATE. When binding fails, null is returned and nothing is
                // unbound.
                if (context!!.bindService(intent, serviceConnection, 1)) {
                    var readId: String? = null
                    try {
                        val binderService = serviceConnection.getBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            // Uses transaction code 1 with the interface token above.
                            // readException rethrows any remote exception before the id string is
                            // read.
                            binderService.transact(1, data, reply, 0)
                            reply.readException()
                            readId = reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (e: Exception) {
                        // Any failure returns null, and the finally block still unbinds.
                        return openId
                    } finally {
                        context.unbindService(serviceConnection)
                    }
                    openId = readId
                }
                openId
            }
            // Nubia device id provider
            23 -> if (context == null) null else {
                var zte: String? = null
                val parse = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                val query = context.contentResolver.query(parse, null, null, null, null)
                if (query != null) {
                    if (query.moveToNext()) {
                        // Only the first row is read. No row or a null cursor gives null.
                        zte = query.getString(query.getColumnIndex("device_ids_grndid"))
                    }
                    query.close()
                }
                zte
            }
            // Vivo id provider
            else -> if (context == null) {
                null
            } else {
                VivoOaidProvider.obtain(context)
                if (VivoOaidProvider.supported) {
                    VivoOaidProvider.obtain(context)
                    if (VivoOaidProvider.supported) {
                        // A cached id returns at once. Otherwise a fetch runs, and the id read
                        // afterwards may still be null.
                        VivoOaidProvider.cachedOaid ?: run {
                            VivoOaidProvider.fetch(0)
                            // The content observer is registered at most once, because it is
                            // stored in VivoOaidProvider.observer and registration happens only
                            // while that is null.
                            VivoOaidProvider.observer
                            ?: VivoOaidProvider.appContext.getContentResolver().registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true,
                                    OaidObserver(1, null).apply {
                                        provider = VivoOaidProvider.instance
                                        kind = 0
                                        VivoOaidProvider.observer = this
                                    }
                            )
                            VivoOaidProvider.cachedOaid
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
