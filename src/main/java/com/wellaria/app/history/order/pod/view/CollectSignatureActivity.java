/*
 * Screen where a recipient signs on a pad and a recipient name is confirmed or edited before
 * CollectSignaturePresenter saves the signature. onCreate injects a lazily created presenter, and
 * onCreateWithExtras attaches this activity as the presenter's view and then hands it the launch
 * extras, so the presenter's view calls reach this screen only from that point on. Pad callbacks
 * switch the clear menu action and the hint through clearActionVisible. Back navigation asks for
 * confirmation when a stroke or an edited name would be lost. Dialogs shown earlier are found
 * again by tag in onResume, and their listeners are set once more so they point at this instance.
 */
package com.wellaria.app.history.order.pod.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wellaria.app.R;
import com.wellaria.app.history.pod.CollectSignaturePresenter;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.base.dialog.InputDialog;
import com.wellaria.base.dialog.MessageDialog;

import dagger.Lazy;

public class CollectSignatureActivity extends BaseLocationActivity implements CollectSignatureView, SignaturePad.OnSignedListener {
    /**
     * Fragment tags for the dialogs; onResume looks up only the discard, edit and request tags,
     * and the others just label message dialogs.
     */
    private static final String DISCARD_SIGNATURE_DIALOG = "_dialog_discard_signature";
    private static final String EDIT_DIALOG = "_dialog_edit_recipient_name";
    private static final String REQUEST_DIALOG = "_dialog_request_recipient_name";
    private static final String MESSAGE_DIALOG = "_message_dialog";
    private static final String EMPTY_RECIPIENT = "_empty_recipient_dialog";
    private static final String EMPTY_RECIPIENT_NAME = "_empty_recipient_name_dialog";

    @BindView(R.id.signaturePad)
    protected SignaturePad signaturePad;
    @BindView(R.id.tvRecipientName)
    protected TextView tvRecipientName;
    @BindView(R.id.tvRecipientAddress)
    protected TextView tvRecipientAddress;
    @BindView(R.id.tvSignatureHint)
    protected View signatureHint;
    /**
     * Filled during inject through a Dagger Lazy, which creates the presenter on the first get()
     * and returns that same instance afterwards, so every call here talks to one presenter.
     */
    protected Lazy<CollectSignaturePresenter> presenterProvider;

    /**
     * True only while the pad holds a stroke; onPrepareOptionsMenu reads it to keep or drop the
     * clear item.
     */
    private boolean clearActionVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Sets presenterProvider; any presenterProvider.get() before this line would throw a
        // NullPointerException.
        getActivityComponent().inject(this);
        setupContent(savedInstanceState, R.layout.activity_collect_signature, R.string.collect_signature_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collect_signature, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the attach made in onCreateWithExtras.
        presenterProvider.get().detach();
    }

    @OnClick(R.id.ivEditRecipient)
    public void onEditRecipientClick() {
        // Opens the name dialog prefilled with the current name; blank input is refused by
        // validateRecipientName, and a confirmed name goes to the presenter, which shows it again.
        InputDialog dialog = new InputDialog.Builder(this)
                .setInputInitListener(this::setupRecipientNameInput)
                .setTitle(R.string.collect_signature_input_recipient_name_title)
                .setPositiveButton(R.string.btn_update)
                .setNegativeButton(R.string.btn_cancel)
                .show(getSupportFragmentManager(), EDIT_DIALOG);
        // The same three listeners are set again in onResume on the dialog found under EDIT_DIALOG
        // after the activity is recreated.
        dialog.setInputInitListener(this::setupRecipientNameInput);
        dialog.setInputValidationListener((theDialog, input) -> this.validateRecipientName(input));
        dialog.setInputConfirmationListener((theDialog, input) -> presenterProvider.get().setRecipientName(input));
    }

    @OnClick(hk.nornefen.app.driver2.R.id.btnConfirm)
    public void onConfirmClick() {
        // An empty pad blocks submission with a message; the presenter still checks the recipient
        // name before anything is stored.
        if (signaturePad.isEmpty()) {
            new MessageDialog.Builder(this)
                .setMessage(R.string.collect_signature_empty)
                .setTitle(R.string.collect_signature_needed)
                .setNegativeButton(R.string.btn_ok)
                .show(getSupportFragmentManager(), MESSAGE_DIALOG);
        } else {
            // The drawn signature is passed as a Bitmap for the presenter to save with the order
            // and the name.
            presenterProvider.get().confirmSignature(signaturePad.getSignatureBitmap());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.action_clear:
                clearSignature();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        // Drops the clear item while nothing is signed; updateSignedState calls
        // invalidateOptionsMenu, so this runs again after each sign or clear.
        if(!clearActionVisible){
            menu.removeItem(R.id.action_clear);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // A dialog fragment found by tag has its listeners set again here so they capture this
        // instance rather than an earlier one.
        MessageDialog discardSignatureDialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag(DISCARD_SIGNATURE_DIALOG);
        if (discardSignatureDialog != null) {
            // super.onBackPressed skips this class's override, so confirming the discard leaves
            // without asking a second time.
            discardSignatureDialog.setOnPositiveClickListener(view -> super.onBackPressed());
        }

        InputDialog editRecipientNameDialog = (InputDialog) getSupportFragmentManager().findFragmentByTag(EDIT_DIALOG);
        if (editRecipientNameDialog != null) {
            editRecipientNameDialog.setInputInitListener(this::setupRecipientNameInput);
            editRecipientNameDialog.setInputValidationListener((theDialog, input) -> this.validateRecipientName(input));
            editRecipientNameDialog.setInputConfirmationListener((theDialog, input) -> presenterProvider.get().setRecipientName(input));
        }

        InputDialog requestRecipientNameDialog = (InputDialog) getSupportFragmentManager().findFragmentByTag(REQUEST_DIALOG);
        if (requestRecipientNameDialog != null) {
            requestRecipientNameDialog.setInputInitListener(this::setupRecipientNameInput);
            requestRecipientNameDialog.setInputValidationListener((theDialog, input) -> this.validateRecipientName(input));
            // The request dialog keeps its own confirm handler, which dismisses it before passing
            // the name on.
            requestRecipientNameDialog.setInputConfirmationListener((theDialog, input) -> this.confirmRecipientName(theDialog, input));
        }

    }

    @Override
    public void onBackPressed(){
        // Example: with an empty pad and the name still at its launch value, the screen closes at
        // once; any stroke, or an edited name, shows the discard dialog first.
        if(!signaturePad.isEmpty() || presenterProvider.get().isRecipientChanged()){
            handleOrderCompleteIntent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStartSigning(){
        //NO-OP
    }

    @Override
    public void onSigned(){
        // Pad callbacks keep the hint and the clear action in step with whether a stroke exists.
        updateSignedState(true);
    }

    @Override
    public void onClear(){
        updateSignedState(false);
    }

    @Override
    public void finishWithResult(Bundle data) {
        // data is what PODStore reports on success; it goes back to the caller as extras under
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtras(data));
        finish();
    }

    @Override
    public void showRecipientNameInput() {
        // The presenter asks for this when the launch name is empty; the dialog cannot be
        // cancelled, and its back button finishes the screen.
        InputDialog dialog = new InputDialog.Builder(this)
                .setInputInitListener(this::setupRecipientNameInput)
                .setTitle(R.string.collect_signature_input_recipient_name_title)
                .setPositiveButton(R.string.btn_save)
                .setNegativeButton(R.string.btn_back)
                .setOnNegativeListener(dialog1 -> finish())
                .setCancelable(false)
                .show(getSupportFragmentManager(), REQUEST_DIALOG);
        dialog.setInputInitListener(this::setupRecipientNameInput);
        dialog.setInputValidationListener((theDialog, input) -> this.validateRecipientName(input));
        dialog.setInputConfirmationListener(this::confirmRecipientName);
    }

    @Override
    public void onSubmitFailed() {
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showRecipientAddress(String recipientAddress) {
        tvRecipientAddress.setText(recipientAddress);
    }

    @Override
    public void showEmptyRecipientDialog() {
        new MessageDialog.Builder(this)
                .setMessage(R.string.collect_signature_empty)
                .setNegativeButton(R.string.btn_ok)
                .show(getSupportFragmentManager(), EMPTY_RECIPIENT);
    }

    @Override
    public void showRecipientName(String recipientName) {
        tvRecipientName.setText(recipientName);
    }

    @Override
    public void showProgress() {
        showProgress(R.string.app_name, R.string.info_progress_general);
    }

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        // attach must come before with, since with pushes the name and address to the view at once
        // and may open the name dialog.
        presenterProvider.get().attach(this);
        presenterProvider.get().with(extras);

        // Registered after the presenter has the extras, so pad callbacks start only from this
        // point.
        signaturePad.setOnSignedListener(this);
    }

    private void confirmRecipientName(InputDialog inputDialog, String recipientName) {
        // The request dialog is not cancelable, so it is dismissed here before the name goes to
        // the presenter.
        inputDialog.dismiss();
        presenterProvider.get().setRecipientName(recipientName);
    }

    /**
     * Returns false and shows a message for null or empty input; a name of only spaces, such as "
     * ", passes because TextUtils.isEmpty checks length only.
     */
    private boolean validateRecipientName(String recipientName) {
        if (TextUtils.isEmpty(recipientName)) {
            new MessageDialog.Builder(this)
                    .setMessage(R.string.collect_signature_empty_recipient_name)
                    .setNegativeButton(R.string.btn_ok)
                    .show(getSupportFragmentManager(), EMPTY_RECIPIENT_NAME);
            return false;
        }

        return true;
    }

    private void updateSignedState(boolean signed){
        // Passing true hides the hint and brings the clear action back; false does the reverse.
        this.clearActionVisible = signed;
        invalidateOptionsMenu();
        this.signatureHint.setVisibility(signed ? View.GONE : View.VISIBLE);
    }

    private void clearSignature(){
        // Clears only the pad; the recipient name stays as it was set.
        signaturePad.clear();
    }

    private void handleOrderCompleteIntent() {
        // Asks before leaving; a positive click goes to the superclass back handling and bypasses
        // the check in onBackPressed, and onResume sets the same listener again after recreation.
        new MessageDialog.Builder(this)
                .setMessage(R.string.collect_signature_discard_confirm_message)
                .setTitle(R.string.collect_signature_discard_confirm_title)
                .setPositiveButton(R.string.btn_discard)
                .setNegativeButton(R.string.btn_cancel)
                .show(getSupportFragmentManager(), DISCARD_SIGNATURE_DIALOG)
                .setOnPositiveClickListener(view -> super.onBackPressed());
    }

    private void setupRecipientNameInput(EditText editText) {
        // Prefills the presenter's current name, so editing starts from the last value set, or
        // from empty when the extras had none.
        editText.setText(presenterProvider.get().getRecipientName());
        editText.setHint(R.string.collect_signature_recipient_name);
        // The person-name variation is combined with the text class flag.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    }

}
