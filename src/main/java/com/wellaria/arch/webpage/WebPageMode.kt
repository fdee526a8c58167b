/*
 * Lists the two modes a web page can be shown in.
 */
package com.wellaria.arch.webpage

enum class WebPageMode {
    NORMAL,
    GENESYS_CHAT
}
