/*
 * Keeps its own list of pages and answers fragments, count and titles from it, so getPage, getItem
 * and getPageTitle throw for a position outside that list. getItemPosition always returns
 * POSITION_NONE, which makes every notifyDataSetChanged drop and recreate all pages, so the list
 * that setPages installs shows at once.
 */
package com.wellaria.arch.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Shows a list of pages in a ViewPager; setPages replaces them all.
 */
class PagerAdapter<T>(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = mutableListOf<Page<T>>()

    fun setPages(list: List<Page<T>>) {
        pages.clear()
        pages.addAll(list)
        notifyDataSetChanged()
    }

    fun getPage(position: Int): Page<T> = pages[position]

    override fun getItem(position: Int): Fragment = pages[position].fragment

    override fun getCount(): Int = pages.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = pages[position].title
}
