/*
 * Store picker and order details form, driven by StoreConfigurationPresenter. After loading
 * finishes it asks the presenter for stores, and showStores fills a radio group with one option
 * per store that has an address, checking the current store's option and copying its promo,
 * remarks and shipper into the text fields. Picking another option refills the form from that
 * store. The save menu item sends an edited copy of the chosen store to the presenter, which calls
 * back into the view methods here for errors, submission and navigation.
 */
package com.nornefen.app.arch.store.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.Lazy;

import com.nornefen.app.R;
import com.nornefen.app.arch.store.StoreConfigurationPresenter;
import com.nornefen.app.arch.store.model.Store;
import com.wellaria.arch.activity.AbstractActivity;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.preference.AppPreferences;
import com.wellaria.base.order.Recipient;
import com.wellaria.core.util.KeyboardUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class StoreConfigurationFragment extends BaseFragment<Void> implements StoreConfigurationView {

    @BindView(R.id.rgStores)
    RadioGroup rgStores;
    @BindView(R.id.etPromo)
    EditText etPromo;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.etRecipientName)
    EditText etRecipientName;
    @BindView(R.id.etRecipientPhone)
    EditText etRecipientPhone;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.vgContainer)
    LinearLayout vgContainer;
    @Inject
    Lazy<AppPreferences> preference;
    @Inject
    Lazy<Locale> locale;
    @Inject
    Lazy<StoreConfigurationPresenter> presenter;

    public StoreConfigurationFragment() {
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since the presenter field below is null until it runs.
        getComponent().inject(this);
        setHasOptionsMenu(true);
        // Paired with detachView in onDestroy, so the presenter refers to this view for the
        // fragment's whole lifetime.
        presenter.get().attachView(this);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_store_configuration,
                container, false);
        initViews(contentView, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_store_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        switch (id) {
            case R.id.action_save:
                // buildSelectedStore returns null when no option is checked, and that null is
                // passed on as is.
                presenter.get().saveCurrentStore(buildSelectedStore());
                break;
            default:
                handled = super.onOptionsItemSelected(item);

        }
        return handled;
    }

    @Override
    protected void setupViews(View contentView) {
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    protected void onLoadFinished(Void data, boolean updateView) {
        // Store loading starts only once the base fragment reports its own load finished.
        presenter.get().loadStores();
    }

    @Override
    public void showStores(List<Store> stores) {
        vgContainer.setVisibility(View.VISIBLE);
        // Old options are removed so repeated loads do not append duplicates.
        rgStores.removeAllViews();
        // The current store is read once and compared by address against each option.
        Store currStore = presenter.get().getCurrentStore();
        for (final Store option : stores) {
            addStoreOption(currStore, option);
        }
    }

    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void showPhoneError() {
        etRecipientPhone.setError(getString(R.string.hint_fieldinvalid_phone));
        KeyboardUtils.requestFocus(getActivity(), etRecipientPhone);
    }

    @Override
    public void showStoreError() {
        KeyboardUtils.requestFocus(getActivity(), rgStores);
    }

    @Override
    public void submitStore() {
        // The recipient is taken straight from the two text fields, not from the selected store.
        presenter.get().saveRecipient(etRecipientName.getText().toString(), etRecipientPhone.getText().toString());
        preference.get().putBoolean("SplashActivity", false);
    }

    @Override
    public void goBack() {
        AbstractActivity.restartToLauncher(getActivity());
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        vgContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void addStoreOption(final Store currStore, final Store option) {
        // The row is inflated before the address check, so a store with an empty address is
        // skipped without being added.
        final View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_option, rgStores, false);
        final ViewHolder holder = new ViewHolder(itemLayout);
        if (TextUtils.isEmpty(option.getAddress()))
            return;

        // Matching is by address, not id. The button is checked before its listener is set, so
        // fillForm is called directly here for the current store.
        if (currStore != null && !TextUtils.isEmpty(currStore.getAddress())
                && currStore.getAddress().equals(option.getAddress())) {
            holder.rbOption.setChecked(true);
            fillForm(currStore);
        }
        holder.rbOption.setText(option.getAddress());
        // The id is the group's child count before adding, so ids run 0, 1, 2 in order of the
        // options actually added; with three stores where the second has no address, the third
        // gets id 1.
        holder.rbOption.setId(rgStores.getChildCount());
        // The tag keeps the Store so buildSelectedStore can find it from the checked button.
        holder.rbOption.setTag(option);
        holder.rbOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    fillForm(option);
            }
        });
        rgStores.addView(itemLayout);
    }

    /**
     * Only non-empty values are written, so switching to a store with no promo keeps whatever
     * promo text is already in the field.
     */
    private void fillForm(Store currStore) {
        if (!TextUtils.isEmpty(currStore.getPromo())) {
            etPromo.setText(currStore.getPromo());
        }
        if (!TextUtils.isEmpty(currStore.getRemarks())) {
            etRemarks.setText(currStore.getRemarks());
        }
        Recipient recipient = currStore.getShipper();
        if (recipient != null) {
            if (!TextUtils.isEmpty(recipient.getName())) {
                etRecipientName.setText(recipient.getName());
            }
            if (!TextUtils.isEmpty(recipient.getPhone())) {
                etRecipientPhone.setText(recipient.getPhone());
            }
        }

    }

    private Store buildSelectedStore() {
        // -1 means no selection; id 0 passes because option ids start at 0.
        if (rgStores.getCheckedRadioButtonId() > -1) {
            View option = rgStores.findViewById(rgStores.getCheckedRadioButtonId());
            if (option != null) {
                Object store = option.getTag();
                if (store instanceof Store) {
                    // Edits go to a copy made with the copy constructor, leaving the tagged store
                    // untouched; recipient fields are not put on the store here.
                    Store retVal = new Store((Store) store);
                    retVal.setPromo(etPromo.getText().toString());
                    retVal.setRemarks(etRemarks.getText().toString());
                    return retVal;
                }
            }
        }
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbOption)
        public RadioButton rbOption;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
