/*
 * Hosts the driver verification fragment in a bare container, with a cancel icon in the toolbar
 * and a fade and slide-down exit. On first creation it adds the fragment under a fixed tag and
 * registers itself as that fragment's exit callback. Back presses then look up that tag to decide
 * whether to exit. Injection has to happen before super.onCreate, because the photo dialog view
 * model is built from an injected factory.
 */
package com.wellaria.app.signup.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.di.factory.StatusProvider
import com.wellaria.app.R
import com.wellaria.app.dialog.SelectPhotoDialogViewModel
import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory
import com.wellaria.arch.activity.AbstractUserActivity
import javax.inject.Inject

class DriverVerificationActivity : AbstractUserActivity(),
    DriverVerificationFragmentCallback {

    @Inject protected lateinit var selectPhotoDialogViewModelFactory: SelectPhotoViewModelFactory

    override fun onConfirmedExit() {
        finish()
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_slide_out_down)
    }

    override fun setToolBar() {
        super.setToolBar()
        toolbar?.setNavigationIcon(R.drawable.ic_icon_cancel)
    }

    override fun initInstance(extras: Bundle?, savedInstanceState: Bundle?) {
        super.initInstance(extras, savedInstanceState)
        // A recreated activity gets its fragment back from the FragmentManager, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            DriverVerificationState().apply {
                arguments = extras
                setCallback(this@DriverVerificationActivity)

                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.container,
                        this,
                        FRAGMENT_TAG
                    ).commit()
            }
        }
    }

    override fun onBackPressed() {
        // Back exits unless the tagged fragment is a StatusProvider that reports active. While it
        // is active, back does nothing, since super is never called.
        if ((supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? StatusProvider)
                ?.isActive() != true) {
            onConfirmedExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        // The view model is created or fetched with the activity as scope, and the returned
        // instance is not kept here.
        ViewModelProviders.of(
            this,
            selectPhotoDialogViewModelFactory
        ).get(SelectPhotoDialogViewModel::class.java)
        initContentView(savedInstanceState, R.layout.activity_barebone, R.string.driver_verification_title)
    }

    companion object {
        private const val FRAGMENT_TAG = "DriverVerificationActivity_driver_verification_fragment"
    }
}
