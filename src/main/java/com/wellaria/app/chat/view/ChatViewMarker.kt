package com.wellaria.app.chat.view

/**
 * Marker interface.
 */
interface ChatViewMarker {

}
