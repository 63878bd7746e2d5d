/*
 * Sends feedback messages as fire-and-forget JSON POST requests to a URL read from resources. One
 * lazily created instance owns one Volley queue, and each call to sendEmailService builds a body,
 * wraps it in a request and enqueues it. Responses and HTTP errors are ignored. Only exceptions
 * thrown while the request is being built are recorded to Crashlytics.
 */
package com.dradetro.smartvpn.service;

import android.content.Context;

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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.vpn.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class FeedbackService {
    private static FeedbackService INSTANCE;
    private String feedbackUrl;
    private RequestQueue requestQueue;
    private int MY_SOCKET_TIMEOUT_MS = 5000;

    private FeedbackService(Context ctx) {
        requestQueue = Volley.newRequestQueue(ctx);
        feedbackUrl = ctx.getResources().getString(R.string.feedback_url);
    }

    /**
     * Synchronized so two threads cannot create separate instances and queues; only the first
     * context passed in is used, and later ones are ignored.
     */
    public static synchronized FeedbackService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new FeedbackService(context);
        }
        return INSTANCE;
    }

    public void sendEmailService(String appName, String msg, String subject, String activity) {
        try {
            // For example, subject "VPN", activity "Main" and msg "hi" give three header lines
            // followed by "hi". The JSON subject field takes appName, while the subject argument
            // appears only inside this text.
            msg = "From app " + subject + "\n" + "Activity: " + activity + "\n" + "Massage: \n" + msg;
            JSONObject postData = new JSONObject();
            postData.put("subject", appName);
            postData.put("body", msg);
            postData.put("email", "feedback@mail.example");
            final String mRequestBody = postData.toString();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, feedbackUrl, new Response.Listener<String>() {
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
                        // Encodes the JSON as UTF-8 to match the declared content type; on an
                        // encoding failure the request is sent without a body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        return null;
                    }
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    // The response body is discarded and an empty string is returned, so only the
                    // parsed cache headers are kept.
                    return Response.success("", HttpHeaderParser.parseCacheHeaders(response));
                }
            };
            // Five-second socket timeout with Volley's default retry count and backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    MY_SOCKET_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
