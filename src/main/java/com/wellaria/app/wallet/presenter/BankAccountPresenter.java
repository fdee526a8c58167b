/*
 * Drives the wallet's bank account screen. It fills a bank picker from the cached lookup data,
 * shows the bank details held on the wallet, validates the form and sends changes to the remote
 * wallet store. Wallet reads go through fetchWallet, which either asks the remote store directly
 * or tries the local store first and falls back to remote. onWalletLoaded then stores bankInfo and
 * selects the matching row in banks. The editing flag and the view's submit button are kept in
 * step by startEditing and stopEditing. loadBankList should run before a wallet load, because row
 * selection looks up positions in banks.
 */
package com.wellaria.app.wallet.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.wellaria.app.R;
import com.wellaria.app.wallet.view.BankListView;
import com.wellaria.app.wallet.view.BankListViewProxy;
import com.wellaria.base.cache.Bank;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.wallet.BankInfo;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.Wallet;

import com.annimon.stream.Stream;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BankAccountPresenter extends AbstractPresenter<BankListView, BankListViewProxy> {

    /**
     * Bank picker rows. After loadBankList, index 0 is a placeholder entry, so a real bank always
     * sits at position 1 or later.
     */
    private final List<Bank> banks;
    private final String supportNumber;
    private boolean editing = false;
    /**
     * Bank details from the most recent wallet load. It is null until a load succeeds, and also
     * when the wallet carries none.
     */
    private BankInfo bankInfo = null;
    private final Context context;
    private final Lazy<IWalletStore> remoteWalletStore;
    private final Lazy<IWalletStore> localWalletStore;
    private final Lazy<Cache> cache;

    public BankAccountPresenter(
            Context context,
            @Local Lazy<IWalletStore> localWalletStore,
            @Remote Lazy<IWalletStore> remoteWalletStore,
            Lazy<ContactProvider> contactProvider,
            Lazy<Cache> cache) {
        super(new BankListViewProxy());
        this.context = context;
        this.localWalletStore = localWalletStore;
        this.remoteWalletStore = remoteWalletStore;
        this.cache = cache;
        // The contact provider is resolved here rather than lazily, so the support number is fixed
        // for this presenter's lifetime.
        supportNumber = contactProvider.get().getSupportNumber();
        banks = new ArrayList<>();
    }

    /**
     * With force true, only the remote store is asked; otherwise the local store is tried first.
     * Either way, a remote failure reaches the view as a bank save error.
     */
    private void fetchWallet(boolean force) {
        Callback<Wallet> onRemoteComplete =
                new Callback<Wallet>()
                        .setOnSuccessListener(this::onWalletLoaded)
                        .setOnFailureListener(error -> view.showBankSaveError(error));

        if (force) {
            remoteWalletStore.get().getBalance(onRemoteComplete);
        } else {
            // Falls back to the remote store when the cached wallet can't be read
            localWalletStore
                    .get()
                    .getBalance(
                            new Callback<Wallet>()
                                    .setOnSuccessListener(this::onWalletLoaded)
                                    .setOnFailureListener(
                                            error -> remoteWalletStore.get().getBalance(onRemoteComplete)));
        }
    }

    /**
     * Runs after a successful remote update. The forced reload reads the saved details back from
     * the remote store instead of the local cache.
     */
    private void onBankInfoUpdated() {
        stopEditing();
        view.hideProgress();
        view.hideBankForm();
        fetchWallet(true);
    }

    public void loadLocalWallet() {
        fetchWallet(false);
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public void startEditing() {
        editing = true;
        view.setSubmitEnabled(true);
    }

    public void stopEditing() {
        editing = false;
        view.setSubmitEnabled(false);
    }

    public void loadBankList() {
        this.banks.clear();
        // Placeholder row with an empty id and the match-anything pattern .*, so position 0 means
        // no bank chosen and checkBankAccount rejects it.
        this.banks.add(new Bank("", ".*", context.getString(R.string.wallet_title_select_bank)));
        // Without a cached lookup or bank list, the picker shows only the placeholder.
        if(cache.get().getLookup() != null && cache.get().getLookup().getBankList() != null)
            this.banks.addAll(cache.get().getLookup().getBankList());
        view.showBanks(banks);
        stopEditing();
    }

    public boolean canEditBankInfo() {
        // With no known bank details yet, the form is open for entry.
        if (bankInfo == null) {
            return true;
        }
        return bankInfo.isBankInfoEditable();
    }

    public boolean isEditing() {
        return editing;
    }

    public void refreshWallet() {
        fetchWallet(true);
    }

    private void showBankInfo(BankInfo bankInfo) {
        if (bankInfo != null) {
            // A bank id that is not found in banks, or a call made before banks is loaded, falls
            // back to position 0, the placeholder row.
            int bankPosition = banks.indexOf(findBank(bankInfo));
            String accountHolderName = bankInfo.getAccountHolderName();
            String accountNumber = bankInfo.getAccountNumber();
            view.showBankSaveResult(
                    bankPosition == -1 ? 0 : bankPosition, accountHolderName, accountNumber);
        }
    }

    /**
     * After a failed update, the wallet is reloaded with the local store tried first, so the form
     * again shows the last known details.
     */
    private void onBankInfoError(Throwable error) {
        stopEditing();
        view.hideProgress();
        view.showBankLoadError(error);
        fetchWallet(false);
    }

    private void onWalletLoaded(Wallet result) {
        this.bankInfo = result.getBankInfo();
        showBankInfo(bankInfo);
        // A wallet without a bank id opens the form for editing, so the details can be entered
        // straight away.
        if (bankInfo == null || bankInfo.getBankId() == null || bankInfo.getBankId().isEmpty()) {
            startEditing();
        }
    }

    private Bank findBank(BankInfo bankInfo) {
        // Ids are matched case-insensitively and the first hit is returned, or null when none
        // matches.
        return Stream.of(banks)
                .filter(b -> b.getId().equalsIgnoreCase(bankInfo.getBankId()))
                .findFirst()
                .orElse(null);
    }

    public void updateBankAccount(int position, Object selectedNode,
                                  String accountHolderName, String accountNumber, String confirmAccountNumber) {
        // Anything other than a Bank selection, including null, shows the bank loading state
        // instead of submitting.
        if (selectedNode instanceof Bank) {
            submitBankAccount(position, (Bank) selectedNode,
                    accountHolderName, accountNumber, confirmAccountNumber);
        } else {
            view.showBankLoading();
        }
    }

    private void submitBankAccount(int position, Bank selectedBank,
                                   String accountHolderName, String accountNumber, String confirmAccountNumber) {
        if (!checkBankAccount(position, selectedBank, accountHolderName, accountNumber)) {
            return;
        }
        view.showProgress();
        // stopEditing disables submit before the request goes out, so the form cannot send a
        // second update while this one runs.
        stopEditing();
        // The confirmation number is not compared here; it is passed to the store as given.
        remoteWalletStore
                .get()
                .updateBankInfo(
                        selectedBank.getId(),
                        accountHolderName,
                        selectedBank.getName(),
                        accountNumber,
                        confirmAccountNumber,
                        new Callback<Void>()
                                .setOnSuccessListener(result -> onBankInfoUpdated())
                                .setOnFailureListener(this::onBankInfoError));
    }

    public boolean validateBankAccount(int position, Object selectedNode,
                                       String accountHolderName, String accountNumber) {
        if (selectedNode instanceof Bank) {
            return checkBankAccount(position, (Bank) selectedNode, accountHolderName, accountNumber);
        } else {
            view.showBankLoading();
            return false;
        }
    }

    private boolean checkBankAccount(int position, Bank selectedBank,
                                     String accountHolderName, String accountNumber) {
        // Checks run in this order and stop at the first failure: a bank is chosen, the account
        // number is present, the number fits the bank's pattern, and the holder name is present.
        if (position <= 0) {
            view.showBankLoading();
            return false;
        }

        if (TextUtils.isEmpty(accountNumber)) {
            view.showBankForm();
            return false;
        }

        // matches requires the whole number to fit the pattern. With a pattern such as \d{10},
        // 0123456789 passes, while 012345678 and 0123456789x fail.
        if (!Pattern.compile(selectedBank.getAccountNumberValidator()).matcher(accountNumber).matches()) {
            view.showBankForm();
            return false;
        }

        if (TextUtils.isEmpty(accountHolderName)) {
            view.showEmptyBanks();
            return false;
        }

        return true;
    }

    public void showSupportNumber() {
        view.showBankCode(supportNumber);
    }
}
