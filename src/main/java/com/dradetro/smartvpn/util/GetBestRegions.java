/*
 * Asks a server at a given IP for recommended regions for the user's time zone and hands the
 * result to a listener. The background task only builds and enqueues an authenticated POST. The
 * answer arrives later through Volley callbacks, not through the task's return value. A JSON parse
 * failure, an HTTP error or an exception while building the request each end with the listener
 * getting an empty list, while a successful response delivers the parsed cities. The queue is
 * stopped once a response or error arrives.
 */
package com.dradetro.smartvpn.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dradetro.vpn.region.RegionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBestRegions extends AsyncTask<Void, Void,Void> {

    private final Context context;
    private final RequestQueue requestQueue;
    private final RegionsRecommendationListener updateListener;
    private final String ip;
    private final String userName;
    private final String passWord;
    private int TIMEOUT=1500;

    /**
     * The argument order puts password before userName. A new Volley queue is created per task and
     * is stopped after its one response.
     */
    public GetBestRegions(String password, String userName, String ip, RegionsRecommendationListener listener,
                          Context context) {
        this.passWord=password;
        this.userName=userName;
        this.ip=ip;
        this.updateListener=listener;
        this.context=context;
        requestQueue = Volley.newRequestQueue(context);
    }

    @Override
    protected Void doInBackground(Void... v) {
        // The server is reached over HTTPS on port 8080 at the supplied IP.
        final String url="https://" + ip + ":8080/get_best_regions";
        try {
            String timeZone = RegionManager.getInstance(context).getUserTimeZoneRegion();
            JSONObject requestBody = new JSONObject();
            try {
                // If adding the time zone fails, the request still goes out with an empty body
                // object.
                requestBody.put("timeZone",timeZone);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                    (Request.Method.POST, url, requestBody,  new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            ArrayList<String> cities=new ArrayList<>();
                            try {
                                // A missing "regions" key throws JSONException, which is caught so
                                // the listener gets an empty list; a failure partway through the
                                // array keeps the cities read so far.
                                JSONArray citiesJ = (JSONArray) response.get("regions");
                                if (citiesJ != null) {
                                    for (int i = 0; i < citiesJ.length(); i++) {
                                        String city = citiesJ.getString(i);
                                        cities.add(city);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Stopping the queue ends its dispatcher threads, since this queue
                            // serves only this one request.
                            requestQueue.stop();
                            updateListener.onRegionsUpdated(cities);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the listener still gets an empty list
                            requestQueue.stop();
                            ArrayList<String> list=new ArrayList<>();
                            updateListener.onRegionsUpdated(list);
                        }
                    })  {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String,String> headersSys = new HashMap<String,String>();
                    // Basic auth over "user:pass", base64-encoded with NO_WRAP so no newline ends
                    // up in the header; for user "a" and password "b" the value is "Basic YTpi".
                    headersSys.put("Authorization", "Basic "+ Base64.encodeToString(String.format("%s:%s",userName,passWord).getBytes(),Base64.NO_WRAP));
                    return headersSys;
                }};
            // Timeout of 1.5 seconds per attempt, with Volley's default retries and backoff.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    TIMEOUT,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(jsonObjectRequest);
        }catch (Exception e){
            e.printStackTrace();
            updateListener.onRegionsUpdated(new ArrayList<String>());
        }
        return null;
    }
}
