package com.wellaria.chat

import java.io.Serializable

/**
 * What the Genesys web chat is opened with: the driver's name, phone and profile link, the order's
 * admin-panel link, and the chat name of the city (for example "HK_ABC_DRIVER_CHAT").
 */
data class GenesysChatData(
    val name: String,
    val telephone: String,
    val profileUrl: String,
    val orderUrl: String,
    val chatName: String
) : Serializable
