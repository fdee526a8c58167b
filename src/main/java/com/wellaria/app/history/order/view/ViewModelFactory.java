/*
 * create hands out one shared factory instance, and each get builds a new RatingEventsViewModel
 * with no dependencies.
 */
package com.wellaria.app.history.order.view;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<RatingEventsViewModel> {
    private static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public static ViewModelFactory create() {
        return INSTANCE;
    }

    @Override
    public RatingEventsViewModel get() {
        return new RatingEventsViewModel();
    }
}
