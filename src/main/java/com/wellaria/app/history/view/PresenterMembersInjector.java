package com.wellaria.app.history.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.ErrorProvider;

import dagger.MembersInjector;

/**
 * Sets the error provider and view-model factory fields on HistoryStatusView.
 */
public final class PresenterMembersInjector implements MembersInjector<HistoryStatusView> {
    public static void injectProvider(HistoryStatusView historyStatusView, ErrorProvider errorProvider) {
        historyStatusView.errorProvider = errorProvider;
    }

    public static void injectViewModelFactory(HistoryStatusView historyStatusView, ViewModelProvider.Factory factory) {
        historyStatusView.viewModelFactory = factory;
    }
}
