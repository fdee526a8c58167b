/*
 * Groups the account type strings; SOURCE retention drops the annotation itself after compilation.
 */
package com.wellaria.base.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {

    String FACEBOOK = "FACEBOOK";
    String GOOGLE = "GOOGLE";
    String REGISTRATION = "REGISTRATION";
}
