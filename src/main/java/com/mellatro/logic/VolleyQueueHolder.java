/*
 * Holds one Volley RequestQueue for the process, built lazily from a Context with a disk cache
 * under the app cache directory and an OkHttp-based network stack. getQueue and start both create
 * the queue on first use, and clearCache does nothing until one exists.
 */
package com.mellatro.logic;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.mellatro.comm.stack.OkHttp3StethoStack;

import java.io.File;

public class VolleyQueueHolder {
    /**
     * Disk Cache max size
     */
    private static final int DISK_CACHE_SIZE = 20 * 1024 * 1024; // 20MB
    private static final int NETWORK_THREAD_POOL_SIZE = 8;
    private static final String CACHE_DIR = "mellatro_volley";
    private static final VolleyQueueHolder INSTANCE = new VolleyQueueHolder();
    /**
     * Static and volatile so every caller sees the same queue once it has been assigned.
     */
    private static volatile RequestQueue requestQueue;

    private VolleyQueueHolder() {
    }

    public static VolleyQueueHolder getInstance() {
        return INSTANCE;
    }

    public synchronized RequestQueue getQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = createQueue(context);
        }
        return requestQueue;
    }

    /**
     * On an existing queue, Volley's start stops the running dispatchers and starts new ones; a
     * newly created queue is already started by createQueue.
     */
    public void start(Context context) {
        if (requestQueue == null) {
            requestQueue = createQueue(context);
        } else {
            requestQueue.start();
        }
    }

    public void clearCache() {
        if (requestQueue != null) {
            requestQueue.getCache().clear();
        }
    }

    private RequestQueue createQueue(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(
                new File(context.getCacheDir(), CACHE_DIR),
                DISK_CACHE_SIZE),
                new BasicNetwork(new OkHttp3StethoStack()), 16);
        queue.start();

        return queue;
    }
}
