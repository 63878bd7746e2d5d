/*
 * Sends analytics events both to Firebase Analytics and, as JSON over HTTP POST, to a separate
 * stats backend through a Volley queue. The single instance is built on the first getInstance
 * call: it reads the user's time zone and user id, sets them as Firebase user properties, and,
 * when Utils.getUserId flags it, registers the user with the backend. Each send overload logs the
 * Firebase event and then reduces its payload to one extraData string for sendInternalEvent.
 * Requests are fire-and-forget: responses and network errors are ignored, and exceptions while
 * building them go to Crashlytics.
 */
package com.dradetro.vpn.appstat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.BuildConfig;
import com.dradetro.vpn.R;
import com.dradetro.vpn.Utils;
import com.dradetro.vpn.appstat.enums.StatEvents;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONObject;

public class AppStatisticService {

    /**
     * Static, yet assigned in the constructor, which getInstance runs at most once.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    private static AppStatisticService INSTANCE;
    private RequestQueue analyticsRequest;
    private String userUuid;
    private String userTimeZone;
    /**
     * Per-attempt timeout of 15 seconds applied to both POST requests.
     */
    private int MY_SOCKET_TIMEOUT_MS = 15 * 1000;


    /**
     * Order matters here: userTimeZone and the request queue must be set before createNewUser,
     * which puts the time zone in its body and adds to the queue.
     */
    private AppStatisticService(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        userTimeZone = Utils.getUserTimeZoneRegion();
        firebaseAnalytics.setUserProperty("tz", userTimeZone);
        analyticsRequest = Volley.newRequestQueue(context);
        // The pair's first element is the id; when its second element is true the user is posted
        // to the backend.
        Pair<String, Boolean> userId = Utils.getUserId(context);
        userUuid = userId.first;
        if(userId.second) {
            createNewUser(context, userUuid);
        }
        firebaseAnalytics.setUserProperty("uid", userUuid);

    }

    /**
     * Only the context from the first call is used; later contexts are ignored.
     */
    public synchronized static AppStatisticService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AppStatisticService(context);
        }
        return INSTANCE;
    }


    /**
     * A null exception yields an empty Firebase bundle and an empty extraData for the backend.
     */
    public void send(StatEvents event, Exception ex) {
        Bundle bundle = new Bundle();
        if (ex != null) {
            bundle.putString("EXCEPTION", ex.getMessage());
        }
        firebaseAnalytics.logEvent(event.toString(), bundle);
        sendInternalEvent(event, ex);
    }
    /**
     * The number goes to Firebase as an int and to the backend as text, e.g. 42 becomes "42".
     */
    public void send(StatEvents event, int extraData) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_DATA", extraData);
        firebaseAnalytics.logEvent(event.toString(), bundle);
        sendInternalEvent(event, extraData);
    }

    public void send(StatEvents event, String extraData) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DATA", extraData);
        firebaseAnalytics.logEvent(event.toString(), bundle);
        sendInternalEvent(event, extraData);
    }

    public void send(StatEvents event) {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(event.toString(), bundle);
        sendInternalEvent(event, "");
    }

    /**
     * The caller's bundle reaches only Firebase; the backend gets an empty extraData.
     */
    public void send(StatEvents event, Bundle bundle) {
        firebaseAnalytics.logEvent(event.toString(), bundle);
        sendInternalEvent(event, "");
    }

    /**
     * Posts the registration body, with isNew always true, device as manufacturer and model joined
     * by "-", and os as the SDK level.
     */
    private void createNewUser(Context context, String userUuid){
        try {
            final JSONObject body = new JSONObject();
            body.put("appName",context.getString(R.string.app_name));
            body.put("appId", AppConfig.APP_ID);
            body.put("timeZone", userTimeZone);
            body.put("uid", userUuid);
            body.put("language", Locale.getDefault().getLanguage());
            body.put("device", Build.MANUFACTURER + "-" + Build.MODEL);
            body.put("os", Build.VERSION.SDK_INT);
            body.put("isNew", true);

            final String mRequestBody = body.toString();

            // Both listeners are empty, so the outcome of the request never reaches the app.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://analytics.app-stats.example/user/createNewUser", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // Volley sends these bytes as the body; an encoding failure sends no body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        return null;
                    }
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    String responseString = "";
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    MY_SOCKET_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            analyticsRequest.add(stringRequest);
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * A null exception becomes an empty string; otherwise its message is sent.
     */
    private void sendInternalEvent(StatEvents event, Exception ex) {
        String extraData = ex == null ? "": ex.getMessage();
        sendInternalEvent(event, extraData);

    }

    /**
     * Converts the number to its decimal string and delegates to the String overload.
     */
    private void sendInternalEvent(StatEvents event, int number){
        String extraData = "";
        try {
            extraData = String.valueOf(number);
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        sendInternalEvent(event, extraData);
    }

    /**
     * Builds a body of the form uid plus an event object holding eventId, eventName, appVersion
     * and extraData, and posts it like createNewUser.
     */
    private void sendInternalEvent(StatEvents event, String extraData){
        try {
            final JSONObject body = new JSONObject();
            body.put("uid", userUuid);

            final JSONObject action = new JSONObject();
            action.put("eventId", event.getId());
            // Uses the same toString value that the send methods pass to Firebase as the event
            // name, so both sinks share one name.
            action.put("eventName", event.toString());
            action.put("appVersion", BuildConfig.VERSION_NAME);
            action.put("extraData", extraData);

            body.put("event", action);
            final String mRequestBody = body.toString();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://analytics.app-stats.example/user/addEventToUser", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        return null;
                    }
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    String responseString = "";
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    MY_SOCKET_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            analyticsRequest.add(stringRequest);
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
