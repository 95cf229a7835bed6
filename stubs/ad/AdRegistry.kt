// Stand-in for the ad SDK behind the app's ad placements, which can't be had here: it shows no
// ad and calls each callback at once.
package ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

object AdRegistry {
    /** Hands each fragment of the given classes to onShown once its view is made. */
    fun register(app: Application, fragments: Set<Class<out Fragment>>, onShown: (Any?) -> Unit) {
        val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f.javaClass in fragments) onShown(f)
            }
        }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun attachAd(owner: LifecycleOwner, key: String) {}

    fun attachSecondaryAd(owner: LifecycleOwner, key: String) {}

    fun loadInterstitial(fragment: Fragment, key: String) {}

    fun loadBanner(fragment: Fragment, key: String) {}

    /** A rewarded ad: counts as watched at once. */
    fun loadAd(fragment: Fragment, key: String, onReward: (Any?) -> Unit) {
        onReward(true)
    }
}
