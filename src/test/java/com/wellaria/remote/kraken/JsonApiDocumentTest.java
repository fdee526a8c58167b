/*
 * Reads JSON:API answers through Moshi, set up with the program's single-to-array factory and a
 * locale adapter for zh_hk. Checks that resources, relationships, errors and translated text come
 * out as the client code reads them.
 */
package com.wellaria.remote.kraken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.wellaria.remote.serialization.EnsuresTranslatedString;
import com.wellaria.remote.serialization.LocaleNamingAdapter;
import com.wellaria.remote.serialization.SingleToArrayAdapterFactory;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The kraken services' JSON:API answers, read by the program's generated Moshi adapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonApiDocumentTest {

  /**
   * The factory lets a lone object stand where a list is declared; the locale adapter picks the
   * zh_hk entry of translated text.
   */
  private final Moshi moshi = new Moshi.Builder()
      .add(SingleToArrayAdapterFactory.INSTANCE)
      .add(new LocaleNamingAdapter("zh_hk"))
      .build();

  /**
   * The adapter is built for JsonApiSingleDocument<Map>, so attributes come back as a plain map
   * looked up by JSON name.
   */
  private <T> JsonApiSingleDocument<T> read(String json) throws Exception {
    JsonAdapter<JsonApiSingleDocument<T>> adapter = moshi.adapter(
        Types.newParameterizedType(JsonApiSingleDocument.class, Map.class));
    return adapter.fromJson(json);
  }

  @Test
  public void resourceWithAttributesAndASingleRelationshipReadAsAList() throws Exception {
    // The unknown top-level key must be skipped, and the relationship's data is one object, not an
    // array.
    JsonApiSingleDocument<Map<String, Object>> document = read("{\"data\":{\"type\":\"driver-orders\","
        + "\"id\":\"42\",\"attributes\":{\"status\":\"ON_GOING\"},"
        + "\"relationship\":{\"driver\":{\"links\":{\"self\":\"/drivers/7\"},"
        + "\"data\":{\"type\":\"drivers\",\"id\":\"7\"}}}},\"unknown\":1}");

    JsonApiResource<Map<String, Object>> data = document.getData();
    assertEquals("42", data.getId());
    assertEquals("ON_GOING", data.getAttributes().get("status"));
    JsonApiRelationship driver = data.getRelationships().get("driver");
    // The single data object was wrapped into a list of one.
    assertEquals(1, driver.getData().size());
    assertEquals("7", driver.getData().get(0).getId());
    assertEquals("/drivers/7", driver.getLinks().getSelf());
    // With no errors key, the list is empty rather than null.
    assertTrue(document.getErrors().isEmpty());
  }

  @Test
  public void errorAnswerGivesItsErrors() throws Exception {
    JsonApiSingleDocument<Map<String, Object>> document = read(
        "{\"errors\":[{\"status\":\"409\",\"code\":\"ERROR_ORDER_TAKEN\",\"detail\":\"Taken\"}]}");

    // An error answer has no data.
    assertEquals(null, document.getData());
    assertEquals("ERROR_ORDER_TAKEN", document.getErrors().get(0).getCode());
    assertEquals("Taken", document.getErrors().get(0).getDetail());
  }

  @Test
  public void translatedTextTakesTheAppLanguageElseTheFirst() throws Exception {
    JsonAdapter<String> text = moshi.adapter(String.class, EnsuresTranslatedString.class);

    // The entry's tag is zh_HK while the adapter was given zh_hk, so the match ignores case.
    assertEquals("中文", text.fromJson("[{\"language\":\"en_hk\",\"value\":\"English\"},"
        + "{\"language\":\"zh_HK\",\"value\":\"中文\"}]"));
    // With no zh_hk entry, the first entry's value is taken.
    assertEquals("English", text.fromJson("[{\"language\":\"en_hk\",\"value\":\"English\"}]"));
    // A plain string is taken as the text itself.
    assertEquals("plain", text.fromJson("\"plain\""));
  }
}
