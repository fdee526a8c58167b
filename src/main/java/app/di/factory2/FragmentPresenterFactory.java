/*
 * Builds a new FragmentPresenter on every get() call from the activity and fragment manager that
 * its two providers return at that moment; nothing is cached between calls.
 */
package app.di.factory2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<FragmentPresenter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public FragmentPresenterFactory(Provider<FragmentActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static FragmentPresenterFactory create(Provider<FragmentActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FragmentPresenterFactory(activityProvider, fragmentManagerProvider);
  }

  @Override
  public FragmentPresenter get() {
    // The activity is resolved before the fragment manager. Both are eager, so the presenter
    // receives concrete instances rather than Lazy handles.
    return new FragmentPresenter(activityProvider.get(), fragmentManagerProvider.get());
  }
}
