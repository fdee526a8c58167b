/*
 * Stand-in for hadilq's LiveEvent library (com.hadilq.liveevent): not the real library, which the
 * registry does not serve. Only the members the program calls.
 */
package com.hadilq.liveevent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.HashSet;
import java.util.Set;

/** A LiveData that hands each value to each observer once: a value set before observing is not replayed. */
public class LiveEvent<T> extends MediatorLiveData<T> {
    private final Set<ObserverWrapper<? super T>> observers = new HashSet<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        ObserverWrapper<? super T> wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        ObserverWrapper<? super T> wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        if (observer instanceof ObserverWrapper && observers.remove(observer)) {
            super.removeObserver(observer);
            return;
        }
        for (ObserverWrapper<? super T> wrapper : new HashSet<>(observers)) {
            if (wrapper.observer == observer) {
                observers.remove(wrapper);
                super.removeObserver(wrapper);
            }
        }
    }

    @Override
    public void setValue(T value) {
        for (ObserverWrapper<? super T> wrapper : observers) {
            wrapper.pending = true;
        }
        super.setValue(value);
    }

    private static final class ObserverWrapper<T> implements Observer<T> {
        final Observer<T> observer;
        boolean pending;

        ObserverWrapper(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        }
    }
}
