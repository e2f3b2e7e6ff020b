// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp): an
// HttpDataSource that reads the requested range of a URI through an OkHttp client.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {
  private final Call.Factory callFactory;
  private final String userAgent;
  private final CacheControl cacheControl;
  private final RequestProperties defaultRequestProperties;
  private final RequestProperties requestProperties = new RequestProperties();
  private DataSpec dataSpec;
  private Response response;
  private InputStream stream;
  private boolean opened;
  private long bytesToRead;
  private long bytesRead;

  OkHttpDataSource(Call.Factory callFactory, String userAgent, CacheControl cacheControl, RequestProperties defaultRequestProperties) {
    super(true);
    this.callFactory = callFactory;
    this.userAgent = userAgent;
    this.cacheControl = cacheControl;
    this.defaultRequestProperties = defaultRequestProperties;
  }

  @Override
  public Uri getUri() {
    return response != null ? Uri.parse(response.request().url().toString()) : dataSpec != null ? dataSpec.uri : null;
  }

  @Override
  public int getResponseCode() {
    return response != null ? response.code() : -1;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return response != null ? response.headers().toMultimap() : Collections.emptyMap();
  }

  @Override
  public void setRequestProperty(String name, String value) {
    requestProperties.set(name, value);
  }

  @Override
  public void clearRequestProperty(String name) {
    requestProperties.remove(name);
  }

  @Override
  public void clearAllRequestProperties() {
    requestProperties.clear();
  }

  @Override
  public long open(DataSpec dataSpec) throws HttpDataSourceException {
    this.dataSpec = dataSpec;
    bytesRead = 0;
    transferInitializing(dataSpec);
    Map<String, String> headers = new HashMap<>(defaultRequestProperties.getSnapshot());
    headers.putAll(requestProperties.getSnapshot());
    headers.putAll(dataSpec.httpRequestHeaders);
    Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
    for (Map.Entry<String, String> header : headers.entrySet()) {
      request.header(header.getKey(), header.getValue());
    }
    if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
      String end = dataSpec.length != C.LENGTH_UNSET ? String.valueOf(dataSpec.position + dataSpec.length - 1) : "";
      request.header("Range", "bytes=" + dataSpec.position + "-" + end);
    }
    if (userAgent != null) {
      request.header("User-Agent", userAgent);
    }
    if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
      request.header("Accept-Encoding", "identity");
    }
    if (cacheControl != null) {
      request.cacheControl(cacheControl);
    }
    RequestBody body = dataSpec.httpBody != null ? RequestBody.create(dataSpec.httpBody) : null;
    request.method(dataSpec.getHttpMethodString(), body);
    try {
      response = callFactory.newCall(request.build()).execute();
      stream = response.body().byteStream();
      int code = response.code();
      // Every 416 counts as an empty range here, and open returns 0. ExoPlayer accepts a 416 only
      // when the requested position equals the resource size in the Content-Range header. It then
      // returns the requested length, or 0 when the length is unset. Any other 416 makes it throw
      // InvalidResponseCodeException.
      if (code == 416) {
        // A range that starts at the end of the resource: nothing to read.
        bytesToRead = 0;
      } else if (!response.isSuccessful()) {
        byte[] errorBody = response.body().bytes();
        Map<String, List<String>> responseHeaders = response.headers().toMultimap();
        String message = response.message();
        close();
        throw new InvalidResponseCodeException(code, message, null, responseHeaders, dataSpec, errorBody);
      } else {
        // A server that ignored the range sends the whole resource: skip to the position.
        long skip = code == 200 ? dataSpec.position : 0;
        long contentLength = response.body().contentLength();
        bytesToRead = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length
            : contentLength != -1 ? contentLength - skip : C.LENGTH_UNSET;
        while (skip > 0) {
          long skipped = stream.skip(skip);
          if (skipped <= 0) {
            throw new IOException("Unable to skip to position " + dataSpec.position);
          }
          skip -= skipped;
        }
      }
    } catch (IOException e) {
      if (e instanceof HttpDataSourceException) {
        throw (HttpDataSourceException) e;
      }
      close();
      throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
    }
    opened = true;
    transferStarted(dataSpec);
    return bytesToRead;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
    if (length == 0) {
      return 0;
    }
    if (bytesToRead != C.LENGTH_UNSET) {
      if (bytesRead == bytesToRead) {
        return C.RESULT_END_OF_INPUT;
      }
      length = (int) Math.min(length, bytesToRead - bytesRead);
    }
    try {
      int read = stream.read(buffer, offset, length);
      if (read == -1) {
        return C.RESULT_END_OF_INPUT;
      }
      bytesRead += read;
      bytesTransferred(read);
      return read;
    } catch (IOException e) {
      throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_READ);
    }
  }

  @Override
  public void close() {
    if (opened) {
      opened = false;
      transferEnded();
    }
    if (response != null) {
      response.close();
      response = null;
    }
    stream = null;
  }

  public static final class Factory implements HttpDataSource.Factory {
    private final Call.Factory callFactory;
    private final RequestProperties defaultRequestProperties = new RequestProperties();
    private String userAgent;
    private CacheControl cacheControl;

    public Factory(Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    public Factory setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public Factory setCacheControl(CacheControl cacheControl) {
      this.cacheControl = cacheControl;
      return this;
    }

    @Override
    public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
      this.defaultRequestProperties.clearAndSet(defaultRequestProperties);
      return this;
    }

    @Override
    public OkHttpDataSource createDataSource() {
      return new OkHttpDataSource(callFactory, userAgent, cacheControl, defaultRequestProperties);
    }
  }
}
