/*
 * Shows a dialog that lists the cities handed to its Builder, sorted by name, and passes the
 * tapped city to the Builder's listener before closing. The Builder copies the cities into the
 * arguments bundle, while the listener is held only on the Builder object. Calls run in a fixed
 * order. onCreate injects the adapter first, then setUI binds the views, sets up the list and
 * fills it from the arguments.
 */
package com.wellaria.app.settings

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.wellaria.app.R
import com.wellaria.app.databinding.CityNameBinding
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.binding.BindableViewHolder
import com.wellaria.base.city.City
import com.wellaria.base.dialog.AbstractDialog
import com.wellaria.base.dialog.DialogBuilder
import com.wellaria.core.adapter.OnItemClickListener
import dagger.Lazy
import java.util.Comparator
import javax.inject.Inject

class CitySelectionDialog : AbstractDialog<CitySelectionDialog.Builder>(), OnItemClickListener<City, BindableViewHolder<CityNameBinding>> {

    interface CitySelectionListener {
        fun onCitySelected(city: City)
    }

    @BindView(R.id.list) lateinit var list: RecyclerView
    @BindView(hk.nornefen.app.driver2.R.id.progressBar) lateinit var progressBar: ProgressBar
    /**
     * Dagger's Lazy creates the adapter on the first get() and returns that same instance
     * afterwards, so initList and setCities work on one adapter.
     */
    @Inject lateinit var adapter: Lazy<CityListAdapter>

    class Builder(fragment: Fragment, cities: List<City>) : DialogBuilder<CitySelectionDialog, Builder>(fragment) {
        private var listener: CitySelectionListener? = null

        init {
            // putParcelableArrayList needs an ArrayList, so any List is copied into one.
            bundle.putParcelableArrayList(KEY_CITY_LIST, ArrayList(cities))
        }

        fun getListener() = listener

        fun setListener(listener: CitySelectionListener?): Builder {
            this.listener = listener
            return this
        }

        override fun build(): CitySelectionDialog =
                CitySelectionDialog()
                        .apply { setBuilder(this@Builder) }

        override fun getView(): Int = R.layout.dialog_location_list
    }

    private fun createLayoutManager() = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }

    private fun initList() {
        adapter.get().setOnItemClickListener(this)
        list.layoutManager = createLayoutManager()
        list.setHasFixedSize(true)
        list.addItemDecoration(DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL))
        list.adapter = adapter.get()
    }

    private fun setCities() {
        // If the arguments or the stored list are missing, the adapter stays empty and no error is
        // raised.
        arguments?.let { bundle ->
            bundle.getParcelableArrayList<City>(KEY_CITY_LIST)?.let { cities ->
                adapter.get().replaceItems(cities.sortedWith(CityNameComparator()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun setUI(root: View) {
        super.setUI(root)
        // Views are bound against subView, the content area of the dialog, instead of the whole
        // root.
        ButterKnife.bind(this, subView)
        initList()
        setCities()
    }

    override fun onItemClick(position: Int, view: View, viewHolder: BindableViewHolder<CityNameBinding>, city: City) {
        // With no listener set, the tap is ignored but the dialog still closes.
        builder.getListener()?.onCitySelected(city)
        dismiss()
    }

    class CityNameComparator : Comparator<City> {
        /**
         * Sorts by name value; compareValues puts a null value before any non-null one.
         */
        override fun compare(o1: City, o2: City) = compareValues(o1.name.value, o2.name.value)
    }

    companion object {
        private const val KEY_CITY_LIST = "key_city_list"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
