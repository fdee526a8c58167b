package com.wellaria.base.provider.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope of the shared app component's bindings (screens used across features).
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SharedAppScope {
}
