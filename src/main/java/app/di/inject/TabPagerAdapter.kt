/*
 * Feeds a pager one fragment and title per TabPage, read by position from a list that setPages
 * swaps whole.
 */
package app.di.inject

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * implement tab adapter
 */
class TabPagerAdapter<T>(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private var pages: List<TabPage<T>> = ArrayList()

    /**
     * Replaces the list; notifyDataSetChanged makes the pager re-read count and titles.
     */
    fun setPages(pages: List<TabPage<T>>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(pos: Int): Fragment {
        return pages[pos].getFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].getTitle()
    }
}
