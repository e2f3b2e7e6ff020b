/*
 * Tunes Glide as it builds its shared instance. Memory cache and bitmap pool get 1.2 times Glide's
 * own device-based size estimates, and the disk cache is a 300 MiB cache in the app's internal
 * cache directory. Decoding defaults to RGB_565, and the animation and disk-cache executors get a
 * capped thread count.
 */
package com.mellatro.ui

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.request.RequestOptions
import com.mellatro.common.Logger

/**
 * Glideの設定.
 *
 */
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    private val cpuCount = Runtime.getRuntime().availableProcessors()
    /**
     * Used with cpuCount * 3 inside min(), so it is the upper limit for both executors: 2 cores
     * give 6 threads, 4 cores give min(12, 8) = 8.
     */
    private val imageThreadPoolMin = 8

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Gives Glide's own memory-cache and bitmap-pool sizes for this device's memory class and
        // screen, which are then scaled by 1.2.
        val calculator = MemorySizeCalculator.Builder(context).build()

        // キャッシュ設定
        val memoryCacheSize = (calculator.memoryCacheSize * 1.2).toInt()
        val bitmapPoolSize = (calculator.bitmapPoolSize * 1.2).toInt()
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel; it is only
        // preferred, so Glide can still decode to ARGB_8888 when it needs transparency.
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .setDiskCache(InternalCacheDiskCacheFactory(context, 300 * 1024 * 1024))
            .setMemoryCache(LruResourceCache(memoryCacheSize.toLong()))
            .setBitmapPool(LruBitmapPool(bitmapPoolSize.toLong()))

        // スレッドプールバッファ設定
        builder.setAnimationExecutor(
            GlideExecutor.newAnimationBuilder()
                .setThreadCount(Math.min(cpuCount * 3, imageThreadPoolMin))
                .build()
        )
        // Uses the same capped thread count as the animation executor above.
        builder.setDiskCacheExecutor(
            GlideExecutor.newDiskCacheBuilder()
                .setThreadCount(Math.min(cpuCount * 3, imageThreadPoolMin))
                .build()
        )
        Logger.v("確認済み")
    }
}
