/*
 * Supplies ViewPager pages as PreferencePageView instances built from a list of PreferencePage.
 * The whole list can be replaced, which notifies the pager. Alternatively, pages that already
 * exist can be refilled in place by finding them through a position-based view tag.
 */
package ru.obletro.cf_preferences

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.cf_preferences.data.preferencepage.PreferencePage
import ru.obletro.cf_preferences.view.PreferencePageView

private const val PAGE_TAG = "page_tag"

class PreferencesPagerAdapter(
    private val mContext: Context,
    private val mData: MutableList<PreferencePage>,
    private val onTagItemClickAction: (PreferencesItemData) -> Unit
) : PagerAdapter() {

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = mData.size

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        PreferencePageView(mContext)
            .apply {
                onTagItemClickAction = this@PreferencesPagerAdapter.onTagItemClickAction
                populate(mData[position])
                // The tag encodes the position, for example "page_tag2" for position 2.
                // updatePagesData builds the same string to find the view.
                tag = "$PAGE_TAG$position"
            }
            .also(container::addView)

    fun updateAll(data: List<PreferencePage>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun updatePagesData(pager: ViewPager, data: List<PreferencePage>) {
        // Data indexes must match page positions. findViewWithTag returns null for pages that are
        // not currently attached, so only live pages are repopulated.
        data.forEachIndexed { index, page ->
            val tag = PAGE_TAG + index
            pager.findViewWithTag<PreferencePageView>(tag)?.populate(page)
        }
    }
}
