/*
 * Declares what a wallet data screen shows: a numeric min-max range, top-up and cash-out option
 * labels, a list of sections, separate refresh and load errors, and progress.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.base.view.IProgressView;
import com.wellaria.core.defination.Section;

import java.util.List;

public interface WalletDataView extends IProgressView {

    void showRange(double min, double max);

    void showTopUpOptions(String[] topUpOptions);

    void showCashOutOptions(String[] cashOutOptions);

    void showSections(List<Section> sections);

    void showRefreshError(Throwable e);

    void showLoadError(Throwable e);
}
