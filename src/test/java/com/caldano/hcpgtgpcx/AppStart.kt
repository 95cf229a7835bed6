/*
 * Drives a full app start under Robolectric on a 360 by 760 dp xhdpi screen. Native graphics let
 * views lay out and draw into a real bitmap. launch starts TestServer, opens the launcher activity
 * and then each activity started after it, settling the looper after every open so answers from
 * background calls reach the main thread. serverUser gives other tests a signed-in user from the
 * same server.
 */
package com.caldano.hcpgtgpcx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldano.hcpgtgpcx.data.net.RetrofitClient
import com.t009508567.base.data.bean.LoginRequest
import com.t009508567.base.data.net.BaseApi
import com.t009508567.commonbase.bean.MemberUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * README's start command (mvn -Pstart test): starts the app from its manifest's launcher activity
 * with the replacement server running, follows the screens it opens, prints the texts on the
 * screen it reaches and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val screen = launch()
        println("Screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Starts the launcher activity and follows each screen it starts until none follows. */
        fun launch(): Activity {
            TestServer.start()
            val app = RuntimeEnvironment.getApplication()
            // The launch intent comes from the manifest's launcher activity; !! fails the test
            // when there is none.
            var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // peek leaves the intent queued, and next then takes it off the queue, so each started
            // activity is opened once.
            while (shadowOf(activity).peekNextStartedActivity() != null) activity = next(activity)
            return activity
        }

        /** Opens the screen that activity started last. */
        fun next(activity: Activity): Activity = open(shadowOf(activity).nextStartedActivity!!)

        fun open(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start, post-create, resume and visible
            // before the looper is settled.
            return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
        }

        /** Runs the main looper for 3 s of its clock, letting background calls (the server's answers) arrive. */
        fun settle() {
            // Each round sleeps 20 ms of real time so other threads can work, then advances the
            // looper by 100 ms. Thirty rounds give 3 s of looper time for about 0.6 s of waiting.
            repeat(30) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        /** A user of the replacement server: its sign-in code makes one, as the sign-in screen does. */
        fun serverUser(code: String): MemberUserInfo = runBlocking {
            TestServer.start()
            // runBlocking waits for the login call; !! fails the test when the answer has no data.
            RetrofitClient.createService(BaseApi::class.java, BaseApi.BASE_URL).login(LoginRequest(code)).data!!
        }

        fun texts(view: View): List<String> = when {
            // Invisible and gone views are skipped along with their whole subtree. Blank texts are
            // dropped, and buttons and edit fields count as TextViews.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
