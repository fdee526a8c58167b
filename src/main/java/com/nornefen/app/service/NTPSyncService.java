/*
 * Measures the local clock's offset from network time servers and stores it. syncClock asks
 * queryNtpTime, which tries the servers in list order and stops at the first reply. Only a result
 * updates the stored offset and last sync time and is posted as an NtpOffsetEvent. When no server
 * answers, HeartbeatService keeps finding the NTP sync stale.
 */
package com.nornefen.app.service;

import android.app.IntentService;
import android.content.Intent;

import com.nornefen.app.App;
import com.nornefen.app.data.prefs.AppPreferences;
import com.nornefen.app.event.device.NtpOffsetEvent;
import com.wellaria.core.net.ntp.NtpClient;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class NTPSyncService extends IntentService {
    protected dagger.Lazy<org.greenrobot.eventbus.EventBus> eventBusLazy;
    protected dagger.Lazy<AppPreferences> cacheLazy;

    private static final List<String> ntpServers = Arrays.asList(new String[]{"time-a.nist.gov", "time-c.nist.gov", "time.nist.gov", "time.asia.apple.com"});

    public NTPSyncService() {
        super("NTPSyncService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.get(getApplicationContext()).getServiceComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.a("NTP sync started");
        syncClock();
    }

    private void syncClock() {
        Long offset = queryNtpTime();
        if (offset != null) {
            this.cacheLazy.get().setNtpOffset(offset);
            this.cacheLazy.get().setLastNtpSyncTime(Long.valueOf(System.currentTimeMillis()));
            this.eventBusLazy.get().f(new NtpOffsetEvent(offset));
        }
    }

    // Offset of the local clock from the first server that answers, or null if none does.
    private Long queryNtpTime() {
        Long offset;
        NtpClient client = new NtpClient();
        for (String tickServer : ntpServers) {
            try {
                long tickTime = client.requestTime(InetAddress.getByName(tickServer)).getPacket().getTransmitTime().toMillis();
                // A positive offset means the local clock is ahead: local 1000500 ms against a
                // server transmit time of 1000000 ms gives 500.
                offset = Long.valueOf(System.currentTimeMillis() - tickTime);
                return offset;
            } catch (Exception e) {
            } finally {
                // The single client is closed after every attempt, success included, and reused
                // for the next server.
                client.close();
            }
        }
        offset = null;
        return offset;
    }
}
