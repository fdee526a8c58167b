package com.wellaria.arch.service

/**
 * The program's job creator type; AppJobCreator maps each tag to its job.
 */
interface JobCreator : com.evernote.android.job.JobCreator
