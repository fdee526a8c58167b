package com.wellaria.app.history.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.ErrorProvider;

import dagger.MembersInjector;

/**
 * Sets the error provider and view-model factory fields on HistorySummaryView.
 */
public final class ViewModelMembersInjector implements MembersInjector<HistorySummaryView> {
    public static void injectProvider(HistorySummaryView historySummaryView, ErrorProvider errorProvider) {
        historySummaryView.errorProvider = errorProvider;
    }

    public static void injectViewModelFactory(HistorySummaryView historySummaryView, ViewModelProvider.Factory factory) {
        historySummaryView.viewModelFactory = factory;
    }
}
