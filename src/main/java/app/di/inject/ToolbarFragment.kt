package app.di.inject

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.wellaria.app.R

/**
 * a fragment with toolbar implement
 */
abstract class ToolbarFragment<V> : BaseFragment<V> {

    /**
     * empty constructor
     */
    protected constructor() : super()

    /**
     * The default background is applied after binding, so a subclass can override it in
     * setDefaultToolbarBackground.
     */
    override fun bindView(root: View, data: V?) {
        super.bindView(root, data)
        setDefaultToolbarBackground()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * a method sets toolbar background
     *
     * @param background is drawable resource id
     */
    protected fun setToolbarBackground(background: Int) {
        // Looks the toolbar up in the activity, so it throws if the layout has no view with that
        // id.
        appCompatActivity.findViewById<Toolbar>(co.chatsdk.ui.R.id.toolbar)!!.setBackgroundResource(background)
    }

    /**
     * sets the default toolbar background
     */
    open fun setDefaultToolbarBackground() {
        setToolbarBackground(R.drawable.bg_toolbar_default)
    }

    /**
     * returns false unless a subclass overrides it
     */
    open fun onBackPressed(): Boolean {
        // Returning false lets the host handle the back press; subclasses return true when they
        // consume it.
        return false
    }
}
