/*
 * Wires the feedback layout to this fragment and to ReviewHandler, which drives the form and calls
 * back through the OpinionView methods. setData attaches this view to the handler and fills the
 * contact fields from ContactProvider. It also binds the object that createDriverInfo builds for
 * the order id. onDestroyView detaches the handler again. The phone, e-mail and website clicks
 * open the dialer, an e-mail composer or the in-app web page, and each does nothing when its value
 * is empty.
 */
package com.wellaria.app.opinion.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.di.inject.BaseFragment;

import com.wellaria.app.R;
import com.wellaria.app.databinding.FeedbackFragmentBinding;
import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.base.local.ContactProvider;

import dagger.Lazy;

/**
 * The feedback screen: customer service's phone, e-mail and website, and a form whose message
 * goes to customer service through the ReviewHandler. The order the feedback is about comes in
 * the "order_id" argument.
 */
public class OpinionFragment extends BaseFragment<Bundle> implements OpinionView {

    protected Lazy<ContactProvider> contactProvider;
    protected Lazy<ErrorProvider> errorProvider;
    protected Lazy<ReviewHandler> eventSource;

    private FeedbackFragmentBinding binding;

    @Override
    public String getScreenName() {
        return "FEEDBACK";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setData and the click handlers read the lazy fields.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FeedbackFragmentBinding.inflate(inflater);
        bindView(binding.getRoot(), getArguments());
        return binding.getRoot();
    }

    @Override
    public void setData(Bundle arguments) {
        // A dagger Lazy returns the same instance on every get(), so the handler attached here is
        // the one bound below and detached in onDestroyView.
        eventSource.get().attach(this);
        ContactProvider contacts = contactProvider.get();
        binding.setOpinionHandler(this);
        binding.setReviewHandler(eventSource.get());
        binding.setPhone(contacts.getSupportNumber());
        binding.setEmail(contacts.getContactEmail());
        binding.setPrice(contacts.getWebsite());
        binding.setComment(contacts.getWorkingHour());
        // A null arguments bundle and a missing "order_id" both pass null to createDriverInfo.
        binding.setPresenter(eventSource.get().createDriverInfo(
                arguments != null ? arguments.getString("order_id") : null));
    }

    @Override
    public void onDestroyView() {
        eventSource.get().detach();
        super.onDestroyView();
    }

    public void onPhoneClicked() {
        String phone = contactProvider.get().getSupportNumber();
        if (!TextUtils.isEmpty(phone)) {
            // A support number of 555 becomes "tel:555". ACTION_DIAL only fills in the dialer and
            // places no call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    public void onEmailClicked() {
        String email = contactProvider.get().getContactEmail();
        if (!TextUtils.isEmpty(email)) {
            // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle e-mail.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
        }
    }

    public void onPriceClicked() {
        String website = contactProvider.get().getWebsite();
        if (!TextUtils.isEmpty(website)) {
            WebPageActivity.IntentBuilder builder = new WebPageActivity.IntentBuilder(requireActivity());
            builder.setUrl(website);
            builder.launch();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable t) {
        errorProvider.get().process(requireActivity(), getChildFragmentManager(), t);
    }

    @Override
    public void hideKeyboard() {
        View focus = requireActivity().getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) requireContext()
                    .getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void showSuccess() {
        showDialog(null, getString(R.string.feedback_sent));
    }

    @Override
    public void showEmpty() {
        // Marks the name field invalid and focuses it, so the error shows at the field the handler
        // found empty.
        binding.etName.setError(getString(R.string.hint_field_invalid));
        binding.etName.requestFocus();
    }

    @Override
    public void showDialog(String title, String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> finishView())
                .show();
    }

    @Override
    public void showTitle(String order) {
        setTitle(getString(R.string.text_hash_id, order));
    }

    @Override
    public void showNote(String note) {
        binding.tvCommentDesc.setText(note);
    }

    @Override
    public void finishView() {
        requireActivity().finish();
    }

    @Override
    public void showProgress() {
        // Progress shows only as a disabled submit button, which keeps a second send from starting
        // while one is running.
        binding.btnSubmit.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        binding.btnSubmit.setEnabled(true);
    }
}
