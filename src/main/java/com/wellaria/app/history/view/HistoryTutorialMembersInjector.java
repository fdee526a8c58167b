package com.wellaria.app.history.view;

import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;

import h.a;
import h.b;

/**
 * Sets the tutorial provider field on HistoryFilterView; the lazy handle is stored, not resolved.
 */
public final class HistoryTutorialMembersInjector implements b<HistoryFilterView> {
    public static void injectTutorialProvider(HistoryFilterView historyFilterView, a<HistoryOrderEditByUserTutorialProvider> lazy) {
        historyFilterView.tutorialProvider = lazy;
    }
}
