/*
 * Pairs a free-text address with an integer conversion code, and lets implementers both read and
 * replace each value.
 */
package com.wellaria.base.location;

/**
 * A place with a written address and the way that address was converted to a location.
 */
public interface AddressProvider {

    String getAddress();

    void setAddress(String address);

    int getConversion();

    void setConversion(int conversion);
}
