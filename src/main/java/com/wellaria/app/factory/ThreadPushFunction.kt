/*
 * Maps a ThreadPusher to the Single its push() returns, so a locally built thread can be
 * flatMapped into the pushed Thread.
 */
package com.wellaria.app.factory

import co.chatsdk.core.dao.Thread
import co.chatsdk.firebase.wrappers.ThreadPusher
import io.reactivex.Single

internal object ThreadPushFunction : (ThreadPusher) -> Single<Thread> {
    override fun invoke(pusher: ThreadPusher): Single<Thread> {
        return pusher.push()
    }
}
