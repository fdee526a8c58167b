/*
 * Reads order history JSON into one PolymorphicOrder that holds both route orders and van orders.
 * A bare JSON array is read as van orders only. An object is read through its "driverroute" and
 * "vanorder" fields, each deserialized as a list of the matching order type through the context.
 * Route orders are added before van orders.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class PolymorphicOrderDeserializer extends AbstractDeserializer<PolymorphicOrder> {

    static final String FIELD_DRIVER_ROUTE = "driverroute";
    static final String FIELD_VAN_ORDER = "vanorder";

    /**
     * Type tokens keep the generic element type, which a plain class literal would lose to
     * erasure. The context then builds RouteOrder and VanOrder elements rather than generic maps.
     */
    static final Type TYPE_ROUTE_ORDER = new TypeToken<List<RouteOrder>>() {}.getType();
    static final Type TYPE_VAN_ORDER = new TypeToken<List<VanOrder>>() {}.getType();

    public PolymorphicOrderDeserializer(Gson gson) {
        super(gson);
    }

    protected List<OrderRequest> getRouteOrders(JsonDeserializationContext context, JsonObject obj) {
        JsonElement routeOrdersElem = obj.get(FIELD_DRIVER_ROUTE);
        // Only a JSON null value turns into the empty list here. Any other value goes to the
        // context, and Gson's list reading fails on a value that is not an array.
        if(!isJsonNull(routeOrdersElem)) {
            return context.deserialize(routeOrdersElem, TYPE_ROUTE_ORDER);
        }
        return Collections.emptyList();
    }

    protected List<OrderRequest> getVanOrders(JsonDeserializationContext context, JsonObject obj) {
        JsonElement vanOrdersElem = obj.get(FIELD_VAN_ORDER);
        if(!isJsonNull(vanOrdersElem)) {
            return context.deserialize(vanOrdersElem, TYPE_VAN_ORDER);
        }
        return Collections.emptyList();
    }

    @Override
    public PolymorphicOrder deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) throws JsonParseException {
        PolymorphicOrder polymorphicOrder = new PolymorphicOrder();
        // The array form carries no field names, so it is taken as a list of van orders.
        if(isJsonArray(json)) {
            List<OrderRequest> vanOrders = context.deserialize(json.getAsJsonArray(),
                    new TypeToken<List<VanOrder>>() {}.getType());
            polymorphicOrder.addItems(vanOrders);
        } else {
            JsonObject obj = json.getAsJsonObject();
            if(!isJsonNull(obj)) {
                polymorphicOrder.addItems(getRouteOrders(context, obj));
                polymorphicOrder.addItems(getVanOrders(context, obj));
            }
        }
        return polymorphicOrder;
    }
}
