/*
 * Decides whether a device brand and model appear in a table of incompatible phones. The table
 * starts with built-in entries keyed by lower-cased brand. The constructor then requests the
 * server list, whose entries are merged in when the response arrives, so lookups made earlier see
 * only the built-in data.
 */
package cn.welnetra.uslock;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PhoneCompatibility {

    private final Map<String, String[]> incompatiblePhones;
    private final HttpClient client;

    PhoneCompatibility(String appKey) {
        this.incompatiblePhones = new HashMap<>();
        this.incompatiblePhones.put("Honor".toLowerCase(), new String[]{"CHM-CL00", "MYA-AL10"});
        this.incompatiblePhones.put("HUAWEI".toLowerCase(), new String[]{"H60-L03"});
        this.client = new HttpClient();
        this.client.setBasicAuth(appKey, "null");
        this.loadIncompatiblePhones();
    }

    private void loadIncompatiblePhones() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // An array response is ignored; only an object mapping brands to model arrays updates the
        // table.
        this.client.request("GET", HttpClient.baseUrl + "/incompatible/phones", null, headers, new HttpClient.ResponseCallback() {
            @Override
            public void onArray(JSONArray data) {
            }

            @Override
            public void onObject(JSONObject data) {
                if (data != null) {
                    try {
                        Iterator<String> iterator = data.keys();
                        while (iterator.hasNext()) {
                            try {
                                String next = iterator.next();
                                JSONArray raw = data.getJSONArray(next);
                                String[] models = new String[raw.length()];
                                for (int i = 0; i < raw.length(); i++) {
                                    models[i] = raw.getString(i);
                                }
                                // A server entry replaces the whole model list for that brand,
                                // including a built-in one.
                                PhoneCompatibility.this.incompatiblePhones.put(next.toLowerCase(), models);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("SpecialMobilePhone", "Load incompatible phone error:" + msg);
            }
        });
    }

    boolean isIncompatible(String brand, String model) {
        // Brand must not be null because it is lower-cased; models match ignoring case, so h60-l03
        // under brand HUAWEI returns true.
        String[] list = this.incompatiblePhones.get(brand.toLowerCase());
        if (list != null) {
            for(String item : list) {
                if(item.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean isCompatible(String brand, String model) {
        // Returns true for every input without consulting the table.
        return true;
    }
}
