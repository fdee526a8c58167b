/*
 * Lists environment names in a dialog. Tapping one that differs from the log component's current
 * environment saves it and relaunches the app. Tapping the current one only closes the dialog.
 * onCreateDialog writes the title and content layout into the arguments before the base dialog is
 * built. After injection in onCreate, setUI binds the list to the injected adapter and registers
 * this dialog for item clicks.
 */
package com.wellaria.app.settings

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.wellaria.app.App
import com.wellaria.app.R
import com.wellaria.app.launcher.LauncherDataUpdater
import com.wellaria.app.launcher.view.LauncherActivity
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.base.dialog.AbstractDialog
import com.wellaria.base.dialog.DialogBuilder
import com.wellaria.base.provider.ComponentProvider
import com.wellaria.core.BundleBuilder
import com.wellaria.core.adapter.OnItemClickListener
import dagger.Lazy
import javax.inject.Inject

class EnvironmentSelectionDialog : AbstractDialog<DialogBuilder<*,*>>(), OnItemClickListener<String, EnvironmentListAdapter.ViewHolder> {

    @BindView(R.id.list) lateinit var list: RecyclerView

    @Inject lateinit var componentProvider: Lazy<ComponentProvider>
    @Inject lateinit var adapter: Lazy<EnvironmentListAdapter>
    @Inject lateinit var launcherDataUpdater: LauncherDataUpdater

    private fun applyEnvironment(selectedEnvironment: String) {
        val app = (requireNotNull(activity).application as App)
        val appComponent = app.component
        val logComponent = appComponent.logComponent()
        // A plain string comparison, so a name that differs only in case counts as a new
        // environment.
        if (selectedEnvironment != logComponent.getEnvironment()) {
            logComponent.setEnvironment(selectedEnvironment)

            // The dialog is not dismissed on this path. Clearing the task in restartApp finishes
            // the host activity, and the dialog goes with it.
            restartApp()
        } else {
            dismiss()
        }
    }

    private fun createLayoutManager() = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }

    // Relaunches the app in a fresh task so the new environment is picked up
    private fun restartApp() {
        // If the fragment is already detached, nothing is launched, even though the new
        // environment has already been stored.
        activity?.let {
            it.startActivity(Intent(activity, LauncherActivity::class.java)
                    .putExtra("key_is_change_domain", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    private fun setupList() {
        adapter.get().setOnItemClickListener(this)
        list.layoutManager = createLayoutManager()
        list.setHasFixedSize(true)
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        list.adapter = adapter.get()
    }

    override fun onItemClick(position: Int, view: View, viewHolder: EnvironmentListAdapter.ViewHolder, schema: String) {
        applyEnvironment(schema)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces any existing arguments each time the dialog is created. This is set before
        // super is called so the values are in place when the base dialog is built.
        arguments = BundleBuilder()
                .putString("key_title", "Select Environment")
                .putInt("key_view_id", R.layout.dialog_list)
                .build()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun setUI(root: View) {
        super.setUI(root)
        // Binds against subView, the content area inflated from R.layout.dialog_list, before the
        // list is set up.
        ButterKnife.bind(this, subView)
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
