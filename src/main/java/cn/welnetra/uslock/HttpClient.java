/*
 * Runs HTTP requests on AsyncTask's thread pool and hands each result to a ResponseCallback. A
 * RequestTask merges the client's default headers and Basic authorization into its connection.
 * Without parameters it first asks only the installed response cache, goes to the network on a
 * 504, and revalidates a cached 200 with If-Modified-Since. The body text, or the error body from
 * code 400 up, is parsed on the main thread into an object, an array or an error code.
 */
package cn.welnetra.uslock;

import android.annotation.TargetApi;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {

    /**
     * Address of the lock cloud. A setting: tests point it at a local server.
     */
    public static String baseUrl = "https://api.lockservice.example";

    /**
     * Authorization header value built by setBasicAuth and null until then; openConnection sets it
     * on every connection of every task.
     */
    private String authorization;

    /**
     * Headers added to every later request, set by setHeaders.
     */
    private final Map<String, String> defaultHeaders;

    public HttpClient() {
        defaultHeaders = new HashMap<>();
    }

    /**
     * Adds to the defaults without clearing them, replacing values under keys already present.
     * Each RequestTask copies the defaults when it is constructed, so tasks created earlier keep
     * the headers they had.
     */
    public void setHeaders(Map<String, String> headers) {
        defaultHeaders.putAll(headers);
    }

    /**
     * Builds a form-encoded body: each key and value is URL-encoded as UTF-8 and pairs are joined
     * by & in list order. For example (a, "x y") and (n, 5) give a=x+y&n=5, a null value gives the
     * text null, and an empty list gives an empty string.
     */
    private String encodeForm(List<Pair<String, Object>> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Pair<String, Object> pair : params) {
            if (first)
                first = false;
            else
                sb.append("&");

            sb.append(URLEncoder.encode(pair.first, "UTF-8"));
            sb.append("=");
            // Values that are not Strings are sent in their string form.
            sb.append(URLEncoder.encode(String.valueOf(pair.second), "UTF-8"));
        }

        return sb.toString();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void logCacheStats() {
        // UsLockController.installHttpCache lets requests go uncached when the cache could not be
        // installed; there are no stats to log then.
        if (HttpResponseCache.getInstalled() == null) {
            return;
        }
        Log.w("uslock-http", "cache hit count = " + HttpResponseCache.getInstalled().getHitCount() +
                ", request count = " + HttpResponseCache.getInstalled().getRequestCount() +
                ", network count = " + HttpResponseCache.getInstalled().getNetworkCount());
    }

    /**
     * Builds Basic followed by the Base64 of username:password, with NO_WRAP keeping it on one
     * header line; for example u and p give Basic dTpw.
     */
    public void setBasicAuth(String username, String password) {
        authorization = "Basic " + Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
    }

    /**
     * Returns at once, so several requests can be in flight together, and the callback is called
     * later on the main thread. A malformed URL is only logged and the callback is never called.
     */
    public void request(String method, String urlStr, Map<String, Object> params, Map<String, String> headers, ResponseCallback callback) {
        try {
            URL url = new URL(urlStr);
            RequestTask task = new RequestTask(callback, method, params, headers);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        } catch (MalformedURLException e) {
            Log.w("uslock-http", "malformed url");
        }
    }

    public void post(String urlStr, Map<String, Object> params, ResponseCallback callback) {
        request("POST", urlStr, params, null, callback);
    }

    private class RequestTask extends AsyncTask<URL, Void, String> {
        private ResponseCallback callback;

        private Map<String, Object> params;

        private Map<String, String> headers;

        private String method;

        /**
         * True when the body was read from getInputStream (codes below 400), false when read from
         * the error stream; onPostExecute reads it.
         */
        private boolean fromCache = false;

        /**
         * Null params or headers become empty maps. Defaults only fill keys the caller left out,
         * so a per-request header wins over a default with the same name. A caller's headers map
         * is written into directly.
         */
        public RequestTask(ResponseCallback cb, String method, Map<String, Object> p, Map<String, String> h){
            callback = cb;
            params = p;
            headers = h;
            this.method = method;

            if (params == null) {
                params = new HashMap<>();
            }
            if (headers == null) {
                headers = new HashMap<>();
            }
            for (Map.Entry<String, String> entry : defaultHeaders.entrySet()) {
                if (!headers.containsKey(entry.getKey())) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
        }

        /**
         * Opens and configures one connection and, when there are parameters, writes the body.
         * With parameters no Cache-Control is set and Content-Type defaults to form encoding;
         * without parameters and forCache, only-if-cached makes HttpResponseCache answer from
         * storage or with 504; otherwise no-cache sends the request to the network.
         */
        private HttpURLConnection openConnection(URL url, boolean forCache) throws IOException, JSONException {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Authorization", authorization);
            conn.setConnectTimeout(3000 /* milliseconds */);
            conn.setReadTimeout(3000);
            conn.setDoInput(true);
            if (params.size() > 0) {
                // Stored into headers before the copy loop below, so the default is sent and the
                // contains check further down always finds a value.
                if (headers.get("Content-Type") == null) {
                    headers.put("Content-Type",
                            "application/x-www-form-urlencoded;charset=utf-8");
                }
            } else if (forCache) {
                conn.setRequestProperty("Cache-Control", "only-if-cached");
            } else {
                conn.setRequestProperty("Cache-Control", "no-cache");
            }

            for(String key : headers.keySet()) {
                conn.addRequestProperty(key, headers.get(key));
            }

            conn.setRequestMethod(method);

            if(params.size() > 0) {
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                // A Content-Type containing application/json sends params as one JSON object, so
                // {a=1} becomes {"a":1}; any other type sends encodeForm's output.
                if (headers.get("Content-Type").contains("application/json")) {
                    JSONObject obj = new JSONObject();
                    for(Map.Entry<String, Object> entry : params.entrySet())
                        obj.put(entry.getKey(), entry.getValue());

                    writer.write(obj.toString());
                } else {
                    List<Pair<String, Object>> postData = new ArrayList<>();
                    for(Map.Entry entry : params.entrySet()) {
                        postData.add(Pair.create((String) entry.getKey(), entry.getValue()));
                    }
                    writer.write(encodeForm(postData));
                }

                writer.flush();
                writer.close();
            }

            return conn;
        }

        @Override
        protected String doInBackground(URL... mUrl) {
            URL url = mUrl[0];
            HttpURLConnection firstConn = null;
            InputStream is = null;
            try {
                firstConn = openConnection(url, true);
                int responseCode = firstConn.getResponseCode();
                // Without parameters, 504 is the cache's answer to only-if-cached when it holds no
                // usable entry, so the same request is repeated over the network; with parameters
                // the body is sent again.
                if (responseCode == 504) {
                    firstConn.disconnect();

                    firstConn = openConnection(url, false);
                    responseCode = firstConn.getResponseCode();
                    Log.d("uslock-http", "Cache not exists, request network and response code:"
                            + responseCode);
                }
                else if (responseCode == 200) {
                    // just try request if-modified-since because if we get
                    // any error just ignore it and remain this request
                    HttpURLConnection checkCacheConn = null;
                    try {
                        long lastTimestamp = firstConn.getLastModified();
                        if (lastTimestamp != 0l) {
                            checkCacheConn = openConnection(url, false);
                            checkCacheConn.setIfModifiedSince(lastTimestamp);
                            int checkCacheResponseCode = checkCacheConn.getResponseCode();
                            Log.d("uslock-http", "Check has cache, request network and response code:"
                                    + checkCacheResponseCode);

                            // Any code but 304, such as 200 with a new body or an error code,
                            // replaces firstConn and its code; on 304 the cached response is kept.
                            if (checkCacheResponseCode != 304) {
                                Log.d("uslock-http", "response changed, just replace the connection");

                                firstConn.disconnect();
                                // Both names now point at one connection, which is why the catch
                                // below compares them before disconnecting.
                                firstConn = checkCacheConn;
                                responseCode = checkCacheResponseCode;
                            }
                            else
                                checkCacheConn.disconnect();
                        }
                    }
                    catch (Exception ignore) {
                        Log.d("uslock-http", "ignore any check cache change");
                        if (checkCacheConn != null && checkCacheConn != firstConn) {
                            checkCacheConn.disconnect();
                        }
                    }
                }

                // Codes of 400 and above read the error body, so a JSON error from the server
                // still reaches onPostExecute.
                if(responseCode >= 400)
                {
                    is = new BufferedInputStream(firstConn.getErrorStream());
                    fromCache = false;
                }
                else
                {
                    is = new BufferedInputStream(firstConn.getInputStream());
                    fromCache = true;
                }

                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder builder = new StringBuilder(is.available());
                String line;
                // readLine drops line ends, so each line is rejoined with \n: a body without a
                // final newline gains one, and an empty body gives an empty string.
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append("\n");
                }
                is.close();
                reader.close();
                firstConn.disconnect();
                return builder.toString();
            } catch (IOException e) {
                // The checks only choose a log message; every IOException returns the same marker,
                // which onPostExecute maps to network_issue.
                if (e instanceof ConnectException)
                    Log.e("uslock-http", "连接异常");

                //Socket连接超时异常
                if (e instanceof SocketTimeoutException)
                    Log.e("uslock-http", "Socket连接超时");

                //Http连接超时异常
                if (e instanceof ConnectTimeoutException)
                    Log.e("uslock-http", "Http连接超时");

                if (e instanceof java.net.UnknownHostException)
                    Log.e("uslock-http", "无法解析地址，可能是路由器问题");

                return "NETWORK_ISSUE";
            } catch (Exception e) {
                Log.e("uslock-http", "server request exception: " + e.getLocalizedMessage());
                // This text is not NETWORK_ISSUE, so onPostExecute tries to parse it as JSON,
                // fails as both object and array, and reports bad_response_format.
                return "NETWORK_EXCEPTION" + e.getLocalizedMessage();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignore) {
                    }
                }
                if (firstConn != null) {
                    firstConn.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(final String s) {
            if (s != null && !"NETWORK_ISSUE".equalsIgnoreCase(s)) {
                // An empty body from a response below 400 becomes an empty object instead of a
                // format error.
                if (fromCache && s.length() == 0) {
                    callback.onObject(new JSONObject());
                    return;
                }

                logCacheStats();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    try {
                        int status = jsonObject.getInt("httpStatus");
                        Log.i("uslock-http", "http status " + status);
                        callback.onError(jsonObject.optString("developerMessage"));
                    }
                    catch (JSONException ignore) {
                        callback.onObject(jsonObject);
                    }

                } catch (JSONException notObj) {
                    try {
                        JSONArray jsonArray = new JSONArray(s);
                        callback.onArray(jsonArray);
                    } catch (JSONException bad) {
                        callback.onError("bad_response_format");
                    }
                }
            } else {
                callback.onError("network_issue");
            }
        }
    }


    public interface ResponseCallback {
        void onObject(JSONObject object);
        void onArray(JSONArray array);
        void onError(String code);
    }
}
