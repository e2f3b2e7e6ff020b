/*
 * Lazily builds one shared OkHttpClient under a lock and hands the same instance to every caller.
 * The client offers HTTP/2 with HTTP/1.1 as fallback and applies one timeout to connect, read and
 * write. LoggingInterceptor is attached only when the build flag RESPONSE_TIME is set.
 */
package com.mellatro.comm.client;

import com.mellatro.BuildConfig;
import com.mellatro.util.logger.DLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class OkHttpClientHolder {

    private static final OkHttpClientHolder INSTANCE = new OkHttpClientHolder();

    private OkHttpClient client;
    private final Object lockObject = new Object();

    private OkHttpClientHolder() {
    }

    public static OkHttpClientHolder getInstance() {
        return INSTANCE;
    }

    /**
     * 保持しているOkHttpClientを返す。
     */
    public OkHttpClient getClient() {
        // Default timeout of 60,000 ms, that is 60 seconds.
        return getClient(60000L);
    }

    /**
     * The timeout only matters on the call that first builds the client; for example,
     * getClient(5000) after getClient() still returns the 60-second client.
     */
    public OkHttpClient getClient(long timeout) {
        // Holding the lock across the null check and the build keeps two threads from each
        // creating a client.
        synchronized (lockObject) {
            // まだnewしてなければインスタンス生成
            if (client == null) {
                // プロトコルとタイムアウトを設定します。
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                List<Protocol> protocols = new ArrayList<>();
                protocols.add(Protocol.HTTP_2);
                // OkHttp rejects a protocol list that lacks HTTP_1_1 unless it uses
                // prior-knowledge HTTP/2, so HTTP_1_1 has to stay here.
                protocols.add(Protocol.HTTP_1_1);
                builder.protocols(protocols);
                builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
                builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
                builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);

                if (BuildConfig.RESPONSE_TIME) {
                    builder.addInterceptor(new LoggingInterceptor());
                }

                client = builder.build();

            }
            return client;
        }

    }

    private static void logHttpMessage(String message) {
        DLog.d("OkHttp", message);
    }

}
