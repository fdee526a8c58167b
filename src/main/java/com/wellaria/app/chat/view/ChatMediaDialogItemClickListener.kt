/*
 * Callbacks for the chat media sheet's camera and library choices.
 */
package com.wellaria.app.chat.view

import co.chatsdk.core.interfaces.ChatOptionsDelegate

interface ChatMediaDialogItemClickListener : ChatOptionsDelegate
{
    fun onLibrarySelected()

    fun onCameraSelected()

}
