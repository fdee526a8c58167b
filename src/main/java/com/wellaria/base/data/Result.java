/*
 * Carries no data; it defines only a public no-arg constructor.
 */
package com.wellaria.base.data;

public class Result {


    public Result() {
    }

}
