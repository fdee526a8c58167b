/*
 * Shows the master behind a referral code in a dialog and turns the driver's choice into a connect
 * or a cancel on ReferralConnectMasterViewModel. The view model comes from the dialog's own
 * ViewModel store, so it and its loading states outlive a rotation. Two LiveData states decide
 * when the dialog closes: a failed lookup or connect shows a toast first, and a successful connect
 * closes it without one.
 */
package com.wellaria.app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.app.R
import com.wellaria.app.databinding.ReferralFragmentBinding
import com.wellaria.arch.LoadingState
import com.wellaria.arch.activity.AbstractActivity
import dagger.Lazy
import javax.inject.Inject

/**
 * Asks the driver whether to connect to the master whose referral code the app last received:
 * confirm connects, dismiss drops the code. The dialog closes once the master is unknown or the
 * connect has finished; a failed lookup or connect tells the driver so first.
 */
class ReferralCodeView : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Lazy<ICentralTracker>

    private lateinit var viewModel: ReferralConnectMasterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReferralConnectMasterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReferralFragmentBinding.inflate(inflater, container, false)
        binding.setReferralStatsViewModel(this)
        binding.setReferralStatus(viewModel)
        // Lets LiveData bound in the layout update its views.
        binding.lifecycleOwner = this
        viewModel.masterInfoLoadingState.observe(this, Observer { state ->
            if (state == LoadingState.FAIL) closeSaying(R.string.referral_code_not_found)
        })
        viewModel.connectMasterLoadingState.observe(this, Observer { state ->
            if (state == LoadingState.FAIL) closeSaying(R.string.referral_connect_failed)
            // dismissAllowingStateLoss is used because these callbacks can arrive after the state
            // is saved, when plain dismiss would throw.
            if (state == LoadingState.SUCCESS) dismissAllowingStateLoss()
        })
        // Only on first creation; after re-creation the retained view model still holds the lookup
        // and its state.
        if (savedInstanceState == null) {
            viewModel.loadMasterInfo()
        }
        return binding.root
    }

    private fun closeSaying(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    fun onConfirmClick(view: View) {
        // Tracked before the view model acts, so the tap is counted even if the connect later
        // fails.
        tracker.get().trackEvent("REFERRAL_CONNECT_MASTER_CONFIRM")
        viewModel.confirm()
    }

    fun onDismissClick(view: View) {
        tracker.get().trackEvent("REFERRAL_CONNECT_MASTER_DISMISS")
        // Unlike confirm, the dismiss button closes the dialog itself instead of waiting for a
        // state change.
        viewModel.cancel()
        dismissAllowingStateLoss()
    }
}
