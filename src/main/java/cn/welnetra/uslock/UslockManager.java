/*
 * Talks to the backend for one app id: it fetches the keys at construction, authenticates key
 * holders, authorises locks, reports opens and looks up locks. It also wraps LibUslock signal
 * generation. Results arrive asynchronously through UslockCallback or a per-call AuthCallback.
 * Because the key request starts in the constructor, setCallback replays the stored init outcome
 * when it has already been received.
 */
package cn.welnetra.uslock;

import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UslockManager {

    HttpClient client;
    /**
     * These stay at -1 until the key response parses; a network_issue error before initialisation
     * leaves them at -1 while still marking ready.
     */
    long inKey = -1;
    long outKey = -1;
    boolean ready;
    UslockCallback callback;
    /**
     * Set after the init outcome has been handled, letting setCallback tell a finished key request
     * from a pending one.
     */
    boolean responded = false;
    TAErrorCode errorCode = null;

    UslockManager(String appId) {
        this.client = new HttpClient();
        this.client.setBasicAuth(appId, "null");
        this.loadKey();
    }

    void setHeaders(Map<String, String> headers) {
        client.setHeaders(headers);
    }

    void setCallback(UslockCallback callback) {
        this.callback = callback;
        // If the key request has not answered yet, nothing is sent here; loadKey's handlers notify
        // this callback later.
        if(responded) {
            if(ready) {
                callback.onReady();
            }else {
                callback.onInitFailed(errorCode);
            }
        }
    }


    /**
     * Posts the map as JSON. The callback must already be set, and a reply lacking a string id or
     * remark is treated as a server auth failure.
     */
    void authenticate(Map<String, String> map) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        Map<String, Object> formData = new HashMap<>();
        formData.putAll(map);
        client.request("POST", HttpClient.baseUrl + "/authenticate", formData, headers, new HttpClient.ResponseCallback() {
            @Override
            public void onArray(JSONArray data) {

            }

            @Override
            public void onObject(JSONObject data) {
                KeyHolder holder = new KeyHolder();
                try {
                    holder.id = data.getString("id");
                    holder.remark = data.getString("remark");
                    holder.rawJson = data.toString();
                    callback.onAuthenticated(holder);
                } catch (JSONException e) {
                    callback.onAuthFailed(TAErrorCode.AUTH_FAILED_SERVER);
                }
            }

            @Override
            public void onError(String msg) {
                callback.onAuthFailed(TAErrorCode.AUTH_FAILED_SERVER);
            }
        });
    }

    void authorize(KeyHolder holder, LockInfo2 lockInfo, LockListener.AuthCallback callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // Replies go to the AuthCallback argument, not the callback field; a null holder is sent
        // as key holder 0.
        paramMap.put("keyHolderId", holder == null ? "0" : holder.id);
        // Without a lock, no request is made and Failed is reported at once.
        if(lockInfo == null) {
            callback.onResult(TAAuthStatus.Failed);
            return;
        }
        paramMap.put("lockId", lockInfo.lockId);
        client.post(HttpClient.baseUrl + "/lock/authorize", paramMap, new HttpClient.ResponseCallback() {
            // Any array or object reply counts as Success; only onError yields Failed.
            @Override
            public void onArray(JSONArray data) {
                callback.onResult(TAAuthStatus.Success);
            }

            @Override
            public void onObject(JSONObject data) {
                callback.onResult(TAAuthStatus.Success);
            }

            @Override
            public void onError(String msg) {
                callback.onResult(TAAuthStatus.Failed);
            }
        });
    }

    void loadKey() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept","application/json");
        client.request("GET", HttpClient.baseUrl + "/key", null, headers, new HttpClient.ResponseCallback() {
            @Override
            public void onArray(JSONArray data) {

            }

            @Override
            public void onObject(JSONObject data) {
                // A reply missing either long key marks init as failed with
                // SDK_INIT_FAILED_SERVER; inKey may already be overwritten when only outKey is
                // absent.
                try {
                    UslockManager.this.inKey = data.getLong("inKey");
                    UslockManager.this.outKey = data.getLong("outKey");
                    UslockManager.this.ready = true;
                    if (callback != null) {
                        callback.onReady();
                    }
                }catch (JSONException e) {
                    Log.e("uslock-mgr","parse response error");
                    UslockManager.this.ready = false;
                    errorCode = TAErrorCode.SDK_INIT_FAILED_SERVER;
                    if (callback != null) {
                        callback.onInitFailed(errorCode);
                    }
                }
                responded = true;
            }

            @Override
            public void onError(String msg) {
                // A network_issue error before UsLockController is initialised counts as ready
                // with unchanged keys. Any other error, or one after initialisation, fails with
                // SDK_INIT_FAILED_NETWORK.
                if(!msg.equalsIgnoreCase("network_issue") || UsLockController.isInitialized()) {
                    UslockManager.this.ready = false;
                    errorCode = TAErrorCode.SDK_INIT_FAILED_NETWORK;
                    if (callback != null) {
                        callback.onInitFailed(errorCode);
                    }
                }else {
                    UslockManager.this.ready = true;
                    if (callback != null) {
                        callback.onReady();
                    }
                }
                responded = true;
            }
        });
    }

    int[] openSignal(long value) {
        return LibUslock.openSignal(value, 44100);
    }
    int[] frequencySignal(long value, int slot) {
        return LibUslock.triggerSignal(value, 44100, slot);
    }

    int[] selfCheckSignal(long value) {
        return LibUslock.plainSignal(value, 44100, 18000);
    }

    void reportOpen(long start, long end, Long lockId) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", lockId);
        map.put("created", start);
        // useTime is the span between the two timestamps; for example, start 1000 and end 1750
        // give 750, in whatever unit the caller uses.
        map.put("useTime", end - start);
        map.put("sdkVersion", "1.2.15");
        map.put("mobileOs", 2);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("mobileModel", Build.BRAND + " " + Build.MODEL);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type","application/json");
        // The report is fire-and-forget: every reply and error is ignored.
        client.request("POST",HttpClient.baseUrl + "/uslock/historys", map, headers, new HttpClient.ResponseCallback() {
            @Override
            public void onArray(JSONArray data) {

            }

            @Override
            public void onObject(JSONObject data) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    void lookupLock(long lockId) {
        LockInfo2 lock = new LockInfo2();
        lock.id = lockId;
        // The callback must be set. It receives a LockInfo2 holding only the id synchronously,
        // before the request is sent, and the server reply is then discarded.
        callback.onLockFetched(lock);
        String url = HttpClient.baseUrl + "/lock/" + lockId;
        Map<String,String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        client.request("GET", url, null, headers, new HttpClient.ResponseCallback() {
            @Override
            public void onArray(JSONArray data) {

            }

            @Override
            public void onObject(JSONObject data) {
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
