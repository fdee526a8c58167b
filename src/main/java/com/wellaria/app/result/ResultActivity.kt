/*
 * Shows a confirm-or-cancel screen whose content comes from a parcelable builder in the launching
 * intent, and returns RESULT_OK or RESULT_CANCELED to the caller. onCreate injects, binds the
 * layout and click handlers, and then runs the base setup with no extras, which hides the toolbar.
 */
package com.wellaria.app.result

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.OnClick
import com.wellaria.app.R
import com.wellaria.app.databinding.ResultActionBinding
import com.wellaria.arch.activity.AbstractUserActivity
import com.wellaria.arch.binding.Bindable

class ResultActivity : AbstractUserActivity(), Bindable<ResultActionBinding> {

    override fun hideToolbar() {
        // Make toolbar invisible
        this.toolbar?.visibility = View.GONE
    }

    @OnClick(R.id.btnConfirm)
    fun onConfirm() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @OnClick(R.id.btnCancel)
    fun onCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the members are already set when the base
        // creation runs.
        getUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        onBind(DataBindingUtil.setContentView(this, R.layout.activity_result))
        // The content is set here, not through the base's content setup, so the buttons are bound here.
        ButterKnife.bind(this)
        onCreateWithExtras(savedInstanceState, null as Bundle?)
    }

    override fun onBind(binding: ResultActionBinding) {
        // If the intent has no extras or no entry under KEY_BUILDER, the binding gets null.
        binding.builder = intent.extras?.getParcelable(KEY_BUILDER)
    }

    override fun initInstance(extras: Bundle?, savedInstanceState: Bundle?) {
        super.initInstance(extras, savedInstanceState)
        this.hideToolbar()
    }

    companion object {
        private const val KEY_BUILDER = "key_builder"
    }
}
