/*
 * Keeps one shared, in-memory list of VPN server configurations and a list of UDP endpoints,
 * fetched either from Firestore or from an HTTP backend. startServerManager chooses the source: a
 * FIREBASE domain sets useFirebase, and any other domain is probed with isAlive, falling through
 * to higher ids until one answers, which fills the URLs the HTTP paths post to. init and
 * initWithRetries fill the server list through getAlternativeDataServers and
 * updateServerListFromAlternativeServer, which replace the list and then notify the listener.
 * getServerDataConfig reads per-server config data from a local DBHelper cache before asking the
 * network, and stores what it fetches. The lookup methods scan the shared list by IP, session
 * load, country or id.
 */
package com.dradetro.vpn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.gson.Gson;
import com.dradetro.smartvpn.database.DBHelper;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.IsAliveDelegate;
import com.dradetro.smartvpn.util.PremiumVPNServerListListener;
import com.dradetro.smartvpn.util.ServerDataListener;
import com.dradetro.smartvpn.util.ServerManagerDelegate;
import com.dradetro.smartvpn.util.VpnDomains;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.appstat.pojos.UdpServerPojo;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Process-wide holder: every field lives on the single INSTANCE, so a list loaded by one caller is
 * what every later lookup in the app reads.
 */
public class ServerManager {
    /**
     * These three URLs are set only by startServerManager, from the chosen domain's base URL, and
     * stay null while the Firebase source is in use.
     */
    private String allServersUrl;
    private String serverDataUrl;
    private String isAliveUrl;
    /**
     * Created lazily on the first getServerDataConfig call; it caches config data keyed by
     * firebaseDocId.
     */
    private DBHelper dbHelper;
    /**
     * Socket timeout in milliseconds, shared by every Volley retry policy in this class.
     */
    private int MY_SOCKET_TIMEOUT_MS = 5000;
    /**
     * Shared server list that each fetch path replaces and each lookup reads; the getter hands out
     * this same list object, so callers see later replacements.
     */
    private List<VpnConfigurationPojo> vpnConfigurationPojoList = new ArrayList<>();
    /**
     * init seeds two default endpoints when this is empty, and updateUdpServerList replaces them
     * with Firestore documents.
     */
    private List<UdpServerPojo> udpServerPojoList = new ArrayList<>();
    /**
     * Each queue is built lazily on first use: requestQueue in getAlternativeDataServers,
     * requestQueueDataConfig in getServerDataConfig, aliveRequest in isAlive.
     */
    private RequestQueue requestQueue, requestQueueDataConfig, aliveRequest;
    private static ServerManager INSTANCE = null;
    /**
     * Only startServerManager sets this, when it resolves the FIREBASE domain; nothing in this
     * class sets it back to false.
     */
    private boolean useFirebase = false;
    /**
     * Bound to the main looper so results parsed on Volley's network thread can be applied and
     * reported on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private ServerManager() {
    }

    /**
     * synchronized so two threads calling this for the first time cannot each build their own
     * instance.
     */
    public static synchronized ServerManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServerManager();
        }
        return INSTANCE;
    }

    public List<VpnConfigurationPojo> getVpnConfigurationPojoList() {
        return vpnConfigurationPojoList;
    }

    public List<UdpServerPojo> getUdpServerPojoList() {
        return udpServerPojoList;
    }

    /**
     * A list that is already loaded is reported at once without any network call; only an empty
     * list triggers a fetch. A null listener is allowed on both paths, and the UDP defaults are
     * added only when that list is empty, so repeated calls never duplicate them.
     */
    public void init(PremiumVPNServerListListener premiumVPNServerListListener, Context context) {
        if (udpServerPojoList.size() == 0) {
            udpServerPojoList.add(new UdpServerPojo("203.0.113.10", 6111));
            udpServerPojoList.add(new UdpServerPojo("203.0.113.11", 6111));
        }

        if (vpnConfigurationPojoList.size() > 0) {
            if (premiumVPNServerListListener != null)
                premiumVPNServerListListener.onPremiumVPNServerListUpdated();
        } else
            updateServerList(premiumVPNServerListListener, context);
    }


    /**
     * Retries only while the list is still empty after an "updated" callback. For example, retries
     * = 2 allows at most three fetches. Each retry reaches the network, because init fetches only
     * when the list is empty. onError is passed straight through without a retry, and
     * premiumVPNServerListListener must not be null.
     */
    public void initWithRetries(PremiumVPNServerListListener premiumVPNServerListListener, int retries, Context context) {
        // Wraps the caller's listener so each "updated" callback can be checked against the shared
        // list before it is passed on.
        init(new PremiumVPNServerListListener() {
            @Override
            public void onPremiumVPNServerListUpdated() {
                if (vpnConfigurationPojoList.isEmpty() && retries > 0) {
                    initWithRetries(premiumVPNServerListListener, retries - 1, context);
                } else {
                    premiumVPNServerListListener.onPremiumVPNServerListUpdated();
                }
            }

            @Override
            public void onError() {
                premiumVPNServerListListener.onError();
            }
        }, context);
    }

    /**
     * Linear scan that returns the first entry whose IP equals ip; it returns null both when the
     * list is empty and when no entry matches.
     */
    public VpnConfigurationPojo getPremiumVPNServer(String ip) {
        if (vpnConfigurationPojoList.size() > 0) {
            for (VpnConfigurationPojo vpnConfigurationPojo : vpnConfigurationPojoList) {
                if (vpnConfigurationPojo.getIp().equals(ip)) {
                    return vpnConfigurationPojo;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Starts with the first entry and switches only on a strictly smaller count, so ties keep the
     * earlier server. For session counts "3", "1", "1" the second entry wins. Counts are strings
     * parsed with Integer.valueOf, so a non-numeric value throws NumberFormatException.
     */
    public VpnConfigurationPojo getMinimumSessionsPremiumVPNServer() {
        VpnConfigurationPojo vpnConfigurationPojoResult;
        if (vpnConfigurationPojoList.size() > 0) {
            vpnConfigurationPojoResult = vpnConfigurationPojoList.get(0);
            for (VpnConfigurationPojo vpnConfigurationPojo : vpnConfigurationPojoList) {
                if (Integer.valueOf(vpnConfigurationPojo.getNumVpnSessions()) < Integer.valueOf(vpnConfigurationPojoResult.getNumVpnSessions())) {
                    vpnConfigurationPojoResult = vpnConfigurationPojo;
                }
            }
            return vpnConfigurationPojoResult;
        } else {
            return null;
        }
    }

    /**
     * A server is kept when its limit is negative or its session count is below the limit. With
     * limit "10", a count of "9" is kept and "10" is dropped; with limit "-1" it is kept whatever
     * the count.
     */
    public List<VpnConfigurationPojo> getAvailablePremiumVPNServers() {
        List<VpnConfigurationPojo> result = new ArrayList<>();
        if (vpnConfigurationPojoList.size() > 0) {
            for (VpnConfigurationPojo vpnConfigurationPojo : vpnConfigurationPojoList) {
                // a negative session limit means the server is unlimited
                if (Integer.valueOf(vpnConfigurationPojo.getVpnSessionLimit()) < 0 || Integer.valueOf(vpnConfigurationPojo.getNumVpnSessions()) < Integer.valueOf(vpnConfigurationPojo.getVpnSessionLimit())) {
                    result.add(vpnConfigurationPojo);
                }
            }
        }
        return result;
    }

    /**
     * Same capacity filter as getAvailablePremiumVPNServers, then an exact, case-sensitive match
     * on the short country code.
     */
    public List<VpnConfigurationPojo> getAvailablePremiumVPNServersFromSpecificCountry(String countryShort) {
        List<VpnConfigurationPojo> result = new ArrayList<>();
        if (vpnConfigurationPojoList.size() > 0) {
            for (VpnConfigurationPojo vpnConfigurationPojo : vpnConfigurationPojoList) {
                if (Integer.valueOf(vpnConfigurationPojo.getVpnSessionLimit()) < 0 || Integer.valueOf(vpnConfigurationPojo.getNumVpnSessions()) < Integer.valueOf(vpnConfigurationPojo.getVpnSessionLimit())) {
                    if (vpnConfigurationPojo.getCountryShort().equals(countryShort)) {
                        result.add(vpnConfigurationPojo);
                    }
                }
            }
        }
        return result;
    }

    public boolean isEmpty() {
        return vpnConfigurationPojoList.size() == 0;
    }

    /**
     * Picks a uniformly random endpoint from the UDP list; when that list is null or empty it
     * builds a fresh endpoint with the same address and port as the second default that init
     * seeds.
     */
    public UdpServerPojo getRandomUdpServer() {
        Integer randomNumber = null;
        if (udpServerPojoList != null && udpServerPojoList.size() > 0) {
            // nextInt(size) yields 0 to size - 1, so with two endpoints the index is 0 or 1.
            randomNumber = new Random().nextInt(udpServerPojoList.size());
            randomNumber = randomNumber >= udpServerPojoList.size() ? 0 : randomNumber;
        }
        if (udpServerPojoList != null && udpServerPojoList.size() > 0) {
            return udpServerPojoList.get(randomNumber);
        } else {
            UdpServerPojo udpServerPojo = new UdpServerPojo();
            udpServerPojo.setPort(6111);
            udpServerPojo.setIp("203.0.113.11");
            return udpServerPojo;
        }
    }

    /**
     * Reads the collection from the server only, bypassing Firestore's local cache. An empty or
     * failed query falls back to getAlternativeDataServers with no listener, so no one is notified
     * of the outcome.
     */
    public void updateServerListInBackground(Context context) {
        Log.i("_UpdateServers_", "updateServerListInBackground");
        CollectionReference colRef = FirebaseFirestore.getInstance().collection(VpnConfigurationPojo.COLLECTION_NO_DATA);
        Log.i("_UpdateServers_", "firebaseFirestore.collection - COLLECTION_NO_DATA");
        colRef.get(Source.SERVER).addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    if (task.getResult().getDocuments().size() == 0) {
                        getAlternativeDataServers(context, null);
                        return;
                    }
                    // This local list shadows the field; documents are collected here first so the
                    // shared list is touched only once parsing is done.
                    List<VpnConfigurationPojo> vpnConfigurationPojoList = new LinkedList<>();
                    for (DocumentSnapshot document : task.getResult().getDocuments()) {
                        try {
                            VpnConfigurationPojo vpnConfigurationPojo = document.toObject(VpnConfigurationPojo.class);
                            vpnConfigurationPojoList.add(vpnConfigurationPojo);
                        } catch (Exception e) {
                            // A document that cannot be mapped is recorded and skipped, so the
                            // rest still load.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    // Replacing only on a non-empty result keeps the previous servers when every
                    // document failed to map.
                    if (vpnConfigurationPojoList.size() > 0) {
                        ServerManager.this.vpnConfigurationPojoList.clear();
                        ServerManager.this.vpnConfigurationPojoList.addAll(vpnConfigurationPojoList);
                    }
                } else {
                    getAlternativeDataServers(context, null);
                    FirebaseCrashlytics.getInstance().recordException(task.getException());
                    Log.i("_UpdateServers_", "cannot retrive servers:" + task.getException().getMessage());
                }
            }
        });
    }

    private void updateServerList(PremiumVPNServerListListener premiumVPNServerListListener, Context context) {
        getAlternativeDataServers(context, premiumVPNServerListListener);
    }

    /**
     * The returned list is always new and empty; the real results land in the shared field
     * asynchronously. The queue must exist before the HTTP path adds its request, so it is created
     * here first.
     */
    private List<VpnConfigurationPojo> getAlternativeDataServers(Context context, PremiumVPNServerListListener premiumVPNServerListListener) {
        List<VpnConfigurationPojo> vpnConfigurationPojoList = new LinkedList<>();
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        updateServerListFromAlternativeServer(context, premiumVPNServerListListener);

        return vpnConfigurationPojoList;
    }

    private void updateUdpServerList() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
                .build();
        db.setFirestoreSettings(settings);

        // Reads the connectivity-servers collection from the server, ignoring any cached copy.
        db.collection("connectivity-servers")
                .get(Source.SERVER).addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    // The UDP list is cleared only when the query returns documents, so an empty
                    // result keeps the seeded defaults; if every document fails to map, the list
                    // ends up empty.
                    if (task.getResult() != null && task.getResult().getDocuments() != null && task.getResult().getDocuments().size() > 0) {
                        udpServerPojoList.clear();
                        for (DocumentSnapshot document : task.getResult().getDocuments()) {
                            try {
                                UdpServerPojo udpServerPojo = document.toObject(UdpServerPojo.class);
                                udpServerPojoList.add(udpServerPojo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    FirebaseCrashlytics.getInstance().recordException(task.getException());
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * The Firestore path reports an empty result or a failure through onError. The HTTP path
     * reports every failure through onPremiumVPNServerListUpdated instead, so a caller sees
     * "updated" with the list unchanged, and that is the case initWithRetries retries on.
     */
    public void updateServerListFromAlternativeServer(Context context, PremiumVPNServerListListener premiumVPNServerListListener) {
        if (useFirebase) {
            FirebaseFirestore.getInstance().collection(VpnConfigurationPojo.COLLECTION_NO_DATA)
                    .get(Source.SERVER).addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                @Override
                public void onSuccess(QuerySnapshot querySnapshot) {
                    if (querySnapshot.getDocuments().size() == 0) {
                        AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                        // A background refresh passes no listener.
                        if (premiumVPNServerListListener != null) {
                            premiumVPNServerListListener.onError();
                        }
                        return;
                    }

                    // The documents replace the servers loaded before.
                    vpnConfigurationPojoList.clear();
                    // Documents that fail to map are skipped after the list is cleared, so a query
                    // where all of them fail leaves the list empty.
                    for (DocumentSnapshot document : querySnapshot.getDocuments()) {
                        try {
                            VpnConfigurationPojo vpnConfigurationPojo = document.toObject(VpnConfigurationPojo.class);
                            vpnConfigurationPojoList.add(vpnConfigurationPojo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The SERVER_LIST statistic is sent only when a listener is present, so
                    // background refreshes are not counted.
                    if (premiumVPNServerListListener != null) {
                        AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.SERVER_LIST);
                        premiumVPNServerListListener.onPremiumVPNServerListUpdated();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                    if (premiumVPNServerListListener != null) {
                        premiumVPNServerListListener.onError();
                    }
                }
            });
            return;
        }

        try {
            // The request body is an empty JSON object, "{}".
            final String mRequestBody = new JSONObject().toString();
            // Left empty because parseNetworkResponse already applies the list and notifies the
            // listener.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, allServersUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Runs once Volley has used up its retries; the listener gets "updated", not
                    // onError, so the list it reads is whatever was loaded before.
                    if (premiumVPNServerListListener != null) {
                        AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                        premiumVPNServerListListener.onPremiumVPNServerListUpdated();
                    }
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // Volley calls this when sending, so an encoding failure here is reported
                        // from the network side, and the request then goes out with no body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        if (premiumVPNServerListListener != null) {
                            AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                            premiumVPNServerListListener.onPremiumVPNServerListUpdated();
                        }
                        return null;
                    }
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    String responseString = "";
                    if (response != null) {
                        try {
                            // Decodes the raw response bytes as UTF-8 before handing them to Gson,
                            // which expects a JSON array of configurations.
                            responseString = new String(response.data, "UTF-8");
                            Gson gson = new Gson();
                            VpnConfigurationPojo[] vpnConfigurationPojos = gson.fromJson(responseString, VpnConfigurationPojo[].class);
                            // The list is replaced only by a non-empty array, so an empty array
                            // leaves the previous servers in place. This runs on Volley's network
                            // thread while the main thread reads the list, so it is replaced there.
                            if (vpnConfigurationPojos != null && vpnConfigurationPojos.length > 0) {
                                // Both runnables go to the same main looper in order, so the list
                                // is replaced before the listener posted below runs and reads it.
                                main.post(() -> {
                                    vpnConfigurationPojoList.clear();
                                    vpnConfigurationPojoList.addAll(Arrays.asList(vpnConfigurationPojos));
                                });
                            }

                            // The listeners update views, so they are told on the main thread too.
                            if (premiumVPNServerListListener != null) {
                                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.SERVER_LIST);
                                // The statistic is sent right away on the network thread; only the
                                // listener call is moved to the main thread.
                                main.post(premiumVPNServerListListener::onPremiumVPNServerListUpdated);
                            }
                        } catch (UnsupportedEncodingException e) {
                            if (premiumVPNServerListListener != null) {
                                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                                main.post(premiumVPNServerListListener::onPremiumVPNServerListUpdated);
                            }
                        }
                    }
                    // The raw string is always returned as a success; it reaches the empty
                    // onResponse and is not used again.
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }
            };
            // Each attempt waits MY_SOCKET_TIMEOUT_MS (5000 ms), with Volley's default retry count
            // and backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            // Catches failures while building or queueing the request and reports them the same
            // way as network errors.
            if (premiumVPNServerListListener != null) {
                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                premiumVPNServerListListener.onPremiumVPNServerListUpdated();
            }
        }
    }

    /**
     * Cache first: a stored value is handed back at once in a new configuration object with only
     * configData set, and no other fields are filled. On a miss, Firestore or the HTTP backend is
     * asked, and the fetched getEncryptConfigData value is stored under firebaseDocId; that same
     * stored value later comes back through setConfigData.
     */
    public void getServerDataConfig(Context context, String firebaseDocId, ServerDataListener serverDataListener) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        String configData = dbHelper.getServerConfigFile(firebaseDocId);
        // TextUtils.isEmpty treats both null and "" as a cache miss.
        if (!TextUtils.isEmpty(configData)) {
            VpnConfigurationPojo vpnConfigurationPojo = new VpnConfigurationPojo();
            vpnConfigurationPojo.setConfigData(configData);
            serverDataListener.onSuccess(vpnConfigurationPojo);
            Log.i("servermanager_", "Cache hit:" + firebaseDocId);
            return;
        }

        if (useFirebase) {
            FirebaseFirestore.getInstance()
                    .collection(VpnConfigurationPojo.COLLECTION).document(firebaseDocId).get(Source.SERVER).addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        DocumentSnapshot documentSnapshot = task.getResult();
                        // A query that succeeds but finds no document is reported the same way as
                        // a failed query.
                        if (documentSnapshot.exists()) {
                            AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.SERVER_CONFIG_DATA);
                            VpnConfigurationPojo vpnConfigurationPojo = documentSnapshot.toObject(VpnConfigurationPojo.class);
                            // dbHelper was created at the top of this method, so the cache write
                            // here cannot hit a null helper.
                            dbHelper.addConfig(firebaseDocId, vpnConfigurationPojo.getEncryptConfigData());
                            serverDataListener.onSuccess(vpnConfigurationPojo);
                        } else {
                            AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                            serverDataListener.onError();
                        }
                    } else {
                        AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                        serverDataListener.onError();
                    }
                }
            });
            return;
        }

        // A separate queue from the server-list requests, created on first use.
        if (requestQueueDataConfig == null)
            requestQueueDataConfig = Volley.newRequestQueue(context);

        try {
            JSONObject jsonObject = new JSONObject();
            // The body carries the document id, giving for example {"firebaseDocId":"abc"}.
            jsonObject.put("firebaseDocId", firebaseDocId);
            final String mRequestBody = jsonObject.toString();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, serverDataUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (serverDataListener != null) {
                        AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                        serverDataListener.onError();
                    }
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
                        if (serverDataListener != null) {
                            AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                            serverDataListener.onError();
                        }
                        return null;
                    }
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    String responseString = "";
                    if (response != null) {
                        try {
                            responseString = new String(response.data, "UTF-8");
                            Gson gson = new Gson();
                            // Gson returns null for an empty body; in that case nothing is cached
                            // and the listener gets neither onSuccess nor onError.
                            VpnConfigurationPojo vpnConfigurationPojo = gson.fromJson(responseString, VpnConfigurationPojo.class);
                            if (vpnConfigurationPojo != null) {
                                dbHelper.addConfig(firebaseDocId, vpnConfigurationPojo.getEncryptConfigData());
                                if (serverDataListener != null) {
                                    AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.SERVER_CONFIG_DATA);
                                    // Unlike the server-list path, this callback runs directly on
                                    // Volley's network thread and is not posted to the main
                                    // thread.
                                    serverDataListener.onSuccess(vpnConfigurationPojo);
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            if (serverDataListener != null) {
                                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                                serverDataListener.onError();
                            }
                        }
                    }
                    // The string is returned as a success even when parsing found nothing; the
                    // empty onResponse ignores it.
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    MY_SOCKET_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueueDataConfig.add(stringRequest);
        } catch (Exception e) {
            if (serverDataListener != null) {
                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                serverDataListener.onError();
            }
        }
    }

    /**
     * Any successful GET response counts as alive, and any Volley error after the retries counts
     * as dead. The delegate is called without a null check, so it must not be null.
     */
    private void isAlive(Context context, String url, IsAliveDelegate isAliveDelegate) {
        if (aliveRequest == null)
            aliveRequest = Volley.newRequestQueue(context);

        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    isAliveDelegate.onSuccess();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    isAliveDelegate.onError();
                }
            });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            aliveRequest.add(stringRequest);
        } catch (Exception e) {
            isAliveDelegate.onError();
        }
    }


    /**
     * An unknown id denies at once. The FIREBASE domain switches the fetches to Firestore and
     * allows without probing. Any other domain gets its three URLs built from its base URL and is
     * probed; on failure the next id is tried recursively until an id has no domain.
     */
    public void startServerManager(final Context context, final int domainId, ServerManagerDelegate serverManagerDelegate) {
        VpnDomains vpnDomains = VpnDomains.getDomainFromId(domainId);
        if (vpnDomains == null) {
            serverManagerDelegate.onDeny();
            return;
        }

        // The Firebase domain is accepted without any network check, and the URLs keep whatever
        // values they already had.
        if (VpnDomains.FIREBASE.equals(vpnDomains)) {
            useFirebase = true;
            serverManagerDelegate.onAllow();
            return;
        }

        // The URLs are overwritten on every attempt, so after a fallback they point at the last
        // domain probed; if id 1 fails and id 2 answers, the ones from id 2 remain.
        isAliveUrl = String.format(AppConfig.IS_ALIVE_URL_TEMPLATE, vpnDomains.getBaseUrl());
        allServersUrl = String.format(AppConfig.ALL_SERVERS_URL_TEMPLATE, vpnDomains.getBaseUrl());
        serverDataUrl = String.format(AppConfig.SERVER_DATA_URL_TEMPLATE, vpnDomains.getBaseUrl());

        isAlive(context, isAliveUrl, new IsAliveDelegate() {
            @Override
            public void onSuccess() {
                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.DOMAIN_DNS_SELECTION, vpnDomains.toString());
                serverManagerDelegate.onAllow();
            }

            @Override
            public void onError() {
                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.ERROR_DOMAIN_DNS_SELECTION, vpnDomains.toString());
                // fall back to the domain with the next id
                VpnDomains vpnDomains = VpnDomains.getDomainFromId(domainId + 1);
                if (vpnDomains == null) {
                    serverManagerDelegate.onDeny();
                    return;
                }
                // Recursing through startServerManager means a FIREBASE domain reached by fallback
                // also sets useFirebase and allows.
                startServerManager(context, vpnDomains.getId(), serverManagerDelegate);
            }
        });
    }

    /**
     * Linear scan by document id that converts the first match to a Server; it returns null when
     * no entry has that id.
     */
    public Server getServerById(String firebaseDocId) {
        for (VpnConfigurationPojo vpnConfigurationPojo : vpnConfigurationPojoList) {
            if (vpnConfigurationPojo.getId().equals(firebaseDocId)) {
                return vpnConfigurationPojo.convertToServer();
            }
        }
        return null;
    }

}
