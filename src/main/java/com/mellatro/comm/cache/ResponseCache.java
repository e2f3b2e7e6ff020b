/*
 * Caches arbitrary response objects in memory under string keys, for up to ten minutes and at most
 * 50 entries, through one process-wide instance. put and get hand their work to the application's
 * executor service, so neither returns a result directly. get reports its answer through a
 * listener that is posted to the main looper. Two LRU caches are kept side by side, one for values
 * and one for the time of storage in seconds. A key counts as present only while a time is stored
 * for it, and an expired time removes both entries. clear and clearAll run on the caller's thread,
 * not on the executor.
 */
package com.mellatro.comm.cache;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.mellatro.app.MellaTroApplication;

/**
 * This class provides cache managing function
 */
public class ResponseCache {
    /**
     * Compared against System.currentTimeMillis() / 1000, so the lifetime is 600 seconds.
     */
    private static final long CACHE_TTL = 10 * 60; // seconds
    /**
     * LruCache counts one unit per entry by default, so each cache holds 50 keys. The two caches
     * evict independently, so a value can be dropped while its time survives; get then reports
     * null.
     */
    private static final int CACHE_SIZE = 50;
    
    private static final ResponseCache instance = new ResponseCache();

    private LruCache<String, Object> responseCache;
    private LruCache<String, Long> responseCacheTime;

    private ResponseCache() {
        responseCache = new LruCache<>(CACHE_SIZE);
        responseCacheTime = new LruCache<>(CACHE_SIZE);
    }

    public static ResponseCache getInstance() {
        return instance;
    }

    public void put(final String key, final Object value) {
        MellaTroApplication.getInstance().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                responseCache.put(key, value);
                // The time is stored in whole seconds, truncated; for example, 1,700,000,123,999
                // ms is stored as 1,700,000,123.
                responseCacheTime.put(key, System.currentTimeMillis() / 1000L);
            }
        });
    }

    public void get(final String key, final ResponseCacheListener listener) {
        // A null listener returns before anything is scheduled, because the result would have
        // nowhere to go.
        if (listener == null) return;
        
        MellaTroApplication.getInstance().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                Long cacheTime = responseCacheTime.get(key);
                if (cacheTime == null) {
                    postMainThread(null, listener);
                } else{
                    long time = System.currentTimeMillis() / 1000L;
                    // The comparison is strictly greater than, so an entry stored at 1000 s is
                    // still served at 1600 s and expires from 1601 s on.
                    if (time - cacheTime > CACHE_TTL) { // Expired, so remove
                        responseCacheTime.remove(key);
                        responseCache.remove(key);
                        postMainThread(null, listener);
                    } else {
                        // This can still deliver null if the value cache evicted the key while its
                        // time entry remained.
                        postMainThread(responseCache.get(key), listener);
                    }
                }
            }
        });
    }
    
    /**
     * Runs synchronously on the calling thread, unlike put and get.
     */
    public void clear(String key) {
        responseCacheTime.remove(key);
        responseCache.remove(key);
    }
    
    public void clearAll() {
        if (responseCache != null) responseCache.evictAll();
        if (responseCacheTime != null) responseCacheTime.evictAll();
    }
    
    /**
     * Post to main thread 
     */
    private void postMainThread(final Object result, final ResponseCacheListener listener) {
        if (listener == null) return;
        
        // Binding the Handler to the main looper makes onComplete run on the main thread,
        // whichever executor thread produced the result.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable postRunnable = new Runnable() {
            @Override
            public void run() {
                listener.onComplete(result);
            }
        };
        mainHandler.post(postRunnable);
    }

    /**
     * get and postMainThread use this listener as a raw type, so the cached Object reaches
     * onComplete without any type check against T.
     */
    public interface ResponseCacheListener<T> {
        void onComplete(T result);
    }
}
