/*
 * Holds the mutable visitor details sent with a support chat, all as strings.
 */
package com.wellaria.chat

data class ZendeskChatData(var orderId: String, var orderUrl: String, var profileUrl: String, var name: String, var telephone: String)
