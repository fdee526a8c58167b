/*
 * Declares the callbacks a bank-account screen must provide: loading, empty, list and load-error
 * states, showing or hiding a form, a default bank code, save error and save result prompts, and
 * submit enabling.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.base.cache.Bank;
import com.wellaria.base.view.IProgressView;

import java.util.List;

public interface BankListView extends IProgressView {

    void showBankLoading();

    void showEmptyBanks();

    void showBanks(List<Bank> banks);

    void hideBankForm();

    void showBankForm();

    void showBankLoadError(Throwable error);

    void showBankSaveError(Throwable error);

    void showBankCode(String defaultBankCode);

    void showBankSaveResult(int bankResultRes, String bankPositiveText, String bankNegativeText);

    void setSubmitEnabled(boolean isDefaultValid);
}
