/*
 * Creates a new TncViewModel on each get() from a DriverProfileRepository, a Settings object and
 * two Scheduler instances, one for I/O and one for the main thread.
 */
package com.wellaria.arch.webpage;

import com.wellaria.base.city.Settings;
import com.wellaria.base.profile.driver.DriverProfileRepository;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class WebPageHelper_Factory implements Factory<TncViewModel> {
    private final Provider<DriverProfileRepository> driverProfileRepository;
    /**
     * Both schedulers share the type Provider<Scheduler>, so the compiler cannot catch them being
     * swapped. The constructor, create and get must keep I/O before main.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<Settings> settings;

    public WebPageHelper_Factory(Provider<DriverProfileRepository> driverProfileRepositoryProvider, Provider<Settings> settingsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.driverProfileRepository = driverProfileRepositoryProvider;
        this.settings = settingsProvider;
        this.ioScheduler = ioSchedulerProvider;
        this.mainScheduler = mainSchedulerProvider;
    }

    @Override
    public TncViewModel get() {
        // Argument order is repository, settings, I/O scheduler, main scheduler. Each get() calls
        // all four providers again.
        return new TncViewModel(this.driverProfileRepository.get(), this.settings.get(), this.ioScheduler.get(), this.mainScheduler.get());
    }

    public static WebPageHelper_Factory create(Provider<DriverProfileRepository> driverProfileRepositoryProvider, Provider<Settings> settingsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        return new WebPageHelper_Factory(driverProfileRepositoryProvider, settingsProvider, ioSchedulerProvider, mainSchedulerProvider);
    }
}
