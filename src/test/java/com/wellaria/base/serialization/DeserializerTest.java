/*
 * Checks the Gson deserializers that turn the server's keyed JSON objects into model lists.
 * MagazineDeserializer reads each top-level key as a news page and the page's data object as its
 * sections. AddOnDeserializer is given the app's default Gson, built through DataModule with the
 * boolean, string and BigDecimal adapters, plus a locale. It reads each key as an option, sorts
 * the options and keeps a key-to-option map as well.
 */
package com.wellaria.base.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.base.cache.AddOn;
import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.news.Magazine;
import com.wellaria.base.news.Page;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.serialization.adapter.BigDecimalAdapter;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's JSON read into the program's models by its Gson deserializers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeserializerTest {

  @Test
  public void newsMagazineGivesItsPagesWithTheirSectionsInOrder() {
    // The deserializer gets a plain Gson of its own for the inner objects, so registering it on
    // the outer Gson does not make it call itself.
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(Magazine.class, new MagazineDeserializer(new Gson()))
        .create();

    // "home" has an object of sections under data, while "promo" has the string "none", so both
    // shapes of data are exercised.
    Magazine magazine = gson.fromJson("{"
        + "\"home\":{\"name\":\"Home\",\"tab_sorting\":\"1\",\"data\":{"
        + "\"s1\":{\"id\":\"s1\",\"title\":\"Tips\"},\"s2\":{\"id\":\"s2\",\"title\":\"Rules\"}}},"
        + "\"promo\":{\"name\":\"Promo\",\"tab_sorting\":\"2\",\"data\":\"none\"}}", Magazine.class);

    // Pages come out in the order of the JSON keys here; tab_sorting is kept only as the string
    // read.
    assertEquals(2, magazine.getPages().size());
    Page home = magazine.getPages().get(0);
    assertEquals("Home", home.getName());
    assertEquals("1", home.getSorting());
    assertEquals(2, home.getSections().size());
    assertEquals("s1", home.getSections().get(0).getId());
    assertEquals("Rules", home.getSections().get(1).getTitle());
    Page promo = magazine.getPages().get(1);
    assertEquals("Promo", promo.getName());
    // When data is not an object, the page keeps a null section list rather than an empty one.
    assertNull(promo.getSections());
  }

  @Test
  public void addOnsAreKeyedSortedByRequestOrderAndReadTheServersFlagForms() {
    DataModule module = new DataModule("hk", "hkg", "en");
    // The default Gson is built as the app builds it, so the flag and string adapters apply to
    // each option's own fields.
    Gson defaultGson = module.provideDefaultGSON(module.provideGSONBuilder(
        module.provideLocaleFieldNamingStrategy("en_HK"), new BooleanTypeAdapter(),
        new StringTypeAdapter(), new BigDecimalAdapter(), new VanOrderInstanceCreator(null)));
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(AddOn.class, new AddOnDeserializer(defaultGson, "en_hk"))
        .create();

    // enable appears as the string "1" and as the number 0, the two flag forms the boolean adapter
    // must both read.
    AddOn addOn = gson.fromJson("{"
        + "\"MOVING\":{\"id\":2,\"enable\":\"1\",\"request_order\":2,"
        + "\"sub_options\":{\"ONE_MAN\":{},\"TWO_MEN\":{}}},"
        + "\"PET\":{\"id\":1,\"enable\":0,\"request_order\":1}}", AddOn.class);

    assertEquals(2, addOn.getOptions().size());
    // Options are sorted by request_order, so PET with 1 comes before MOVING with 2, although
    // MOVING is first in the JSON.
    AddOnOption pet = addOn.getOptions().get(0);
    assertEquals("PET", pet.getKey());
    assertFalse(pet.getIsEnable());
    AddOnOption moving = addOn.getOptionsMap().get("MOVING");
    assertTrue(moving.getIsEnable());
    // sub_options is itself a keyed object, and each key becomes a sub-option whose key is the
    // JSON key, as getAsMap shows.
    assertEquals(2, moving.getSubOptions().size());
    assertEquals("TWO_MEN", moving.getAsMap().get("TWO_MEN").getKey());
  }
}
