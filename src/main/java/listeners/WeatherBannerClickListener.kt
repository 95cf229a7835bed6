/*
 * Every banner click, whatever its data or position, starts FragmentAttachActivity with the city
 * management fragment's class name under fragmentClass.
 */
package listeners

import android.content.Intent
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.util.contextOf
import com.youth.banner.listener.OnBannerListener

/** The home weather banner's click: opens the weather city management screen. */
class WeatherBannerClickListener(private val fragment: HomeFragment) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // The context comes from contextOf(fragment), while the fragment itself starts the
        // activity.
        val intent = Intent(contextOf(fragment), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.caldano.hcpgtgpcx.module.weather.CityManageFragment")
        fragment.startActivity(intent)
    }
}
