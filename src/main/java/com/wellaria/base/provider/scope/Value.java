/*
 * Qualifier whose int element is part of its identity, so @Value(2) and @Value(3) mark separate
 * bindings of one type.
 */
package com.wellaria.base.provider.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier telling same-typed bindings apart by a number, as DataModule's preference files
 * (-1 cache, 0 global, 1 country, 2 city, 3 user global, 4 user country, 5 service backup).
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Value {
    int value();
}
