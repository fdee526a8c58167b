/*
 * Provides Bluetooth, beacon scanning and the app cache helper from static companion methods of an
 * abstract module, so Dagger calls them without an instance.
 */
package app.di.module

import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.di.factory2.BeepManager
import app.listener.AppCacheHelper
import com.wellaria.base.calendar.ICalendar
import com.wellaria.base.local.AppPreference
import com.wellaria.base.ntp.NTPHelper
import com.wellaria.base.pickup.IRequestsStore
import com.wellaria.base.provider.scope.Remote
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser

@Module abstract class UIModule {

    companion object {

        /**
         * Null on devices without Bluetooth, so injection sites take a nullable adapter.
         */
        @JvmStatic
        @Provides fun provideBluetoothAdapter(): BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

        /**
         * The manager is the application-wide singleton, so every call reconfigures the same
         * shared instance.
         */
        @JvmStatic
        @Provides
        fun provideBeaconManager(
            context: Context
        ): BeaconManager = BeaconManager.getInstanceForApplication(context).apply {
            // Clearing first leaves this single layout as the only parser, dropping any registered
            // earlier.
            getBeaconParsers().apply {
                clear()
                add(
                    BeaconParser().apply {
                        setBeaconLayout(
                            "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"
                        )
                    }
                )
            }
            // Background cycles scan for 1100 ms with a 0 ms gap, so scanning runs back to back.
            setEnableScheduledScanJobs(false)
            setBackgroundBetweenScanPeriod(0L)
            setBackgroundScanPeriod(1100L)
        }

        /**
         * All six dependencies go straight to AppCacheHelper.create.
         */
        @JvmStatic
        @Provides
        fun providePickupRequestsRepository(
            preferences: AppPreference,
            @Remote remoteRequestsStore: IRequestsStore,
            beepManager: BeepManager,
            intervalScheduler: Scheduler,
            ntpHelper: NTPHelper,
            calendarProvider: ICalendar
        ): AppCacheHelper = AppCacheHelper.create(
            preferences,
            remoteRequestsStore,
            beepManager,
            intervalScheduler,
            ntpHelper,
            calendarProvider
        )
    }

}
