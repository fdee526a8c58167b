/*
 * Both fields are package-private Lazy handles with no initializer, so they stay null until
 * injection fills them; get() then builds each dependency on first use.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.history.presenter.PickupFailurePresenter;
import com.wellaria.arch.provider.ErrorProvider;

import app.di.inject.BaseFragment;

import dagger.Lazy;

/**
 * Base of the pickup and delivery failure screens: both get the error provider and the pickup
 * failure presenter through AbstractFailureFragmentInjector before their own members.
 */
public abstract class AbstractFailureFragment extends BaseFragment<Bundle> {

    Lazy<ErrorProvider> dataProvider;

    Lazy<PickupFailurePresenter> reasonPresenterProvider;
}
