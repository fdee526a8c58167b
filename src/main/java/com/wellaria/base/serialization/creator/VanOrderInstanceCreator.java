/*
 * Gson calls createInstance for each VanOrder it reads and then sets the JSON's fields on that
 * object, so the flavor is in place before any data arrives.
 */
package com.wellaria.base.serialization.creator;

import com.google.gson.InstanceCreator;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.order.VanOrder;

import java.lang.reflect.Type;

/**
 * Gson creates every VanOrder it reads for the app's flavor, which decides how the order shows.
 */
public class VanOrderInstanceCreator implements InstanceCreator<VanOrder> {

    private final AppConfiguration appConfiguration;

    public VanOrderInstanceCreator(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    @Override
    public VanOrder createInstance(Type type) {
        // The flavor is read again at every creation, not once.
        return new VanOrder(appConfiguration.getFlavor());
    }
}
