/*
 * Each subclass must supply rootMenu; the base gives no default value.
 */
package com.wellaria.arch.activity

/**
 * A user screen that belongs under one of the root menus; rootMenu names which.
 */
abstract class AbstractUserNavigableActivity : AbstractUserActivity() {

    abstract val rootMenu: Int
}
