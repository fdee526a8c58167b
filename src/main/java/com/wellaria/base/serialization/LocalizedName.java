/*
 * Read by reflection while names are translated, so it needs RUNTIME retention. Only fields may
 * carry it, and value() is the key without the locale.
 */
package com.wellaria.base.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON key of a field whose value comes in one key per language; the naming strategy
 * adds the locale to this base name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LocalizedName {

    String value();
}
