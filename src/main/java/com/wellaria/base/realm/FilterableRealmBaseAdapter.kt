/*
 * Backs a text-filtered dropdown with Realm results, showing only the subset the subclass's filter
 * method returns. The returned Filter narrows the results inside publishResults, stores them in
 * filteredResults and refreshes the adapter. Count and item lookups read only that list, so
 * nothing shows until a non-null query has been published.
 */
package com.wellaria.base.realm

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Override this class when want text filtering on your AutoCompleteTextView corresponding with the data resources from Realm
 **/
abstract class FilterableRealmBaseAdapter<T : RealmObject> : ArrayAdapter<String>, Filterable {

  var realmResults: RealmResults<T>? = null
  var filteredResults: List<T>? = null

  constructor(context: Context, @LayoutRes layoutId: Int, realmResults: RealmResults<T>?) : super(context, layoutId) {
    this.realmResults = realmResults
  }

  constructor(context: Context, @LayoutRes layoutId: Int, @IdRes textViewResourceId: Int, realmResults: RealmResults<T>?) : super(context, layoutId, textViewResourceId) {
    this.realmResults = realmResults
  }

  /**
   * Returns zero until a query has been filtered, since realmResults itself is never counted.
   */
  override fun getCount(): Int {
    return filteredResults?.size ?: 0
  }

  override fun getFilter(): Filter {
    return object : Filter() {

      private var hasResults = false

      override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
        val filterResults = FilterResults()
        // The count only reflects whether the previous publish found matches; the real filtering
        // is deferred to publishResults.
        filterResults.count = if (hasResults) { 1 } else { 0 }
        return filterResults
      }

      override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
        if (charSequence != null) {
          // A null query leaves the previous filtered list and display unchanged.
          filteredResults = filter(charSequence, realmResults)
          hasResults = !(filteredResults ?: throw NullPointerException()).isEmpty()
          notifyDataSetChanged()
        }
      }
    }
  }

  abstract fun filter(charSequence: CharSequence, results: RealmResults<T>?): List<T>

  override fun getItem(position: Int): String? {
    return filteredResults?.get(position)?.toString()
  }
}
