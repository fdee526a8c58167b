/*
 * Holds one JobManager given at construction and returns it on every request; it also exposes an
 * ActiveOrderStore under its ReportApiErrorJobProvider type.
 */
package app.di.module;

import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.log.ReportApiErrorJobProvider;

public class JobModule {
  private final JobManager jobManager;

  public JobModule(JobManager jobManager, JobCreator jobCreator) {
    this.jobManager = jobManager;
  }

  public JobManager getJobManager() {
    return jobManager;
  }

  public ReportApiErrorJobProvider asJobProvider(ActiveOrderStore activeOrderStore) {
    // Returns the same object, only widened to the provider interface; no new instance is made.
    return activeOrderStore;
  }
}
