/*
 * Shows and edits a driver's payout bank account, acting as the view for DriverBankPresenter. The
 * presenter is attached in onCreate and detached in onDestroy. loadData asks it for the saved bank
 * info and the bank list, which come back through showBankInfo and showBanks. The fields stay
 * read-only until the edit menu item calls setEditing(true). Save, or the keyboard Done action on
 * the holder-name field, runs presenter validation, and only a valid form opens
 * DriverAccountVerificationDialog. Its onPasswordEntered callback sends the form plus the entered
 * password to updateBankInfo.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.Bank;
import com.nornefen.app.arch.wallet.driver.DriverBankPresenter;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.analytics.AnalyticsTracker;
import com.wellaria.core.utils.ShareUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Fragment view for bank info
 */

public class DriverBankInfoFragment extends BaseFragment<Bundle> implements View.OnClickListener, AdapterView.OnItemSelectedListener,
    TextView.OnEditorActionListener, DriverAccountVerificationDialog.PasswordCallback, DriverBankInfoView {

  @BindView(R.id.spBankName)
  Spinner spBankName;

  @BindView(R.id.etAccountHolderName)
  EditText etAccountHolderName;

  @BindView(R.id.etAccountNumber)
  EditText etAccountNumber;

  @BindView(R.id.btnSave)
  Button btnSave;

  @BindView(R.id.cardSave)
  CardView cardSave;

  @BindView(R.id.progressBar)
  SmoothProgressBar progressBar;

  @BindView(R.id.tvSupport)
  TextView tvSupport;

  /**
   * The full support sentence. supportHintHighlight must occur inside it, because setupView finds
   * the highlight with indexOf to make that part tappable.
   */
  @BindString(R.string.wallet_title_support_hint)
  String supportHint;
  @BindString(R.string.wallet_title_support_hint_highlight)
  String supportHintHighlight;

  /**
   * Lazy, so the presenter is created on the first get(). onCreate calls get() right after
   * injection, and every later call reuses that instance.
   */
  @Inject
  protected Lazy<DriverBankPresenter> presenter;


  /**
   * True while the form is open for input. While it is true, the edit menu item stays hidden.
   */
  private boolean editing = false;
  /**
   * Set only by the presenter through updateEditState. When it is false, the edit menu item stays
   * hidden even outside editing.
   */
  private boolean canEdit = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before attachView, because presenter is unset until the component fills
    // it.
    getComponent().inject(this);
    setHasOptionsMenu(true);
    // The keyboard starts hidden, and the window pans rather than resizes when the keyboard does
    // open.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    presenter.get().attachView(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wallet_bank, container, false);
    initView(view, getArguments());
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.get().detachView();
  }

  @Override
  protected void setupView(View view) {
    setTitle(R.string.wallet_title_bank_info);
    // The progress bar is shown up front, and only hideLoading hides it again.
    progressBar.setVisibility(View.VISIBLE);

    // Example: for the hint "Need help? Call us" and the highlight "Call us", support is 11 and
    // supportEnd is 18, so only those seven characters become clickable. The highlight must occur
    // in the hint, or indexOf returns -1 and setSpan rejects the negative start.
    int support = supportHint.indexOf(supportHintHighlight);
    int supportEnd = support + supportHintHighlight.length();
    SpannableString spannable = new SpannableString(supportHint);
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        presenter.get().callSupport();
        ((AnalyticsTracker)tracker.getAnalytics()).track("WALLET BANK INFO_CALL US");
      }
    }, support, supportEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the span draws but
    // never fires.
    tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
    tvSupport.setText(spannable);
  }

  @Override
  protected void bindListeners() {
    btnSave.setOnClickListener(this);
    // Only the holder-name field listens for editor actions, and onEditorAction further filters on
    // its id and the Done action.
    etAccountHolderName.setOnEditorActionListener(this);
  }

  @Override
  protected void loadData(Bundle extras, boolean refresh) {
    // Both requests go out together, and their results arrive separately via showBankInfo and
    // showBanks.
    presenter.get().loadBankInfo();
    presenter.get().loadBanks();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_wallet_bankinfo, menu);
    // Runs again on every invalidateOptionsMenu issued by setEditing. The edit item therefore
    // hides while editing or whenever canEdit is false.
    menu.findItem(R.id.action_edit).setVisible(!editing && canEdit);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_edit:
        setEditing(true);
        break;
      default:
        return super.onOptionsItemSelected(item);
    }

    // Returning true marks the edit item as consumed, so it is not passed on to other handlers.
    return true;
  }

  /**
   * The one place that switches the form between read-only and editable. It toggles the three
   * inputs, shows the save card only while editing, and refreshes the menu.
   */
  private void setEditing(boolean editing) {
    this.editing = editing;
    spBankName.setEnabled(editing);
    etAccountHolderName.setEnabled(editing);
    etAccountNumber.setEnabled(editing);
    cardSave.setVisibility(editing ? View.VISIBLE : View.GONE);
    // Entering edit mode clears the account number, so the user must retype it in full rather than
    // edit the shown value.
    if (editing) etAccountNumber.setText("");
    if (getActivity() instanceof android.support.v7.app.AppCompatActivity) {
      ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
      // Makes onCreateOptionsMenu run again with the new editing flag.
      if (actionBar != null) actionBar.invalidateOptionsMenu();
    }
  }

  @Override
  public String getScreenName() {
    return "WALLET BANK INFO";
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
    // Disables the inputs and the save button, then setEditing(false) also hides the save card.
    // hideLoading re-enables only the button, so the inputs stay locked until updateEditState
    // opens editing again.
    spBankName.setEnabled(false);
    etAccountHolderName.setEnabled(false);
    etAccountNumber.setEnabled(false);
    btnSave.setEnabled(false);
    setEditing(false);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
    btnSave.setEnabled(true);
  }

  @Override
  public void showBanks(List<Bank> banks) {
    spBankName.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_spinner_filter, R.id.item_name, banks));
    // Selects the first bank without animation. This happens before this fragment is attached as
    // the selection listener.
    spBankName.setSelection(0, false);
    spBankName.setOnItemSelectedListener(this);
  }

  @Override
  public void showBankInfo(int index, String name, String number) {
    // index is treated as a position in the adapter that showBanks installs.
    spBankName.setSelection(index, true);
    etAccountHolderName.setText(name);
    etAccountNumber.setText(number);
  }

  @Override
  public void showMessage(String message) {
    ShareUtils.showToast(getActivity(), message);
  }

  @Override
  public void showError(Throwable t) {
    errorHandler2Lazy.get().handle(getActivity(), t);
  }

  @Override
  public void showFailure(Throwable t) {
    errorHandler2Lazy.get().handle(getActivity(), t);
  }

  @Override
  public void showInvalidBankNameError() {
    // All the validation dialogs and the success dialog use the same tag in the child fragment
    // manager.
    MessageDialog.newInstance(
        getString(R.string.wallet_title_invalid_bank_name),
        getString(R.string.wallet_message_invalid_bank_name),
        getString(R.string.btn_ok),
        null,
        null).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void showInvalidAccountHolderNameError() {
    // Focus moves to the offending field before the dialog is shown.
    etAccountHolderName.requestFocus();
    MessageDialog.newInstance(
        getString(R.string.wallet_title_invalid_account_holder_name),
        getString(R.string.wallet_message_invalid_account_holder_name),
        getString(R.string.btn_ok),
        null,
        null).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void showInvalidAccountNumberError() {
    // Same pattern as the holder-name error: the account number field takes focus, then the dialog
    // opens.
    etAccountNumber.requestFocus();
    MessageDialog.newInstance(
        getString(R.string.wallet_title_invalid_account_number),
        getString(R.string.wallet_message_invalid_account_number),
        getString(R.string.btn_ok),
        null,
        null).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void showUpdateSuccess() {
    MessageDialog.newInstance(
        getString(R.string.wallet_message_update_success),
        getString(R.string.wallet_message_bankinfo_update_success),
        getString(R.string.btn_ok),
        null,
        null).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void updateEditState(boolean editing, boolean canEdit) {
    // canEdit must be stored before setEditing runs, because setEditing invalidates the menu and
    // onCreateOptionsMenu reads canEdit.
    this.canEdit = canEdit;
    setEditing(editing);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.btnSave) {
      tracker.getAnalytics().track("WALLET BANK INFO_SAVE");
      saveBankInfo();
    }
  }

  private void saveBankInfo() {
    // Validation lives in the presenter, which reports each problem itself through the
    // showInvalid…Error callbacks. The fragment acts only on the returned boolean.
    boolean valid = presenter.get().validateBankInfo(spBankName.getSelectedItemPosition(),
        spBankName.getSelectedItem(),
        etAccountHolderName.getText().toString(),
        etAccountNumber.getText().toString());
    if (valid) {
      showVerificationDialog();
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Nothing here
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // Nothing here
  }

  @Override
  public void onPasswordEntered(String validation) {
    // The form is read again when the password arrives, not saved at validation time. The values
    // sent are therefore whatever the fields hold after the dialog closes.
    presenter.get().updateBankInfo(spBankName.getSelectedItemPosition(),
        spBankName.getSelectedItem(),
        etAccountHolderName.getText().toString(),
        etAccountNumber.getText().toString(),
        validation);
  }

  private void showVerificationDialog() {
    DriverAccountVerificationDialog dialog = new DriverAccountVerificationDialog();
    // Making this fragment the target lets the dialog's onAttach cast it to PasswordCallback. -1
    // is passed as the request code.
    dialog.setTargetFragment(this, -1);
    // Shown with the activity's fragment manager, not the child manager that the message dialogs
    // use.
    dialog.show(getActivity().getSupportFragmentManager(), "DriverWalletFragment_verification_dialog");
  }

  @Override
  public boolean onEditorAction(TextView v, int id, KeyEvent event) {
    if (v.getId() == R.id.etAccountHolderName && id == EditorInfo.IME_ACTION_DONE) {
      saveBankInfo();
    }
    // Returning false leaves the IME's default Done handling to run as well.
    return false;
  }
}
