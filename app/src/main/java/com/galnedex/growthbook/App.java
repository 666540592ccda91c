/*
 * Keeps a static reference to itself, set in onCreate, through which other code reaches the Volley
 * request queue, created on first use, and the notification flag. At start it builds one OkHttp
 * client whose interceptor passes every request URL through network.Volley.serverUrl. It then
 * installs that client as the downloader for Picasso, Glide and Coil, so all three load images
 * from the rewritten addresses.
 */
package com.galnedex.growthbook;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.InputStream;

import coil.Coil;
import coil.ImageLoader;
import dagger.hilt.android.HiltAndroidApp;
import okhttp3.OkHttpClient;

/**
 * The application: owns the request queue of network.Volley and the pending-notification flag, and
 * sends Picasso's, Glide's and Coil's image requests where network.Volley sends its own (serverUrl).
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    /**
     * Null until onCreate runs.
     */
    private static App instance;
    private RequestQueue requestQueue;
    private boolean notificationCheck;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The interceptor rebuilds each request with only the URL replaced; the method, headers
        // and body are carried over by newBuilder.
        OkHttpClient images = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(com.galnedex.growthbook.network.Volley.serverUrl(chain.request().url().toString())).build())).build();
        Picasso.setSingletonInstance(new Picasso.Builder(this).downloader(new OkHttp3Downloader(images)).build());
        // Replaces Glide's default loader for GlideUrl models, so Glide's loads also go through
        // the client.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(images));
        Coil.setImageLoader(new ImageLoader.Builder(this).okHttpClient(images).build());
    }

    public static App getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Created lazily on the first call, then reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public void cancelPendingRequests(Object tag) {
        // There is nothing to cancel if no request has been queued yet.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /** Set when the app was started from a notification, until HomeFragment has opened its screen. */
    public boolean isNotificationCheck() {
        return notificationCheck;
    }

    public void setNotificationCheck(boolean notificationCheck) {
        this.notificationCheck = notificationCheck;
    }
}
