/*
 * Declares the callbacks a screen implements to start and follow a chat session, enable chat, show
 * a driver training session or a message, and ask the driver to complete verification.
 */
package com.wellaria.app.request.view

import android.os.Bundle
import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr
import com.zopim.android.sdk.api.ZopimChat

interface ChatAndTrainingView {

    fun startChatSession(sessionConfig: ZopimChat.SessionConfig, agent: Bundle)

    fun onChatOpened()

    fun onChatEnded()

    fun setChatEnabled(enabled: Boolean)

    fun showTrainingSession(
        isEnabled: Boolean,
        isPromotionEnabled: Boolean,
        training: DriverTrainingSessionDetailAttr
    )

    fun showMessage(msg: String)

    /**
     * The driver must finish the verification (update documents) before taking requests.
     */
    fun showDriverVerification()
}
