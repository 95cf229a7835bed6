package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's activity lifecycle callbacks; no job needs them to act. kind tells the app's
 * registrations apart; the app registers kind 0 once.
 */
class LifecycleCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
}
