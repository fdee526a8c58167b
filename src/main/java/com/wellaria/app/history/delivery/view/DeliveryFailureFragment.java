/*
 * A screen where a partner picks the reason a delivery failed. The presenter receives the fragment
 * arguments and answers through showReasons, which adds one radio option per usable reason and
 * records that reason in shownReasons at the same position. Confirm maps the checked option's
 * position back to its reason and sends it to the presenter, which then drives progress, error
 * handling and finishing the activity. A successful report finishes with RESULT_OK, and
 * refreshData finishes with RESULT_CANCELED.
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

import butterknife.BindView;

import com.wellaria.app.R;
import com.wellaria.app.history.presenter.DeliveryFailurePresenter;
import com.wellaria.base.cache.Reason;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class DeliveryFailureFragment extends AbstractFailureFragment implements View.OnClickListener, ErrorProgressView {

    @BindView(R.id.rgReasons)
    RadioGroup rgReasons;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Inject
    Lazy<DeliveryFailurePresenter> presenter;

    /**
     * The reasons in the order their options were added, so an option's position picks its reason.
     */
    private final List<Reason> shownReasons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before presenter.get() on the next lines.
        getActivityComponent().inject(this);
        setHasOptionsMenu(false);
        presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_reason, container, false);
        bindView(view, getArguments());
        return view;
    }

    @Override
    public String getScreenName() {
        return "PARTNER DELIVERY FAILURE REASON";
    }

    @Override
    public void setUI(View view) {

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
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnConfirm) {
            tracker.get().trackEvent("PARTNER DELIVERY FAILURE REASON_CONFIRM", Bundle.EMPTY);
            int index = getSelectedReasonIndex();
            // With nothing checked, getCheckedRadioButtonId gives -1, the lookup finds no view,
            // and indexOfChild returns -1, so null is reported instead of a reason.
            presenter.get().reportFailure(index >= 0 && index < shownReasons.size() ? shownReasons.get(index) : null);
        }
    }

    /**
     * Works by position, not by id: indexOfChild gives the checked button's place in the group,
     * which matches the index in shownReasons.
     */
    private int getSelectedReasonIndex() {
        int radioButtonId = rgReasons.getCheckedRadioButtonId();
        View radioButton = rgReasons.findViewById(radioButtonId);
        return rgReasons.indexOfChild(radioButton);
    }

    @Override
    public void showProgress() {
        getGlobalMessageHelper().showProgressDialog(requireActivity(), getChildFragmentManager(), R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void hideProgress() {
        getGlobalMessageHelper().dismissProgressDialog(getChildFragmentManager());
    }

    @Override
    public void refreshData() {
        // Ends the screen with RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void showReasons(List<Reason> reasons) {
        for (Reason reason : reasons) {
            // Blank or null reasons get neither an option nor a list entry, which keeps option
            // positions and list indices aligned.
            if (reason == null || TextUtils.isEmpty(reason.getReason())) continue;
            shownReasons.add(reason);

            // With attachToRoot true, inflate returns rgReasons itself, so the lookup searches the
            // whole group. It finds the new button only because each earlier button's id has
            // already been replaced.
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_option, rgReasons, true);
            RadioButton button = (RadioButton) itemView.findViewById(R.id.rbOption);
            // Each option takes its position in the group as id; the first one is preselected
            button.setId(rgReasons.getChildCount());
            button.setText(reason.getReason());

            if (rgReasons.getChildCount() == 1) button.setChecked(true);
        }
    }

    @Override
    public void showErrorState(Throwable throwable) {
        // The error goes to the data provider, which receives the activity and the child fragment
        // manager.
        dataProvider.get().process(requireActivity(), getChildFragmentManager(), throwable);
    }

    @Override
    public void hideErrorState() {
        // Ends the screen with RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

}
