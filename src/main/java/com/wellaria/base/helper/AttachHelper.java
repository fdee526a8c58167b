package com.wellaria.base.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.contract.Attachable2;

/**
 * Attaches a layer (presenter, proxy) to a lifecycle owner seen as the layer's view type, and
 * detaches it when the owner is destroyed.
 */
public final class AttachHelper {

    private AttachHelper() {
    }

    public static <V> void attach(LifecycleOwner owner, Attachable2<V> layer, Class<V> layerClass) {
        layer.attach(layerClass.cast(owner));
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    layer.detach();
                }
            }
        });
    }
}
