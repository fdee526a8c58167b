package com.wellaria.arch.service

import com.evernote.android.job.Job

/**
 * The creator the application adds to the JobManager. It makes no job itself; AppJobCreator maps
 * each tag to its job.
 */
open class JobCreator : com.evernote.android.job.JobCreator {
    override fun create(tag: String): Job? = null
}
