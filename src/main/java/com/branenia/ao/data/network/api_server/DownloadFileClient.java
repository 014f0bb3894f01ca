/*
 * Downloads a URL to a local file through a Retrofit interface. When a listener is given, its
 * OkHttp client wraps every response body in a body that reports progress. downloadImages
 * subscribes the call on the io scheduler, writes the body to the file inside map, and delivers
 * the file or the error to the subscriber on the Android main thread. Progress callbacks fire on
 * the thread that reads the body, not on the main thread.
 */
package com.branenia.ao.data.network.api_server;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * Downloads a file to disk off the main thread, reporting progress to the listener if one is
 * given; the subscriber hears the result on the main thread.
 */
public class DownloadFileClient {

    private final IRestClient client;

    public DownloadFileClient(String baseUrl, DownloadProgressListener listener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS);
        if (listener != null) {
            // As a network interceptor, it swaps in the counting body before the download reads
            // it, so every read in the writeAll below reports progress.
            builder.addNetworkInterceptor(chain -> {
                okhttp3.Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
            });
        }
        client = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(IRestClient.class);
    }

    public void downloadImages(String url, File file, Subscriber<File> subscriber) {
        client.download(url)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ResponseBody body = response.body();
                    try {
                        // A non-2xx code or a missing body becomes an IOException carrying the
                        // code, for example 404, and so reaches the subscriber's onError.
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("Download failed, HTTP code: " + response.code());
                        }
                        // try-with-resources closes the file sink even if writeAll throws; bytes
                        // already written stay in the file.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                            sink.writeAll(body.source());
                        }
                        return file;
                    } catch (IOException e) {
                        // Exceptions.propagate wraps the checked IOException in a RuntimeException
                        // so the lambda can throw it, and RxJava routes it to onError.
                        throw Exceptions.propagate(e);
                    } finally {
                        // Runs on success and failure alike, so the response body is always
                        // released.
                        if (body != null) body.close();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public interface DownloadProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one stream and one running
            // total.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // At end of stream read is -1, and adding 0 keeps the count exact: reads
                        // of 500 then -1 leave total at 500.
                        total += read != -1 ? read : 0;
                        // An unknown length (-1) is reported as 0; done is true only on the
                        // end-of-stream read.
                        listener.update(total, Math.max(body.contentLength(), 0), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
