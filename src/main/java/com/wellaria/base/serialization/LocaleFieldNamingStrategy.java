/*
 * Gson asks translateName for each field's JSON key. Annotated fields get the locale appended, and
 * all others keep the field's own name. The locale is fixed for this instance.
 */
package com.wellaria.base.serialization;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Reads a field marked {@link LocalizedName} from the key of the current locale: the base name,
 * an underscore, then the locale (e.g. "promo_nornefen_en_hk"). Other fields keep their own name.
 */
public class LocaleFieldNamingStrategy implements FieldNamingStrategy {

    private final String locale;

    public LocaleFieldNamingStrategy(String locale) {
        this.locale = locale;
    }

    @Override
    public String translateName(Field field) {
        LocalizedName localizedName = field.getAnnotation(LocalizedName.class);
        if (localizedName != null) {
            // For example, @LocalizedName("title") with locale "zh_hk" reads the key
            // "title_zh_hk". A @SerializedName on the same field wins, because Gson consults the
            // strategy only when that annotation is absent.
            return localizedName.value() + "_" + locale;
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
