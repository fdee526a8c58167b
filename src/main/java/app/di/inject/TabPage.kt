package app.di.inject

import androidx.fragment.app.Fragment

/**
 * implement tab page
 */
class TabPage<T>(private val fragment: Fragment, private val title: String, data: T? = null) {

    /**
     * returns fragment
     *
     * @return is Fragment
     */
    fun getFragment(): Fragment {
        // The same instance is returned each time; the adapter hands it to the pager directly.
        return fragment
    }

    /**
     * returns title
     *
     * @return is String
     */
    fun getTitle(): String {
        return title
    }
}
