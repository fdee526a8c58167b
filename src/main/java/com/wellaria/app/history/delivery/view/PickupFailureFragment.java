/*
 * Lets the user pick a reason for a failed pickup and passes it to a lazily created presenter. The
 * presenter is attached in onCreate, detached in onDestroy, given the arguments in setData, and
 * answers through showReasons, showReasonsEmpty or showReasonError. On confirm, each radio
 * option's position in the group selects the reason stored at that position in shownReasons.
 */
package com.wellaria.app.history.delivery.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import javax.inject.Inject;

import butterknife.BindView;
import dagger.Lazy;

import com.wellaria.app.R;
import com.wellaria.app.history.presenter.PickupFailurePresenter;
import com.wellaria.base.cache.Reason;

import java.util.ArrayList;
import java.util.List;

public class PickupFailureFragment extends AbstractFailureFragment implements View.OnClickListener, ReasonSelectionView {

    @Inject
    Lazy<PickupFailurePresenter> presenter;
    @BindView(R.id.rgReasons)
    RadioGroup rgReasons;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * The reasons in the order their options were added, so an option's position picks its reason.
     */
    private final List<Reason> shownReasons = new ArrayList<>();

    public PickupFailureFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setHasOptionsMenu(false);
        presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate, so the presenter holds this view only for the
        // fragment's lifetime.
        presenter.get().detach();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_partner_reason, container, false);
        bindView(rootView, getArguments());
        return rootView;
    }

    @Override
    public String getScreenName() {
        return "PARTNER PICKUP FAILURE REASON";
    }

    @Override
    public void setUI(View root) {

    }

    @Override
    public void setListener() {
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void setData(Bundle arguments) {
        presenter.get().with(arguments);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnConfirm) {
            tracker.get().trackEvent("PARTNER PICKUP FAILURE REASON_CONFIRM", Bundle.EMPTY);
            int index = getSelectedReasonIndex();
            // The bounds check means that when no option is checked (indexOfChild gives -1) or the
            // index is past the list, the presenter receives null.
            presenter.get().reportPickupFailure(index >= 0 && index < shownReasons.size() ? shownReasons.get(index) : null);
        }

    }

    private int getSelectedReasonIndex() {
        View selectedRadioButton = rgReasons
                .findViewById(rgReasons.getCheckedRadioButtonId());
        // The child position matches the reason's position in shownReasons while the group holds
        // only the options added in showReasons.
        return rgReasons.indexOfChild(selectedRadioButton);
    }

    @Override
    public void showProgress() {
        getGlobalMessageHelper().showProgressDialog(requireActivity(), getChildFragmentManager(), R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void hideProgress() {
        getGlobalMessageHelper().dismissProgressDialog(getChildFragmentManager());
    }

    public void navigateBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void refreshData() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void showReasons(List<Reason> reasons) {
        // Null reasons and reasons with empty text are skipped and never stored, so the options
        // and shownReasons stay the same length. For example, reasons [A, null, B] give two
        // options, where index 0 maps to A and index 1 maps to B.
        for (Reason reason : reasons) {
            if (reason != null && !TextUtils.isEmpty(reason.getReason())) {
                shownReasons.add(reason);
                View root = LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_option, rgReasons, true);
                // Inflating with attachToRoot returns the group, not the new item, so the group is
                // searched; earlier options already had their id replaced, so only the new one
                // still carries rbOption.
                RadioButton radio = (RadioButton) root.findViewById(R.id.rbOption);
                // The option's id is its position in the group
                radio.setId(rgReasons.getChildCount());
                radio.setText(reason.getReason());
                // Only the first option added is preselected, so confirming without a choice
                // reports the first reason.
                if (rgReasons.getChildCount() == 1) {
                    radio.setChecked(true);
                }

            }
        }
    }

    @Override
    public void showReasonError(Throwable throwable) {
        dataProvider.get().process(requireActivity(), getChildFragmentManager(), throwable);
    }

    @Override
    public void showReasonsEmpty() {
        // With no reasons, the screen closes with RESULT_OK, while refreshData closes it with
        // RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

}
