package com.caldano.hcpgtgpcx.view

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircularStarViewTest {
    private lateinit var view: CircularStarView
    private val changes = mutableListOf<Int>()

    // A 300 x 300 view at density 1: stars of 18px on an arc of radius 126 around (150, 280).
    private val centerX = 150f
    private val centerY = 280f
    private val radius = 126f

    @Before
    fun layOut() {
        view = CircularStarView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 300, 300)
        view.onRatingChangeListener = { changes += it }
    }

    private fun touch(angleDegrees: Double, action: Int = MotionEvent.ACTION_DOWN): Boolean {
        val a = angleDegrees * PI / 180
        val x = centerX + radius * cos(a).toFloat()
        val y = centerY - radius * sin(a).toFloat()
        val time = SystemClock.uptimeMillis()
        return view.onTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun touchOnAStarRatesUpToIt() {
        touch(45.0) // the fourth star from the left
        assertEquals(4, view.rating)
        touch(45.0, MotionEvent.ACTION_MOVE) // the same value again is not reported
        assertEquals(listOf(4), changes)
    }

    @Test
    fun touchOnTheArcBetweenStarsRatesByAngle() {
        touch(112.5) // between the second and the third star, hitting neither
        assertEquals(2, view.rating)
    }

    @Test
    fun touchBelowTheArcOrWhenDisabledChangesNothing() {
        touch(-60.0)
        assertEquals(0, view.rating)
        view.touchEnabled = false
        assertFalse(touch(90.0))
        assertEquals(0, view.rating)
        assertEquals(emptyList<Int>(), changes)
    }
}
