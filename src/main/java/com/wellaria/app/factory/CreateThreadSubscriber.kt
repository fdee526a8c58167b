/*
 * Builds a private one-to-one chat thread in the local store for the given users and emits it,
 * wrapped in a ThreadPusher, so a later step can push it remotely; each subscription emits exactly
 * once.
 */
package com.wellaria.app.factory

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.dao.User
import co.chatsdk.core.interfaces.ThreadType
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.firebase.wrappers.ThreadPusher
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Date

internal class CreateThreadSubscriber(
    private val users: List<User>,
    private val threadName: String
) : SingleOnSubscribe<ThreadPusher> {

    override fun subscribe(e: SingleEmitter<ThreadPusher>) {

        // A copy, so the thread gets the list as it was at subscription time.
        val usersCopy = ArrayList(users)

        val currentUser = ChatSDK.currentUser()

        val thread = DaoCore.getEntityForClass(Thread::class.java)
        DaoCore.createEntity(thread)
        DaoCore.createEntity(thread)
        thread.apply {
            // The thread name doubles as the entity id, so one name always maps to one thread id.
            entityID = threadName
            creator = currentUser
            creatorEntityId = currentUser.entityID
            creationDate = Date()
            name = threadName
            addUsers(usersCopy)
            type = ThreadType.Private1to1
            update()
        }

        e.onSuccess(ThreadPusher(thread, true))
    }
}
