/*
 * Times each OkHttp call as it passes through the chain. When a request outside the
 * "/logs/common/" path prefix takes longer than one second, it sends a ResponseTime record to the
 * application's analytics. The record holds the elapsed milliseconds, the URL-encoded device name,
 * the method, the path and the query. The response itself passes through unchanged.
 */
package com.mellatro.comm.client;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.tracking.action.impl.ResponseTime;
import com.mellatro.util.DeviceUtils;
import com.mellatro.util.UrlUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

class LoggingInterceptor implements Interceptor {
    /**
     * Threshold in milliseconds, compared against elapsedMs.
     */
    private static final int LOG_THRESHOLD = 1_000;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The timing brackets only chain.proceed, so it covers the downstream chain and the
        // network call. If proceed throws, the exception propagates and nothing is logged.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long endNs = System.nanoTime();

        // 閾値(ms)を超えたレスポンスのみ記録する
        if (!StringUtils.startsWithIgnoreCase(request.url().encodedPath(), "/logs/common/")) {
            // Nanoseconds divided by 1e6 give milliseconds; for example, 1,234,567,890 ns becomes
            // 1234.56789 ms, which is formatted as "1234.6" and exceeds the 1000 threshold.
            double elapsedMs = (endNs - startNs) / 1E06;
            if (elapsedMs > LOG_THRESHOLD) {
                MellaTroApplication.getInstance().analytics.sendLog(
                        new ResponseTime(
                                String.format(Locale.US, "%.1f", elapsedMs),
                                UrlUtils.encode(DeviceUtils.name()),
                                request.method(),
                                request.url().encodedPath(),
                                request.url().query()
                        ),
                        false
                );
            }
        }

        return response;
    }
}
