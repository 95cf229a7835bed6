/*
 * Implements every ActivityLifecycleCallbacks method with an empty body, so registering it has no
 * effect on any activity; code added here would run for every activity of the app once it is
 * registered.
 */
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's activity lifecycle callbacks; no job needs them to act. */
class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
}
