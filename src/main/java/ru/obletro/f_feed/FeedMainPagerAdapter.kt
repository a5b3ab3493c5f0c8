/*
 * Pager adapter that creates one fragment per page description up front and hands them out by
 * position. addFragments replaces the whole list and notifies the pager; the item count stays zero
 * until it is called.
 */
package ru.obletro.f_feed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.obletro.f_feed.data.FeedMainPageData

class FeedMainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var pages = listOf<Fragment>()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]

    fun addFragments(pagesData: List<FeedMainPageData>) {
        // newInstance needs each page class to have a public no-argument constructor.
        pages = pagesData.map { it.fragmentClass.newInstance() }
        notifyDataSetChanged()
    }
}
