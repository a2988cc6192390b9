// Stand-in for Fast Android Networking's com.androidnetworking.common.ANRequest (with its GetRequestBuilder and
// DownloadBuilder): each request runs over HttpURLConnection on a background thread and its listener hears the
// result on the main thread, like the library. An HTTP error status, an IO or a JSON failure reaches onError.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Each request here starts its own thread and maps Priority to a Java thread priority, HIGH and
 * IMMEDIATE alike getting the maximum, whereas the library queues requests on a shared executor
 * ordered by priority. The stub sends a bare GET over HttpURLConnection with no headers, cache or
 * way to cancel, and reports no download progress.
 */
public class ANRequest {

    private final String url;
    private final Priority priority;
    private final String dirPath;
    private final String fileName;

    private ANRequest(String url, Priority priority, String dirPath, String fileName) {
        this.url = url;
        this.priority = priority;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    private interface Body<T> {
        T parse(String text) throws JSONException;
    }

    private interface Result<T> {
        void deliver(T value, ANError error);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        fetch(JSONObject::new, (value, error) -> {
            if (error != null) listener.onError(error);
            else listener.onResponse(value);
        });
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        fetch(JSONArray::new, (value, error) -> {
            if (error != null) listener.onError(error);
            else listener.onResponse(value);
        });
    }

    public void getAsString(StringRequestListener listener) {
        fetch(text -> text, (value, error) -> {
            if (error != null) listener.onError(error);
            else listener.onResponse(value);
        });
    }

    public void startDownload(DownloadListener listener) {
        start(() -> {
            ANError error = null;
            try {
                HttpURLConnection connection = open();
                File dir = new File(dirPath);
                dir.mkdirs();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    copy(in, out);
                } finally {
                    connection.disconnect();
                }
            } catch (ANError e) {
                error = e;
            } catch (IOException e) {
                error = new ANError(0, null, "connectionError", e);
            }
            ANError result = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) listener.onError(result);
                else listener.onDownloadComplete();
            });
        });
    }

    private <T> void fetch(Body<T> body, Result<T> result) {
        start(() -> {
            T value = null;
            ANError error = null;
            try {
                HttpURLConnection connection = open();
                try (InputStream in = connection.getInputStream()) {
                    value = body.parse(read(in));
                } finally {
                    connection.disconnect();
                }
            } catch (ANError e) {
                error = e;
            } catch (IOException e) {
                error = new ANError(0, null, "connectionError", e);
            } catch (JSONException e) {
                error = new ANError(0, null, "parseError", e);
            }
            T v = value;
            ANError e = error;
            new Handler(Looper.getMainLooper()).post(() -> result.deliver(v, e));
        });
    }

    private void start(Runnable work) {
        Thread thread = new Thread(work, "ANRequest " + url);
        thread.setPriority(priority == Priority.LOW ? Thread.MIN_PRIORITY
                : priority == Priority.MEDIUM ? Thread.NORM_PRIORITY : Thread.MAX_PRIORITY);
        thread.start();
    }

    private HttpURLConnection open() throws IOException, ANError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        if (code >= 400) {
            InputStream err = connection.getErrorStream();
            String body = err == null ? null : read(err);
            connection.disconnect();
            throw new ANError(code, body, "responseFromServerError", null);
        }
        return connection;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, priority, null, null);
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, priority, dirPath, fileName);
        }
    }
}
