/*
 * Shows cancellation reasons as radio buttons and, when the confirm button is pressed, hands the
 * position of the checked option to the delivery presenter. The presenter is injected and attached
 * in onCreate and detached in onDestroy, so it stays bound for the fragment's whole life rather
 * than just its view's. loadData passes the fragment arguments to the presenter. The remaining
 * methods implement CancelOrderView, the interface given to the presenter through attachView. They
 * fill the reason list, show and hide a progress dialog, report errors, and end the activity with
 * an OK or cancelled result.
 */
package com.nornefen.app.arch.history.order.view;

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
import dagger.Lazy;

import javax.inject.Inject;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.DeliveryPresenter;
import com.nornefen.app.arch.history.delivery.view.CancelOrderView;
import com.nornefen.app.arch.launcher.model.Reason;
import com.nornefen.app.core.fragment.BaseFragment;

import java.util.List;

public class CancelOrderFragment extends BaseFragment<Bundle> implements View.OnClickListener, CancelOrderView {

    @BindView(R.id.rgReasons)
    RadioGroup rgReasons;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Inject
    Lazy<DeliveryPresenter> presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: the presenter field is null until inject runs, so the get()
        // call below would fail.
        getAppComponent().inject(this);
        setHasOptionsMenu(false);
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View fragment = inflater.inflate(R.layout.fragment_partner_reason, container, false);
        setUpView(fragment, getArguments());
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "PARTNER CANCEL REASON";
    }

    @Override
    protected void initViews(View fragment) {

    }

    @Override
    protected void setUpListeners() {
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle extra, boolean ignoreCache) {
       // The arguments are forwarded unchanged; this fragment does not read any key itself.
       presenter.get().loadData(extra);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnConfirm){
            // The event name is the screen name with a _CONFIRM suffix.
            Tracker.getInstance().track("PARTNER CANCEL REASON_CONFIRM");
            // The value is a child position inside rgReasons, not an index into the list given to
            // showReasons. Skipped reasons get no child, so for [A, null, B] choosing B sends 1.
            presenter.get().cancelOrder(getSelectedReasonIndex());
        }
    }

    /**
     * With nothing checked, the checked id is -1, the lookup finds no view and indexOfChild
     * returns -1.
     */
    private int getSelectedReasonIndex(){
        final View radioButton = rgReasons.findViewById(rgReasons.getCheckedRadioButtonId());
        return rgReasons.indexOfChild(radioButton);
    }

    @Override
    public void showProgress() {
        showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void closeScreen() {
        // Only hides the progress dialog; the activity is not finished here.
        hideProgressDialog();
    }

    @Override
    public void finishCancelled() {
        // RESULT_CANCELED here and RESULT_OK in finishConfirmed let the caller tell the two
        // outcomes apart.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void showReasons(List<Reason> reasonList) {
        for (Reason reason : reasonList) {
            // Null reasons and reasons with empty text produce no option.
            if(reason == null || TextUtils.isEmpty(reason.getReason()))
                continue;
            // With attachToRoot true, inflate returns rgReasons itself, so the lookup below
            // searches the whole group.
            final View itemHolder = LayoutInflater.from(getActivity()).inflate(R.layout.item_option, rgReasons, true);
            final RadioButton rbOption = (RadioButton) itemHolder.findViewById(R.id.rbOption);
            // Numbering by child count (1 for the first option, 2 for the next) moves the option
            // off R.id.rbOption, so the next pass's lookup finds only the newly added option.
            rbOption.setId(rgReasons.getChildCount());
            rbOption.setText(reason.getReason());
            // Only the first option added is pre-checked, so a reason is selected by default even
            // if earlier list entries were skipped.
            if(rgReasons.getChildCount() == 1){
                rbOption.setChecked(true);
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ErrorHandler2.getInstance().handle(getActivity(), throwable);
    }

    @Override
    public void finishConfirmed() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
