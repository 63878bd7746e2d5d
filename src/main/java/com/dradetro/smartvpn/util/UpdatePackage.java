/*
 * Reads the TRUSTED_APPS preference as a Gson map, puts its keys in a {"packages": [...]} body and
 * POSTs it with Basic auth to port 8080 of the given ip. The request goes on a Volley queue of its
 * own. doInBackground only queues the request; Volley answers later, saves the sent array under
 * LAST_PACKAGES on success, and stops the queue either way.
 */
package com.dradetro.smartvpn.util;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dradetro.vpn.AppConfig;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the split-tunnelling package list (the keys of the trusted-apps map) to the selected
 * server's API and keeps what it sent under LAST_PACKAGES.
 */
public class UpdatePackage extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final RequestQueue requestQueue;
    private final String ip;
    private final String userName;
    private final String passWord;

    public UpdatePackage(Context context, String ip, String userName, String passWord) {
        this.context = context;
        this.ip = ip;
        this.userName = userName;
        this.passWord = passWord;
        // newRequestQueue also starts the queue; both callbacks stop it, so the queue serves this
        // one request.
        requestQueue = Volley.newRequestQueue(context);
    }

    @Override
    protected Void doInBackground(Void... v) {
        final String url = "https://" + ip + ":8080/update_packages";
        try {
            String trustedApps = PreferenceManager.getDefaultSharedPreferences(context).getString(AppConfig.TRUSTED_APPS, null);
            Map<String, String> trustedAppsMap = new HashMap<>();
            // A missing or empty preference leaves the map empty, and the body becomes
            // {"packages":[]}, which is still sent.
            if (!TextUtils.isEmpty(trustedApps))
                trustedAppsMap = new Gson().fromJson(trustedApps, Map.class);
            JSONArray packages = new JSONArray(trustedAppsMap.keySet());
            JSONObject body = new JSONObject();
            body.put("packages", packages);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                    response -> {
                        requestQueue.stop();
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                                .putString(AppConfig.LAST_PACKAGES, packages.toString()).apply();
                    },
                    error -> {
                        requestQueue.stop();
                        Log.i("UpdatePackage", "not sent: " + error);
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // NO_WRAP keeps the base64 of "user:password" on one line; a trailing newline
                    // would break the header value.
                    headers.put("Authorization", "Basic " + Base64.encodeToString(String.format("%s:%s", userName, passWord).getBytes(), Base64.NO_WRAP));
                    return headers;
                }
            };
            requestQueue.add(request);
        } catch (Exception e) {
            Log.i("UpdatePackage", "not sent: " + e);
        }
        return null;
    }
}
