// Stand-in for xUtils 2 (not served): requests and downloads over OkHttp; as in the library, every callback
// (onStart too) runs on the main thread, whichever thread sends.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        send(method, url, new RequestParams(), callBack);
    }

    /**
     * Returns nothing, where xUtils returns an HttpHandler through which the request can be
     * cancelled.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     RequestCallBack<String> callBack) {
        MAIN.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try (Response response = CLIENT.newCall(build(method, url, params)).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(body)));
                } else {
                    fail(callBack, new HttpException(response.code(), response.message()), body);
                }
            } catch (IOException | RuntimeException e) {
                fail(callBack, new HttpException(e), e.getMessage());
            }
        });
    }

    /** Downloads url into the file target, reporting progress. */
    public void download(String url, String target, boolean autoResume, boolean autoRename,
                         RequestCallBack<File> callBack) {
        MAIN.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            // autoResume and autoRename are ignored: the target file is always written from the
            // first byte under its given name, whereas xUtils can resume a partial file and rename
            // it from the response.
            File file = new File(target);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    fail(callBack, new HttpException(response.code(), response.message()), response.message());
                    return;
                }
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long total = response.body().contentLength();
                long current = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        long done = current;
                        MAIN.post(() -> callBack.onLoading(total, done, false));
                    }
                }
                MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (IOException | RuntimeException e) {
                fail(callBack, new HttpException(e), e.getMessage());
            }
        });
    }

    private static <T> void fail(RequestCallBack<T> callBack, HttpException error, String msg) {
        MAIN.post(() -> callBack.onFailure(error, msg));
    }

    private static Request build(HttpRequest.HttpMethod method, String url, RequestParams params) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] q : params.query) {
            urlBuilder.addQueryParameter(q[0], q[1]);
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        if (method == HttpRequest.HttpMethod.POST) {
            request.post(body(params));
        }
        return request.build();
    }

    private static RequestBody body(RequestParams params) {
        if (params.files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] b : params.body) {
                form.add(b[0], b[1] == null ? "" : b[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] b : params.body) {
            multipart.addFormDataPart(b[0], b[1] == null ? "" : b[1]);
        }
        for (Object[] f : params.files) {
            File file = (File) f[1];
            multipart.addFormDataPart((String) f[0], file.getName(),
                    RequestBody.create(file, MediaType.get((String) f[2])));
        }
        return multipart.build();
    }
}
