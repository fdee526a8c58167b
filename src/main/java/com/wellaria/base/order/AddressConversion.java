/*
 * Source-retained int constants for conversion kinds. LocationDetail starts every instance at
 * DISTRICT, which is 4.
 */
package com.wellaria.base.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressConversion {
    int PLACEDETAIL = 1;
    int GEOCODE = 2;
    int ADDRESS = 3;
    int DISTRICT = 4;
}
