/*
 * Turns an order request into the JSON object sent for a delivery. Gson first builds a base tree
 * from the request's fields as a DeliveryRequest, and serialize then adds wire-format keys on top
 * of it or overwrites existing ones. Route stops are flattened into comma-joined strings
 * (coordinates, district ids, place ids) and into arrays (addresses, contacts, address details)
 * whose positions line up stop by stop. Two helpers turn the service and add-on maps into arrays
 * of small objects. Missing text fields are sent as empty strings rather than left out.
 */
package com.wellaria.base.serialization.serializer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.AddOnSubOption;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.order.AbstractOrderRequest;
import com.wellaria.base.order.AddOnQuote;
import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.DeliveryRequest;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.Recipient;
import com.wellaria.base.order.ServiceQuote;
import com.wellaria.core.utils.ValidationUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Custom Serializer for Request.
 */
public class RequestSerializer implements JsonSerializer<AbstractOrderRequest> {

  /**
   * Injected Gson, used both for the base tree and for the nested lists, so serialize depends on
   * it for all non-primitive output.
   */
  private final Gson gson;

  public RequestSerializer(final Gson gson) {
    this.gson = gson;
  }

  /**
   * Builds one {"option", "sub_option"} object per add-on quote and reads only the map values.
   * Entries with no option, or with a null option key, are skipped. sub_option is left out when
   * the sub-option or its key is null, so a quote with option key "a" and no sub-option gives
   * {"option":"a"}. When isEmpty reports the map empty, the array comes back with no elements.
   */
  private JsonArray getAddOns(final Map<AddOnOption, AddOnQuote> addOns) {
    final JsonArray jsonArray = new JsonArray();
    if (!ValidationUtils.isEmpty(addOns)) {
      for (final Map.Entry<AddOnOption, AddOnQuote> entry : addOns.entrySet()) {
        final AddOnQuote specialQuote = entry.getValue();
        final AddOnOption addOnsOption = specialQuote.getOption();
        final AddOnSubOption specificOption = specialQuote.getSubOption();
        if (addOnsOption != null) {
          final String option = addOnsOption.getKey();

          if (option != null) {
            final JsonObject individual = new JsonObject();
            individual.addProperty("option", option);
            if (specificOption != null) {
              final String specific = specificOption.getKey();
              if (specific != null) {
                individual.addProperty("sub_option", specific);
              }
            }
            jsonArray.add(individual);
          }
        }
      }
    }
    return jsonArray;
  }

  /**
   * Builds one single-property object per service quote and skips quotes that lack an option or an
   * option key. With a sub-option, the property name is the map key's key and the value is the
   * sub-option's key; for example, entry key "k" with sub-option key "s" gives {"k":"s"}. Without
   * one, the name is the quote option's key and the value is the quote's specific option. If that
   * value is null, the object is still added, but empty.
   */
  private JsonArray getServiceRequests(final Map<ServiceOption, ServiceQuote> services) {
    final JsonArray jsonArray = new JsonArray();
    if (!ValidationUtils.isEmpty(services)) {
      for (final Map.Entry<ServiceOption, ServiceQuote> entry : services.entrySet()) {
        final ServiceOption entryService = entry.getKey();
        final ServiceQuote quote = entry.getValue();
        final ServiceOption service = quote.getOption();
        final ServiceOption subService = quote.getSubOption();
        if (service != null) {
          final String serviceKey = service.getKey();
          if (serviceKey != null) {
            final JsonObject individual = new JsonObject();
            final String specificKey = quote.getSpecificOption();
            final String entryKey = entryService.getKey();

            if (subService != null) {
              final String subKey = subService.getKey();
              if (subKey != null) {
                if (subService.getParent() != null) {
                  individual.addProperty(entryKey, subKey);
                } else {
                  individual.addProperty(entryKey, subKey);
                }
              }
            } else {
              if (specificKey != null) {
                individual.addProperty(service.getKey(), specificKey);
              }
            }
            jsonArray.add(individual);
          }
        }
      }
    }
    return jsonArray;
  }

  @Override public JsonElement serialize(
      AbstractOrderRequest src, Type typeOfSrc, JsonSerializationContext context) {
    // Serializing as DeliveryRequest.class builds the default field tree, and every later add or
    // addProperty call replaces any key of the same name in it.
    final JsonObject output =
        gson
            .toJsonTree(
                src, DeliveryRequest.class)
            .getAsJsonObject();
    if (output != null && src != null) {
      final String name = src.getName();
      final String remarks = src.getRemark();
      final String vehicle = src.getVehicle();
      final String phoneNumber = src.getPhoneNumber();
      final String promoCode = src.getPromoCode();
      final Integer tips = src.getTips();
      final Integer myFleet = src.getMyFleet();
      final Long pickupTime = src.getPickupTime();
      final Double price = src.getPrice();

      // Only stops that pass the check below contribute, so a rejected stop is dropped from every
      // string and list at once and they stay aligned.
      final List<LocationDetail> locations = src.getRoutes();
      if (!ValidationUtils.isEmpty(locations)) {
        final List<String> addresses = new ArrayList<>();
        final StringBuilder latLongs = new StringBuilder("");
        final StringBuilder districts = new StringBuilder("");
        final StringBuilder placeIds = new StringBuilder("");
        final List<Recipient> contactPersons = new ArrayList<>();
        final List<AddressDetail> addressDetails = new ArrayList<>();
        for (LocationDetail location : locations) {
          if (location != null) {
            final Recipient recipient = location.getRecipient();
            final AddressDetail addressDetail = location.getAddressDetails();
            final DistrictDetail district = location.getDistrict();
            final Double latitude = location.getLatitude();
            final Double longitude = location.getLongitude();
            final String address = location.getAddress();
            // A stop is kept only if it has a non-empty address and either a district or both
            // coordinates.
            final boolean validCoordinates = district != null || (latitude != null && longitude != null);
            final boolean validAddress = !TextUtils.isEmpty(address);
            if (validCoordinates && validAddress) {

              // A stop kept only for its district writes the literal text null in place of its
              // coordinates.
              if (latitude == null && longitude == null) {
                latLongs.append("null");
              } else {
                // Coordinates are joined with a pipe, so 22.3 and 114.2 give "22.3|114.2".
                latLongs.append(latitude).append("|").append(longitude);
              }

              if (district == null) {
                districts.append("null");
              } else {
                districts.append(district.getId());
              }

              // ValidationUtils.get is given "null" as the fallback, so a missing place id appears
              // as that text in the joined list.
              placeIds.append(ValidationUtils.get(location.getPlaceId(), "null"));

              // A recipient counts only if its name or phone is non-empty. Its fields are then
              // passed through ValidationUtils.get with an "" fallback and written back into the
              // request's own Recipient object.
              if (recipient != null
                  && (!TextUtils.isEmpty(recipient.getName())
                      || !TextUtils.isEmpty(recipient.getPhone()))) {

                recipient.setName(ValidationUtils.get(recipient.getName(), ""));
                recipient.setPhone(
                    ValidationUtils.get(recipient.getPhone(), ""));
                contactPersons.add(recipient);
              } else {
                // A null entry holds this stop's slot, so contactPersons stays index-aligned with
                // addressStr.
                contactPersons.add(null);
              }

              // Address details are kept only when the building block, floor or room is non-empty;
              // otherwise a null slot keeps the alignment.
              if (addressDetail != null
                  && (!TextUtils.isEmpty(addressDetail.getBuildingBlock())
                      || !TextUtils.isEmpty(addressDetail.getFloor())
                      || !TextUtils.isEmpty(addressDetail.getRoom()))) {
                addressDetails.add(addressDetail);
              } else {
                addressDetails.add(null);
              }

              // Every kept stop ends with a comma, so two stops give "22.3|114.2,22.4|114.3,"
              // before removeTrailing is applied with "," below.
              latLongs.append(",");
              districts.append(",");
              placeIds.append(",");
              addresses.add(address);
            }
          }
        }
        output.addProperty(
            "latlong",
            ValidationUtils.removeTrailing(latLongs.toString(), ","));
        output.addProperty(
            "path",
            ValidationUtils.removeTrailing(districts.toString(), ","));
        output.addProperty(
            "place_id",
            ValidationUtils.removeTrailing(placeIds.toString(), ","));
        // The TypeToken makes Gson write the addresses as a JSON array of strings.
        output.add("addressStr", gson.toJsonTree(addresses, new TypeToken<List<String>>() {
        }.getType()));

        // The lists hold one slot per kept stop, nulls included, so they can be empty only when no
        // stop was kept; in that case the key is set to JSON null.
        if (ValidationUtils.isEmpty(contactPersons)) {
          output.add("contactPersons", (JsonElement) null);
        } else {
          output.add("contactPersons", gson.toJsonTree(contactPersons));
        }

        if (ValidationUtils.isEmpty(addressDetails)) {
          output.add("addressDetails", (JsonElement) null);
        } else {
          output.add("addressDetails", gson.toJsonTree(addressDetails));
        }
      }

      // vehicle, and below it redeem, name, tel and text, go through ValidationUtils.get with an
      // "" fallback, so these keys are always present.
      output.addProperty("vehicle", ValidationUtils.get(vehicle, ""));

      // Price is sent as its decimal string, so 12.5 becomes "12.5"; with no price, the key is
      // omitted.
      if (price != null) {
        output.addProperty("priceCheck", Double.toString(price));
      }

      if (pickupTime != null) {
        // Pickup time is held in milliseconds and sent in whole seconds with the remainder
        // truncated, so 90500 ms becomes 90.
        output.addProperty("timestamp", TimeUnit.MILLISECONDS.toSeconds(pickupTime));
      }

      output.add("normal_req", getServiceRequests(src.getServices()));
      output.add("special_req", getAddOns(src.getAddOns()));
      output.addProperty("my_fleet", myFleet);
      // Tips are sent as a string, so 20 becomes "20".
      output.addProperty("tips", Integer.toString(tips));
      output.addProperty("redeem", ValidationUtils.get(promoCode, ""));
      output.addProperty("name", ValidationUtils.get(name, ""));
      output.addProperty("tel", ValidationUtils.get(phoneNumber, ""));
      output.addProperty("text", ValidationUtils.get(remarks, ""));
    }
    return output;
  }
}
