package com.nornefen.app.data.schema;

/**
 * Empty response type, for calls whose body carries no fields.
 */
public class Result {


    public Result() {
    }

}
