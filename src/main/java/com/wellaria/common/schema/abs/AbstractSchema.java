package com.wellaria.common.schema.abs;

/**
 * Abstraction of a schema
 *
 * @param <T>  Object
 * @param <ID> Type of identification
 */
public abstract class AbstractSchema<T, ID> {

    /**
     * @return Unique identifier of the object
     */
    public abstract ID getId();
}
