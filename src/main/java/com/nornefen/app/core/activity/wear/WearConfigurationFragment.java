/*
 * Lets the user enter a contact name and phone number and save them from the options menu. On
 * save, the phone is checked first (non-empty and accepted by the phone validator), then the name
 * (non-empty). The trimmed values are written to preferences, and a WearContactSaveTask runs on
 * the thread pool with a callback. Both callback outcomes hide the progress, call finishLoading
 * and show a result dialog. The lazy providers are filled by injection in onCreate and resolved
 * with get() each time they are used.
 */
package com.nornefen.app.core.activity.wear;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.local.AppPreferences;
import com.nornefen.app.data.local.PhoneValidator;
import com.nornefen.app.service.wear.ApiService;
import com.nornefen.app.service.wear.ContactSaveListener;
import com.nornefen.app.service.wear.WearContactSaveTask;

import com.wellaria.core.util.KeyboardUtils;

public class WearConfigurationFragment extends BaseFragment<Void> {
    @BindView(R.id.etContactName)
    EditText etContactName;
    @BindView(R.id.etContactPhone)
    EditText etContactPhone;

    /**
     * Providers are resolved on each call with get(), so the injected instances are fetched when
     * used.
     */
    dagger.Lazy<ApiService> apiProvider;
    /**
     * Holds the stored contact; it is read to prefill the form and written before each save task
     * starts.
     */
    dagger.Lazy<AppPreferences> userProvider;
    /**
     * Used both by validateForm and by the save task, so the form and the task check numbers with
     * the same validator type.
     */
    dagger.Lazy<PhoneValidator> phoneValidatorProvider;

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any provider field is read, since onDataLoaded and saveContact call
        // get() on them.
        getSessionComponent().inject(this);
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wear_configuration, container, false);
        setUpView(view, null);
        return view;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void onDataLoaded(Void data, boolean replayedData) {
        // Prefills the form, so values kept by an earlier saveContact show again when the screen
        // reopens.
        etContactName.setText(userProvider.get().getContactName());
        etContactPhone.setText(userProvider.get().getContactPhone());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_wear_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_save:
                // The save item is reported as handled even when validation fails, so the field
                // error stays and the item goes no further.
                if (validateForm()) {
                    saveContact();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void saveContact() {
        showProgress(R.string.wear_config_title, -1);

        // The values are stored before the task runs and are not rolled back in onFailure, so they
        // remain saved locally even if the upload fails.
        userProvider.get().setContactName(etContactName.getText().toString().trim());
        userProvider.get().setContactPhone(etContactPhone.getText().toString().trim());

        // The task receives the same preferences instance that was just updated, together with the
        // validator.
        new WearContactSaveTask(apiProvider.get(), userProvider.get(), phoneValidatorProvider.get(), new ContactSaveListener.Callback() {
            @Override
            public void onSuccess() {
                hideProgress();
                finishLoading();

                showMessageDialog(getString(R.string.wear_config_title), getString(R.string.wear_config_success), new DialogListener() {
                    @Override
                    public void onPositiveClick(BaseDialogFragment f) {
                        f.dismiss();
                        // Only the positive button on success leaves the screen; the negative
                        // button dismisses the dialog and keeps the form open.
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeClick(BaseDialogFragment f) {
                        f.dismiss();
                    }
                });
            }

            @Override
            public void onFailure() {
                hideProgress();
                finishLoading();

                showMessageDialog(getString(R.string.wear_config_title), getString(R.string.wear_config_failure), new DialogListener() {
                    @Override
                    public void onPositiveClick(BaseDialogFragment f) {
                        // On failure, either button finishes the activity.
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeClick(BaseDialogFragment f) {
                        getActivity().finish();
                    }
                });

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private boolean validateForm() {
        // The phone is tested on the untrimmed text. Example: with both fields empty, only the
        // phone error is set and the keyboard opens on the phone field, and the method returns
        // false before the name is checked.
        if (TextUtils.isEmpty(etContactPhone.getText().toString()) || !phoneValidatorProvider.get().isValid(etContactPhone.getText().toString())) {
            etContactPhone.setError(getString(R.string.hint_fieldinvalid_phone));
            KeyboardUtils.showKeyboard(getActivity(), etContactPhone);
            return false;
        }
        // Reached only once the phone passes, so each attempt marks at most one field.
        if (TextUtils.isEmpty(etContactName.getText().toString())) {
            etContactName.setError(getString(R.string.hint_fieldinvalid));
            KeyboardUtils.showKeyboard(getActivity(), etContactName);
            return false;
        }

        return true;
    }
}
