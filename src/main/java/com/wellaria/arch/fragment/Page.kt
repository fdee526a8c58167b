package com.wellaria.arch.fragment

import androidx.fragment.app.Fragment

/**
 * One page of a PagerAdapter: its fragment, its tab title and the data it carries.
 */
class Page<T>(val fragment: Fragment, val title: String?, val data: T?)
