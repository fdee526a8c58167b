/*
 * Sends pending PODs from the Realm store while a session exists. One Realm instance is opened for
 * each run, passed to every store call and closed in finally. Each pending POD whose signature
 * file exists is sent through podStore, then deleted locally and announced on the event bus; a POD
 * whose file is missing is only deleted. After a non-empty batch another dispatch is scheduled,
 * and any exception returns RESCHEDULE.
 */
package com.wellaria.arch.service

import com.wellaria.base.event.data.PODDispatchedEvent
import com.wellaria.base.history.pod.POD
import com.wellaria.base.history.pod.PODStore
import com.wellaria.base.login.AuthProvider
import com.wellaria.core.helper.SystemHelper
import io.realm.Realm
import io.realm.RealmConfiguration
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Job for dispatching pending PODs
 */
class PodDispatchJob : AbstractJob() {

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var systemHelper: SystemHelper

    @Inject
    lateinit var jobProvider: ActiveOrderStore

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var podStore: PODStore

    @Inject
    lateinit var realmConfig: RealmConfiguration

    override fun onRunJob(params: Params): Result {
        Timber.d("JobDispatcher onRunJob")
        appComponent().graph().inject(this)
        return if (authProvider.isSessionAvailable) {
            dispatchPendingPods()
        } else {
            // Without a session, the job is rescheduled only while the network is available;
            // otherwise it returns FAILURE.
            if (systemHelper.isNetworkAvailable) Result.RESCHEDULE else Result.FAILURE
        }
    }

    private fun dispatchPendingPods(): Result {
        val realm = Realm.getInstance(realmConfig)
        return try {
            val podList = podStore.getPendingPods(realm)
            if (podList.isNotEmpty()) {
                // If an exception occurs partway, the PODs sent before it are already deleted and
                // the rest stay pending for the next run.
                dispatchPods(realm, podList)
                //schedule another dispatch
                jobProvider.scheduleDispatch().subscribe()
            }
            Result.SUCCESS
        } catch (e: Exception) {
            Result.RESCHEDULE
        } finally {
            realm.close()
        }
    }

    private fun dispatchPods(realm: Realm, podList: List<POD>) {
        for (pod in podList) {
            if (File(pod.getSignaturePath()).exists()) {
                dispatchPod(realm, POD(pod))
            } else {
                podStore.deleteDispatched(realm, pod)
            }
        }
    }

    private fun dispatchPod(realm: Realm, pod: POD) {
        // If dispatchPOD throws, this POD is neither deleted nor announced.
        podStore.dispatchPOD(pod)
        onPodDispatched(realm, pod)
    }

    private fun onPodDispatched(realm: Realm, pod: POD) {
        podStore.deleteDispatched(realm, pod)
        bus.post(PODDispatchedEvent(null, pod.getId()))
    }
}
