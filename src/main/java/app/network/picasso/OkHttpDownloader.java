/*
 * Feeds Picasso image requests through an OkHttp client. load turns Picasso's network-policy flags
 * into an OkHttp CacheControl and runs the call through Firebase Performance. It then either
 * throws on a status of 300 or above or hands the body stream back with a from-cache flag and
 * length. shutdown closes the client's disk cache, if the client has one.
 */
package app.network.picasso;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * A {@link Downloader} which uses OkHttp to download images.
 */
public final class OkHttpDownloader implements Downloader {
    private final Call.Factory callFactory;
    private final Cache cache;

    public OkHttpDownloader(OkHttpClient client) {
        this.callFactory = client;
        // The cache is null when the client was built without one; shutdown checks for that.
        this.cache = client.cache();
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 sets no flags, so the request carries no CacheControl and OkHttp's default
        // cache rules apply.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // Offline-only maps to FORCE_CACHE, which only answers from the cache and fails
                // instead of going to the network.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                // Each flag is handled on its own: skipping the cache read adds noCache, skipping
                // the cache write adds noStore, and both can be set at once.
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        // The call goes through FirebasePerfOkHttpClient so the request is traced, but it still
        // runs synchronously on the caller's thread.
        okhttp3.Response response = FirebasePerfOkHttpClient.execute(callFactory.newCall(builder.build()));
        int responseCode = response.code();
        // Any status from 300 up, redirects included, is treated as a failure; the body is closed
        // first so the connection is released before the exception is thrown.
        if (responseCode >= 300) {
            response.body().close();
            throw new ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        }

        // A non-null cacheResponse means the answer came at least partly from the cache.
        boolean fromCache = response.cacheResponse() != null;

        ResponseBody responseBody = response.body();
        // The caller takes ownership of the open stream; contentLength is -1 when the server did
        // not send a length.
        return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                // A failure while closing the cache is dropped, so shutdown never throws.
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
