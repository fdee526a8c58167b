/*
 * Reads a push message. Gson fills the common fields, then the raw "order" element is turned into
 * a concrete OrderRequest chosen by the push's version and type. Only version "v5" with type
 * DRIVER_ROUTE or VAN_ORDER yields an order; any other combination leaves the order null.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.push.type.Push;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;

import timber.log.Timber;

public class PushDeserializer extends AbstractDeserializer<Push> {

    static final String FIELD_ORDER = "order";

    public PushDeserializer(Gson gson) {
        super(gson);
    }

    /**
     * Any exception is logged and gives null, so a bad order does not fail the whole push. This
     * includes the NullPointerException that a null type raises in the string switch.
     */
    protected OrderRequest getOrder(JsonDeserializationContext context, JsonElement orderObj, Push push) {
        OrderRequest msg = null;
        try {
            String version = push.getVersion();
            if ("v5".equals(version)) {
                switch (push.getType()) {
                    case "DRIVER_ROUTE":
                        msg = context.deserialize(orderObj, RouteOrder.class);
                        break;
                    case "VAN_ORDER":
                        msg = context.deserialize(orderObj, VanOrder.class);
                        break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "getOrder: deserialize fail");
        }
        return msg;
    }

    @Override
    public Push deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // Parse the common push fields
        Push push = gson.fromJson(json, Push.class);
        if (jsonObject != null) {
            JsonElement orderObj = jsonObject.get(FIELD_ORDER);
            // setOrder receives null whenever getOrder found no matching version and type, or
            // failed.
            push.setOrder(getOrder(context, orderObj, push));
        }
        return push;
    }
}
