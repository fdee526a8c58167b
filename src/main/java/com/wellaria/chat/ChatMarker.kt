/*
 * Declares an empty internal interface with no members.
 */
package com.wellaria.chat

internal interface ChatMarker
