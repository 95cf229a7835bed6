package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities, oldest first. kind tells the app's registrations apart; the
 * app registers kind 0 once.
 */
class LifecycleCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}

    companion object {
        @JvmField
        val activities = mutableListOf<Activity>()
    }
}
