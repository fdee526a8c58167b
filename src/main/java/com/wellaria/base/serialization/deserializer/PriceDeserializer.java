/*
 * Reads a Price with Gson and then rebuilds two parts by hand. The "surcharge" object is flattened
 * into one list of surcharge prices, each tagged with its group key. "orderTimeEstimation" is
 * stored either as an error text or as an OrderTimeEstimation object, depending on its JSON shape.
 * Both extra steps run only when Gson produced a Price from a JSON object.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.wellaria.base.data.OrderTimeEstimation;
import com.wellaria.base.data.Price;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PriceDeserializer extends AbstractDeserializer<Price> {

    public PriceDeserializer(Gson gson) {
        super(gson);
    }

    /**
     * Flattens every array property into one list and sets the property name as each item's key.
     * For example, {"night":[{..},{..}],"toll":[{..}]} gives three items: two keyed night and one
     * keyed toll. Properties that are not arrays, and array items that are not objects, are
     * skipped.
     */
    private List<Price.SurchargePrice> getSurchargePriceList (JsonElement surchargeObj) {

        List<Price.SurchargePrice> surchargePriceList = new ArrayList<>();

        if ( isJsonObject(surchargeObj) ) {
            JsonObject jsonObject = surchargeObj.getAsJsonObject();

            if ( !isJsonNull(jsonObject ) ) {
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

                    JsonElement priceListArray = entry.getValue();
                    if ( isJsonArray(priceListArray) ) {

                        for ( JsonElement element : priceListArray.getAsJsonArray() ) {
                            if ( isJsonObject(element)) {
                                JsonObject priceSurcharge = element.getAsJsonObject();
                                Price.SurchargePrice surchargePrice = gson.fromJson(priceSurcharge, Price.SurchargePrice.class);
                                surchargePrice.setKey(entry.getKey());
                                surchargePriceList.add(surchargePrice);
                            }
                        }
                    }
                }
            }
        }

        return surchargePriceList;


    }

    private void setOrderTimeEstimation(Price price, JsonElement json) {
        // An absent or null value leaves both estimation fields untouched. A primitive is taken as
        // error text. Anything else is read as an object, so an array here would make
        // getAsJsonObject throw.
        if (json == null || json.isJsonNull()) return;

        if (isJsonPrimitive(json)) {
            price.setOrderTimeEstimationError(json.getAsString());
        } else {
            price.setOrderTimeEstimation(gson.fromJson(
                    json.getAsJsonObject(),
                    OrderTimeEstimation.class
            ));
        }
    }

    @Override
    public Price deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson returns null for JSON null input, which the null check below guards against.
        Price price = gson.fromJson(json, Price.class);

        if ( price != null && isJsonObject(json) ) {
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement surcharge = jsonObject.get("surcharge");
            if ( isJsonObject(surcharge) ) {
                price.setSurchargePriceList(getSurchargePriceList(surcharge));
            }

            setOrderTimeEstimation(
                    price,
                    jsonObject.get("orderTimeEstimation")
            );
        }

        return price;
    }
}
