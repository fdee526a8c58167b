package com.wellaria.app.settings

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.wellaria.arch.binding.BindableViewHolder
import com.wellaria.app.R
import com.wellaria.app.databinding.CheckableTextBinding
import com.wellaria.base.config.ConfigurationManager
import com.wellaria.core.adapter.AbstractRecyclerAdapter

/**
 * The list of the available app environments, marking the one currently selected in [ConfigurationManager].
 *
 * @param context           The context of this adapter.
 * @param configurationManager the [ConfigurationManager] for current app selected environment.
 */
class EnvironmentListAdapter(context: Context,
                             configurationManager: ConfigurationManager)
    : AbstractRecyclerAdapter<String, EnvironmentListAdapter.ViewHolder>(context, listOf("release", "staging", "sandbox", "test", "dev")) {

    /**
     * Read once at construction, so a later environment change is not reflected until a new
     * adapter is built.
     */
    private val currentEnvironment: String = configurationManager.environment

    /**
     * Class representing view holder of environment item.
     */
    class ViewHolder(binding: CheckableTextBinding) : BindableViewHolder<CheckableTextBinding>(binding)

    override fun bindData(position: Int, viewHolder: ViewHolder, item: String) {
        viewHolder.binding.setValue(item)
        /**
         * Every row gets the same selected value; the layout marks the row whose value equals it.
         */
        viewHolder.binding.setSelectedValue(currentEnvironment)
        viewHolder.binding.executePendingBindings()
    }

    /**
     * The inflated view must already carry a data binding for this layout, otherwise the non-null
     * assertion throws.
     */
    override fun onCreateViewHolder(view: View, viewType: Int) = ViewHolder(DataBindingUtil.bind<CheckableTextBinding>(view)!!)

    override fun getLayoutId(viewType: Int) = R.layout.item_environment
}
