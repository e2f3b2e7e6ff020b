/*
 * Customizes Glide as a GlideModule. applyOptions sets the caches, decode format and executors,
 * and registerComponents routes GlideUrl loads through a shared OkHttp client. The memory cache
 * and bitmap pool are 20% above Glide's computed defaults, the disk cache is 300 MB in internal
 * storage, and bitmaps prefer RGB_565. Resize and disk-cache work both run on the application's
 * image executor.
 */
package com.mellatro.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.client.OkHttpClientHolder;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class GlideConfiguration implements GlideModule {

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    MemorySizeCalculator calculator = new MemorySizeCalculator(context);
    int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
    int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

    // For example, a default of 50,000,000 bytes becomes 60,000,000, and the cast drops any
    // fraction.
    int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
    int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

    // 1024 * 1024 * 300 = 314,572,800 bytes, which fits in an int.
    int diskCacheSize = 1024 * 1024 * 300; // 300mb

    // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
    builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565)
            .setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize))
            .setMemoryCache(new LruResourceCache(customMemoryCacheSize))
            .setBitmapPool(new LruBitmapPool(customBitmapPoolSize))
            .setResizeService(
                    MellaTroApplication.getInstance().getExecutorServiceForImage())
            .setDiskCacheService(
                    MellaTroApplication.getInstance().getExecutorServiceForImage());
  }

  @Override
  public void registerComponents(Context context, Glide glide) {
    // The argument is 60 seconds written in milliseconds.
    OkHttpClient client = OkHttpClientHolder.getInstance().getClient(60*1000L);
    // GlideUrl loads are fetched as InputStreams through this OkHttp client instead of Glide's
    // default loader.
    glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    // HIGH scales the memory cache and bitmap pool further above the sizes set in applyOptions.
    glide.setMemoryCategory(MemoryCategory.HIGH);
  }
}
