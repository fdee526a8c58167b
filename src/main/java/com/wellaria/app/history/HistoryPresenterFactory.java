/*
 * Dagger factory that creates a new HistoryPresenter on each get call, passing each of its four
 * providers wrapped in DoubleCheck.lazy. As a result, the history store, event bus, settings and
 * tutorial provider are not created here. Each is built when the presenter first calls get on its
 * Lazy, and later calls to that Lazy return the same instance.
 */
package com.wellaria.app.history;

import com.wellaria.base.city.Settings;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;
import com.wellaria.base.history.IHistoryStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HistoryPresenterFactory implements Factory<HistoryPresenter> {
	private final Provider<IHistoryStore> historyStoreProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<Settings> settingsProvider;

	private final Provider<HistoryOrderEditByUserTutorialProvider> tutorialProvider;

	public HistoryPresenterFactory(Provider<IHistoryStore> historyStoreProvider,
			Provider<EventBus> eventBusProvider, Provider<Settings> settingsProvider,
			Provider<HistoryOrderEditByUserTutorialProvider> tutorialProvider) {
		this.historyStoreProvider = historyStoreProvider;
		this.eventBusProvider = eventBusProvider;
		this.settingsProvider = settingsProvider;
		this.tutorialProvider = tutorialProvider;
	}

	public static HistoryPresenterFactory create(
			Provider<IHistoryStore> historyStoreProvider, Provider<EventBus> eventBusProvider,
			Provider<Settings> settingsProvider,
			Provider<HistoryOrderEditByUserTutorialProvider> tutorialProvider) {
		return new HistoryPresenterFactory(historyStoreProvider, eventBusProvider, settingsProvider, tutorialProvider);
	}

	@Override
	public HistoryPresenter get() {
		// Argument order matches the HistoryPresenter constructor: store, event bus, settings,
		// then tutorial provider.
		return new HistoryPresenter(DoubleCheck.lazy(historyStoreProvider), DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(settingsProvider), DoubleCheck.lazy(tutorialProvider));
	}
}
