/*
 * Hands out the JobManager held by JobModule. get() calls the static helper, which reads the
 * module's stored instance and throws NullPointerException if that instance is null.
 */
package app.di.module;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobManagerFactory implements Factory<JobManager> {
  private final JobModule module;

  public JobManagerFactory(JobModule module) {
    this.module = module;
  }

  public static JobManagerFactory create(JobModule module) {
    return new JobManagerFactory(module);
  }

  public static JobManager provideJobManager(JobModule instance) {
    return Preconditions.checkNotNull(instance.getJobManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JobManager get() {
    return provideJobManager(module);
  }
}
