/*
 * A JUnit rule that records every activity created during a test through the application's
 * lifecycle callbacks. After the test it signs the user out and destroys the activities still
 * alive, newest first. Callbacks are registered in before(), so only activities created after the
 * rule starts are tracked.
 */
package com.caldano.hcpgtgpcx.order

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.t009508567.base.util.UserInfoManager
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Signs out and destroys the activities a test opened, so their screens stop following the
 * singletons that outlive the test (the signed-in user's LiveData, EventBus).
 */
class OpenedScreens : ExternalResource(), Application.ActivityLifecycleCallbacks {
    /**
     * Keeps activities in creation order. Nothing is removed on destroy, so teardown filters out
     * the ones already destroyed.
     */
    private val opened = mutableListOf<Activity>()

    override fun before() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)

    override fun after() {
        UserInfoManager.setUser(null)
        // Reversed order destroys screens opened later before the screens that opened them.
        opened.asReversed().filterNot { it.isDestroyed }
            .forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
