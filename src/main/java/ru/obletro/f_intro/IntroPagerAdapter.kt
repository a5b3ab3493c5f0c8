/*
 * Shows one IntroPageView per IntroPageData in a ViewPager and builds each view on demand.
 */
package ru.obletro.f_intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.obletro.f_intro.data.IntroPageData
import ru.obletro.f_intro.view.IntroPageView

class IntroPagerAdapter(
    private val context: Context,
    private val items: ArrayList<IntroPageData>
) : PagerAdapter() {

    /**
     * Refills the list given to the constructor in place, so the caller's ArrayList changes too.
     */
    fun updateAll(list: List<IntroPageData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    /**
     * instantiateItem returns the view itself, so an identity check matches a page to its view.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = IntroPageView(context)
        view.populate(items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
