/*
 * Plays a one-shot notification sound chosen by beep count, for clients bound through
 * BeeperBinder. play, startPlayer and releasePlayer are synchronized on the service and share the
 * single player field, which is non-null only while a sound is in progress. Completion and
 * onDestroy clear that field so the next play call can start again.
 */
package com.nornefen.app.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.nornefen.app.push.notification.PushNotifier;

import timber.log.Timber;

public class BeeperService extends Service implements MediaPlayer.OnCompletionListener {
    private final IBinder binder = new BeeperBinder();
    private MediaPlayer player = null;

    public class BeeperBinder extends Binder {
        public BeeperService getService() {
            return BeeperService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * A call made while a sound is still playing is ignored, not queued or restarted.
     */
    public synchronized void play(int beepCount) {
        if (this.player == null) {
            startPlayer(PushNotifier.getSoundRes(beepCount));
        }
    }

    private synchronized void startPlayer(int resId) {
        try {
            // If create fails it returns null, the next call throws, and the catch resets the
            // field so later plays are not blocked.
            this.player = MediaPlayer.create(getApplicationContext(), resId);
            this.player.start();
            this.player.setLooping(false);
            this.player.setOnCompletionListener(this);
        } catch (Exception e) {
            Timber.a(e, e.getMessage());
            this.player = null;
        }
    }

    private synchronized void releasePlayer() {
        try {
            if (this.player != null && this.player.isPlaying()) {
                this.player.stop();
                this.player.release();
            }
        } catch (Exception e) {
            // the player is dropped below either way
        } finally {
            this.player = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        releasePlayer();
    }
}
