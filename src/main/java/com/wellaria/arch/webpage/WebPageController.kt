/*
 * onCreate sets up the view model and its two observers; onCreateDialog, which runs after it,
 * builds the page view and the accept button. A click disables the button and asks the view model
 * to store the accepted version. An error shows a toast and enables the button again, and a
 * success of true closes the dialog.
 */
package com.wellaria.arch.webpage

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellaria.app.R
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.provider.RemoteConfig
import javax.inject.Inject

/**
 * The terms and conditions the driver must accept: the lookup's terms page and an accept button.
 * It cannot be cancelled; it closes once the server has stored the current terms version.
 */
class WebPageController : DialogFragment() {

    @Inject
    lateinit var provider: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TncViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
        // With isCancelable off, neither back nor a touch outside the dialog closes it.
        isCancelable = false
        viewModel = ViewModelProvider(this, viewModelFactory).get(TncViewModel::class.java)
        // Observed on the fragment's lifecycle, so results are delivered only while the fragment
        // is at least started.
        viewModel.success.observe(this, Observer { accepted ->
            // A version other than the current one was stored: the dialog stays for another try.
            if (accepted == true) {
                // Allowing state loss avoids an exception when the result arrives after the
                // fragment's state was saved.
                dismissAllowingStateLoss()
            }
        })
        // Without a message, the generic network error text is shown; the button comes back so the
        // driver can try again.
        viewModel.error.observe(this, Observer { error ->
            Toast.makeText(requireContext(), error.message ?: getString(R.string.info_network_error),
                Toast.LENGTH_SHORT).show()
            setAcceptEnabled(true)
        })
    }

    /**
     * Null until onCreateDialog runs, so setAcceptEnabled does nothing before then.
     */
    private var acceptButton: Button? = null

    private fun setAcceptEnabled(enabled: Boolean) {
        acceptButton?.isEnabled = enabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(requireContext(), R.layout.dialog_tnc, null)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        view.findViewById<WebView>(R.id.webview)!!.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs for any finished load, so the spinner also hides when the page fails.
                    progressBar.visibility = View.GONE
                }
            }
            loadUrl(provider.getString(KEY_TNC_URL))
        }
        acceptButton = view.findViewById<Button>(R.id.btnConfirm)!!.apply {
            setOnClickListener {
                // Disabled at once so a second tap can't send another request while one is
                // pending.
                setAcceptEnabled(false)
                viewModel.updateTnCAcceptedVersion()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    companion object {
        const val KEY_TNC_URL = "TNC_URL"
    }
}
