package com.wellaria.app.history.view;

import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the tutorial provider field on HistoryFilterView; the lazy handle is stored, not resolved.
 */
public final class HistoryTutorialMembersInjector implements MembersInjector<HistoryFilterView> {
    public static void injectTutorialProvider(HistoryFilterView historyFilterView, Lazy<HistoryOrderEditByUserTutorialProvider> lazy) {
        historyFilterView.tutorialProvider = lazy;
    }
}
