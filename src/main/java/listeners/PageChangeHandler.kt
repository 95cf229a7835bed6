/*
 * Passes each selected banner page to HomeFragment.updateIndicators with the page index and the
 * city count, and ignores the scroll callbacks.
 */
package listeners

import com.caldano.hcpgtgpcx.data.bean.WeatherCity2
import com.caldano.hcpgtgpcx.module.home.HomeFragment
import com.youth.banner.listener.OnPageChangeListener

/** The home weather banner's page listener: the dots follow the page shown. */
class PageChangeHandler(private val fragment: HomeFragment, private val cities: List<WeatherCity2>) :
    OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * cities.size is read on every call, so the count follows the list's size at the moment a page
     * is selected.
     */
    override fun onPageSelected(position: Int) = fragment.updateIndicators(position, cities.size)

    override fun onPageScrollStateChanged(state: Int) {}
}
