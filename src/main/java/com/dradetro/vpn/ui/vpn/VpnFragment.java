/*
 * Runs the main VPN screen. It picks a server from the stored default region, taking the region's
 * server with the fewest sessions or the region manager's best server, and shows its flag, IP and
 * load. The connect controls start or stop an OpenVPN tunnel. A connect runs
 * startQuickVPNConnection, then prepareVpn, which gets a base64 config locally or from Firestore,
 * then loadVpnProfile, then startVpn, which asks for VPN permission and ends in onActivityResult
 * launching OpenVPN. currentServer and isConnecting are shared by these steps, the server-list
 * callback and the status receiver, and updateUsage redraws the controls from them. A binding to
 * OpenVPNService, made in onResume and released in onPause, supplies the handle used to stop the
 * tunnel.
 */
package com.dradetro.vpn.ui.vpn;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.dradetro.smartvpn.ProxyBrowserActivity;
import com.dradetro.smartvpn.database.DBHelper;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.LatencyTest;
import com.dradetro.smartvpn.util.PremiumVPNServerListListener;
import com.dradetro.smartvpn.util.UpdatePackage;
import com.dradetro.vpn.ActivitySetting;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.CountrySelectionActivity;
import com.dradetro.vpn.R;
import com.dradetro.vpn.ServerManager;
import com.dradetro.vpn.YearlySubscriptionActivity;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.appstat.pojos.UdpServerPojo;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;
import com.dradetro.vpn.region.RegionManager;
import com.dradetro.vpn.utils.CountrySelectionDialog;
import com.dradetro.vpn.utils.IsUdpConnectedTask;
import com.dradetro.vpn.utils.Util;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to shared-preference changes so usage figures redraw, and to server-list loads so a
 * missing server can be resolved and a pending connect can go on.
 */
public class VpnFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, PremiumVPNServerListListener {
    /**
     * Request code for the country-selection activity, matched in onActivityResult to take the
     * chosen server and connect.
     */
    public final static int START_SERVER_SELECTION = 2176;
    /**
     * Extra key used both to read the chosen server from a selection result and to pass the
     * current server to ProxyBrowserActivity.
     */
    public static final String SERVER_SELECTION = "server_selection";
    /**
     * Static, so it is shared by every instance of this fragment. It is set by mConnection and is
     * null until a bind completes; the stopVPN calls that use it sit in try/catch, so a null only
     * logs a stack trace.
     */
    private static OpenVPNService mVPNService;
    /**
     * Null until a server is resolved, and many methods return early or fall back when it is null.
     */
    private Server currentServer;
    /**
     * True from the start of a connect attempt until hideConnecting. While it is set, no latency
     * test starts and onResume will not swap the server.
     */
    private boolean isConnecting;
    private BroadcastReceiver br;
    private SharedPreferences sharedPreferences;
    private TextView mUsage, mConnectDisconnect, vpn, currentIp;
    private LinearLayout connectCurrent, connectUsa, disconnect, btnConnectInner, selectCountry, subscribe;
    private TextView checkIp, connectionTxt;
    private ProgressWheel progressWheel;
    /**
     * Non-null blocks startLatenciesTest from starting another test. It is cleared only when a
     * connection starts, so between connects at most one test is started.
     */
    private LatencyTest latencyTest;
    private DBHelper dbHelper;
    private ImageView connectionSignal, connectionIcon;
    /**
     * Built by loadVpnProfile and consumed by the request-70 branch of onActivityResult, so it
     * must be loaded before that branch runs.
     */
    private VpnProfile vpnProfile;
    private RelativeLayout btnConnect;
    private FrameLayout addExtraData;

    /**
     * Keeps mVPNService current while the fragment is bound, between onResume and onPause.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Bound to OpenVPNService, keep the local service instance
            OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service;
            mVPNService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Android calls this only when the bound service is lost, not on unbindService, so
            // after onPause mVPNService keeps its last value.
            mVPNService = null;
        }
    };

    /**
     * Resolves the server for the stored region. A missing value or "Best Connection" goes to
     * getBestServer, and so does a region with no available servers. Otherwise the server with the
     * fewest sessions wins, and ties keep the earliest. For example, counts "12", "5", "5" pick
     * the second entry, because 5 > 5 is false. The result is null when getBestServer finds
     * nothing.
     */
    private Server getDefaultServer() {
        String countryToConnect = sharedPreferences.getString(AppConfig.DefaultRegion, "Best Connection");
        if (countryToConnect == null || countryToConnect.equals("Best Connection")) {
            return getBestServer();
        }

        List<VpnConfigurationPojo> vpns = ServerManager.getInstance().getAvailablePremiumVPNServersFromSpecificCountry(countryToConnect);
        if (vpns.isEmpty()) {
            return getBestServer();
        }

        // -1 means no count seen yet, so the first entry always sets the minimum.
        int minVpnSessions = -1;
        VpnConfigurationPojo vpnSelected = vpns.get(0);
        for (VpnConfigurationPojo p : vpns) {
            int numSessions = Integer.parseInt(p.getNumVpnSessions());
            if (minVpnSessions == -1 || minVpnSessions > numSessions) {
                minVpnSessions = numSessions;
                vpnSelected = p;
            }
        }

        return vpnSelected.convertToServer();
    }

    /**
     * Same fewest-sessions rule as getDefaultServer but fixed to "US", ignoring the stored region,
     * and it falls back to the best server when no US server is available.
     */
    private Server getUsServer() {
        List<VpnConfigurationPojo> vpns = ServerManager.getInstance().getAvailablePremiumVPNServersFromSpecificCountry("US");
        if (vpns.isEmpty()) {
            return getBestServer();
        }

        int minVpnSessions = -1;
        VpnConfigurationPojo vpnSelected = vpns.get(0);
        for (VpnConfigurationPojo p : vpns) {
            int numSessions = Integer.parseInt(p.getNumVpnSessions());
            if (minVpnSessions == -1 || minVpnSessions > numSessions) {
                minVpnSessions = numSessions;
                vpnSelected = p;
            }
        }

        return vpnSelected.convertToServer();
    }

    /**
     * Does not redraw the buttons; callers that need the idle look call updateUsage after it.
     */
    private void hideConnecting() {
        progressWheel.setVisibility(View.GONE);
        isConnecting = false;
    }

    /**
     * Reads the service's running flag rather than the VPN status level, so this is already true
     * while a tunnel is still coming up.
     */
    private boolean isConnected() {
        return OpenVPNService.isRunning();
    }

    /**
     * Picks the UDP or TCP config and turns it into a registered VpnProfile. With the TCP
     * preference off, it probes a random UDP server and uses the UDP config only when the probe
     * succeeds, otherwise the TCP one. Any failure in choosing or decoding, or in parsing, returns
     * false and leaves vpnProfile as it was. True means vpnProfile now holds the parsed profile.
     */
    private boolean loadVpnProfile() {
        byte[] encodedData;

        try {
            if (!sharedPreferences.getBoolean(AppConfig.USE_TCP_PROTOCOL, false)) {
                UdpServerPojo udpServer = ServerManager.getInstance().getRandomUdpServer();
                IsUdpConnectedTask checkUdpConnection = new IsUdpConnectedTask(udpServer.getIp(), udpServer.getPort());
                // get() waits on the calling thread until the probe task ends, so isUdpConnected
                // is read only after the task has set it.
                checkUdpConnection.execute().get();

                if (checkUdpConnection.isUdpConnected) {
                    encodedData = Base64.decode(currentServer.getConfigData(), Base64.DEFAULT);
                } else {
                    encodedData = Base64.decode(currentServer.getConfigDataTcp(), Base64.DEFAULT);
                }
            } else {
                encodedData = Base64.decode(currentServer.getConfigDataTcp(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        ConfigParser configParser = new ConfigParser();
        InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(encodedData));
        try {
            configParser.parseConfig(isr);
            vpnProfile = configParser.convertProfile();

            // The country's long name becomes the profile name.
            vpnProfile.mName = currentServer.getCountryLong();
            ProfileManager.getInstance(getContext()).addProfile(vpnProfile);
        } catch (IOException | ConfigParser.ConfigParseError e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Two request codes are handled. START_SERVER_SELECTION takes the chosen Server from the
     * result and starts a connect. 70 is the code startVpn uses for the system VPN permission
     * screen, and startVpn also calls this directly with it when permission is already held. That
     * branch launches OpenVPN with vpnProfile; if the launch throws, the connecting state ends and
     * an error toast is shown.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);

        // Non-OK results are ignored, except that a declined VPN permission ends the attempt.
        if (result != RESULT_OK) {
            if (request == 70) {
                hideConnecting();
                updateUsage();
            }
            return;
        }

        if (request == START_SERVER_SELECTION) {
            // The selection result must carry extras; a null data would throw here, since this
            // branch reads it.
            currentServer = (Server) data.getExtras().get(SERVER_SELECTION);
            isConnecting = true;
            progressWheel.setVisibility(View.VISIBLE);
            updateUsage();
            showServerIcon(currentServer);
            prepareVpn();

        } else if (request == 70) {
            try {
                // Hands off to OpenVPN. From here, progress reaches the fragment only through the
                // status broadcast handled by receiveStatus.
                VPNLaunchHelper.startOpenVpn(vpnProfile, getContext());
            } catch (Exception e) {
                hideConnecting();
                updateUsage();
                Toast.makeText(getContext(), getString(R.string.vpn_connection_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Acts as a toggle decided by state rather than by which button was tapped. While connecting
     * or connected it stops the tunnel. With no server it loads the server list first. Otherwise
     * it cancels the latency test, clears the first-run flag and starts a connect.
     */
    private void onStartVpnLayoutClick() {
        if (isConnecting || isConnected()) {
            try {
                // The stop goes through the bound service's management interface. If the service
                // is not bound, the exception is caught, and the delayed UI reset below still
                // runs.
                mVPNService.getManagement().stopVPN(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The UI refresh is delayed 500 ms after stopVPN, giving the stop time to settle
            // before updateUsage reads isConnected() and the latency test starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideConnecting();
                    updateUsage();
                    startLatenciesTest();
                }
            }, 500);
        } else {
            if (currentServer == null) {
                isConnecting = true;
                progressWheel.setVisibility(View.VISIBLE);
                updateUsage();

                // With no server yet, the list is loaded first. The list handler then goes on with
                // the pending connect, the callback retries this click only when nothing is
                // connecting, and an error toast is shown if no server was found.
                ServerManager.getInstance().init(new PremiumVPNServerListListener() {
                    @Override
                    public void onError() {
                        showErrorToast();
                    }

                    @Override
                    public void onPremiumVPNServerListUpdated() {
                        // With isConnecting set, the fragment's own handler resolves currentServer
                        // and calls prepareVpn itself, so the connect usually goes on from there.
                        VpnFragment.this.onPremiumVPNServerListUpdated();
                        if (currentServer == null) {
                            showErrorToast();
                        } else if (!isConnecting) {
                            onStartVpnLayoutClick();
                        }
                    }
                }, getActivity());
            } else {
                // Stops the latency test before connecting. Clearing the field lets a later
                // startLatenciesTest create a fresh one.
                if (latencyTest != null) {
                    latencyTest.myCancel = true;
                    latencyTest = null;
                }

                // The flag defaults to true, so it reads as set until the first connect attempt
                // writes false.
                if (sharedPreferences.getBoolean(AppConfig.OOB, true)) {
                    sharedPreferences.edit().putBoolean(AppConfig.OOB, false).apply();
                }

                startQuickVPNConnection();
            }
        }
    }

    /**
     * Inflates the screen and wires every control, then registers the status receiver and resolves
     * the default server. With no server it asks ServerManager to load the list, which calls back
     * onPremiumVPNServerListUpdated. Last, it either auto-connects, when CONNECT_AUTOMATIC is set,
     * or starts a latency test.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vpn, container, false);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        dbHelper = new DBHelper(getContext());

        mUsage = root.findViewById(R.id.usage);
        mConnectDisconnect = root.findViewById(R.id.connect_disconnect);
        vpn = root.findViewById(R.id.vpn);
        checkIp = root.findViewById(R.id.check_ip);
        connectCurrent = root.findViewById(R.id.connect_current);
        connectUsa = root.findViewById(R.id.connect_usa);
        disconnect = root.findViewById(R.id.disconnect);
        currentIp = root.findViewById(R.id.current_ip);
        connectionIcon = root.findViewById(R.id.connection_icon);
        connectionTxt = root.findViewById(R.id.connection_txt);
        connectionSignal = root.findViewById(R.id.connection_signal);
        selectCountry = root.findViewById(R.id.select_country);
        addExtraData = root.findViewById(R.id.addExtraData);
        subscribe = root.findViewById(R.id.subscribe);
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YearlySubscriptionActivity.class);
                startActivity(intent);
            }
        });
        // A stored paid-subscription flag hides the subscribe button.
        if (sharedPreferences.getBoolean("user_payed_for_subscription", false))
            subscribe.setVisibility(View.GONE);
        connectCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons switch to the disconnect state at once; updateUsage later resets
                // them from the real connection state.
                connectCurrent.setVisibility(View.GONE);
                connectUsa.setVisibility(View.GONE);
                disconnect.setVisibility(View.VISIBLE);

                onStartVpnLayoutClick();
            }
        });
        connectUsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectCurrent.setVisibility(View.GONE);
                connectUsa.setVisibility(View.GONE);
                disconnect.setVisibility(View.VISIBLE);

                // A US server also becomes the stored default region, so later getDefaultServer
                // and showServerIcon calls follow it.
                currentServer = getUsServer();
                if (currentServer == null) {
                    Toast.makeText(getActivity(), R.string.server_error_loading_profile, Toast.LENGTH_LONG).show();
                    return;
                }
                sharedPreferences.edit().putString(AppConfig.DefaultRegion, currentServer.getCountryShort()).apply();
                showServerIcon(currentServer);

                onStartVpnLayoutClick();
            }
        });
        disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onStartVpnLayoutClick chooses by state, so this stops only when a connect is in
                // progress or running; from the idle state it would start one.
                connectCurrent.setVisibility(View.VISIBLE);
                connectUsa.setVisibility(View.VISIBLE);
                disconnect.setVisibility(View.GONE);

                onStartVpnLayoutClick();
            }
        });
        checkIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an IP-check page in whatever browser handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://whatismyipaddress.com/"));
                startActivity(intent);
            }
        });
        selectCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectCountryDialog();
            }
        });
        progressWheel = root.findViewById(R.id.connecting_wheel);


        isConnecting = false;
        // Forwards every OpenVPN status broadcast to receiveStatus while the view exists.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                receiveStatus(context, intent);
            }
        };
        // Registered here and unregistered in onDestroyView. There, unregisterReceiver's exception
        // on a missing registration is caught.
        getActivity().registerReceiver(br, new IntentFilter("de.blinkt.openvpn.VPN_STATUS"));

        btnConnectInner = root.findViewById(R.id.btn_connect_inner);
        btnConnect = root.findViewById(R.id.btn_connect);

        root.findViewById(R.id.btn_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("btn_settings --- L.A", "onClick: ");
                Intent intent = new Intent(getContext(), ActivitySetting.class);
                startActivity(intent);
            }
        });

        root.findViewById(R.id.proxy_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The proxy browser needs a server, so taps before one is resolved do nothing.
                if (currentServer == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), ProxyBrowserActivity.class);
                intent.putExtra(SERVER_SELECTION, currentServer);
                startActivity(intent);
            }
        });

        // The first server choice; it may be null when neither the stored region nor the region
        // manager yields one.
        currentServer = getDefaultServer();
        showServerIcon(currentServer);
        if (currentServer == null) {
            // This fragment is the listener, so the loaded list arrives in
            // onPremiumVPNServerListUpdated.
            ServerManager.getInstance().init(this, getActivity());
        } else {
            // Sends package data with the server's IP and API credentials, only when a server is
            // known at creation.
            sendPackeges();
        }

        // With no server yet, an automatic connect takes the list-loading path in
        // onStartVpnLayoutClick.
        if (sharedPreferences.getBoolean(AppConfig.CONNECT_AUTOMATIC, false)) {
            onStartVpnLayoutClick();
        } else {
            startLatenciesTest();
        }

        addExtraData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Pairs with the registration in onCreateView, so the receiver stops before the views
            // it updates are gone.
            getActivity().unregisterReceiver(br);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes both registrations made in onResume, so listener and binding stay paired across
        // pause and resume.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        getActivity().unbindService(mConnection);
    }

    /**
     * Runs after the server list loads. It restarts the latency test, then resolves a server if
     * none is set yet. If none can be found, it shows an error dialog while the activity is alive
     * and sends ERROR_SERVER_LIST. Otherwise it redraws the server info and continues a pending
     * connect.
     */
    @Override
    public void onPremiumVPNServerListUpdated() {
        // Recreated when null so the latency test below always gets a database helper.
        if (dbHelper == null) {
            dbHelper = new DBHelper(getContext());
        }

        startLatenciesTest();
        if (currentServer == null) {
            currentServer = getDefaultServer();
            if (currentServer == null) {
                // A fragment no longer attached has no screen to tell.
                if (!isAdded()) {
                    return;
                }
                if (!getActivity().isFinishing()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.connection_error_title)
                            .setMessage(R.string.connection_error_body)
                            .setCancelable(true)
                            .setPositiveButton(R.string.connection_error_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            })
                            .show();
                }

                // The statistic is sent even when the activity is finishing and no dialog was
                // shown.
                AppStatisticService.getInstance(getContext().getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                return;
            }
        }

        showServerIcon(currentServer);

        // Only a connect already in progress, with isConnecting set by a click or automatic
        // connect, goes on to prepareVpn.
        if (!isConnecting) {
            return;
        } else {
            prepareVpn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            }

            updateUsage();
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);

            // BIND_AUTO_CREATE creates the service if it is not running, so mConnection always
            // gets a binder once binding succeeds.
            Intent intent = new Intent(getActivity(), OpenVPNService.class);
            intent.setAction("de.blinkt.openvpn.START_SERVICE");
            getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

            // The default server is re-read on every resume. An existing server is replaced only
            // when the default resolves to a different IP, so a region chosen elsewhere takes
            // effect, and never while it is being connected or in use.
            if (currentServer == null) {
                currentServer = getDefaultServer();
                showServerIcon(currentServer);
            } else {
                Server server = getDefaultServer();
                if (server != null && !server.getIp().equals(currentServer.getIp()) && !isConnecting && !isConnected()) {
                    currentServer = server;
                    showServerIcon(server);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the two usage counters cause a redraw; all other keys are ignored.
        if (key.equals("total_current_session_service") || key.equals("total_30_days_service")) {
            updateUsage();
        }
    }

    /**
     * Gets a usable config and starts the VPN by one of three routes. A non-empty local config
     * other than the premium marker is loaded and started at once. The premium marker triggers a
     * Firestore lookup by encrypted IP, done asynchronously. A missing or empty config, or one
     * that fails to load, ends the attempt with a toast.
     */
    private void prepareVpn() {
        try {
            // An exception while loading is only logged and falls through to the checks below.
            if (currentServer.getConfigData() != null
                    && currentServer.getConfigData().length() > 0
                    && !currentServer.getConfigData().equals(VpnConfigurationPojo.PREMIUM)
                    && loadVpnProfile()) {
                startVpn();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the "premium" marker goes on to the Firestore lookup. A missing or empty config, or
        // a local config that failed to load, ends the attempt here.
        if (currentServer.getConfigData() == null || !currentServer.getConfigData().equals(VpnConfigurationPojo.PREMIUM)) {
            hideConnecting();
            Toast.makeText(getContext(), getString(R.string.server_error_loading_profile), Toast.LENGTH_LONG).show();
            return;
        }

        // Premium servers keep their configuration in Firestore
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Documents are matched on their "ip" field against the server's encrypted IP.
        db.collection(VpnConfigurationPojo.COLLECTION)
                .whereEqualTo("ip", currentServer.getEncryptedIp())
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot task) {
                        // The user may have left the screen while the lookup ran.
                        if (!isAdded()) {
                            return;
                        }
                        // Only the first matching document is used. With none, the config keeps
                        // its marker value and the load below decides the outcome.
                        for (DocumentSnapshot doc : task.getDocuments()) {
                            VpnConfigurationPojo vpn = doc.toObject(VpnConfigurationPojo.class);
                            // Writing the fetched config onto the server object means a later
                            // prepareVpn for the same server no longer matches the marker and
                            // takes the local path.
                            currentServer.setConfigData(vpn.getConfigData());
                            break;
                        }

                        if (loadVpnProfile()) {
                            startVpn();
                        } else {
                            hideConnecting();
                            Toast.makeText(getContext(), getString(R.string.server_error_loading_profile), Toast.LENGTH_LONG).show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Recorded before the isAdded check, so failures are logged even after the user
                // has left.
                FirebaseCrashlytics.getInstance().recordException(e);
                if (!isAdded()) {
                    return;
                }

                hideConnecting();
                Toast.makeText(getContext(), getString(R.string.server_error_loading_profile), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Any broadcast that arrives while no VPN is active clears the connecting state. Otherwise the
     * status name is parsed, and only LEVEL_CONNECTED changes the UI, switching the controls to
     * the connected look; every other level is ignored.
     */
    @SuppressLint("StringFormatMatches")
    private void receiveStatus(Context context, Intent intent) {
        if (!VpnStatus.isVPNActive()) {
            // hideConnecting does not redraw, so the label and colours stay as they were until the
            // next updateUsage.
            hideConnecting();
            return;
        }

        ConnectionStatus status = ConnectionStatus.valueOf(intent.getStringExtra("status"));
        if (status.equals(ConnectionStatus.LEVEL_CONNECTED)) {
            try {
                mConnectDisconnect.setText(getString(R.string.disconnect));
                mConnectDisconnect.setTextColor(getResources().getColor(R.color.primary_connected));
                vpn.setTextColor(getResources().getColor(R.color.primary_connected));
                btnConnect.setBackground(getResources().getDrawable(R.drawable.home_vpn_connecty_connected));
                btnConnectInner.setBackground(getResources().getDrawable(R.drawable.home_vpn_connecty_inner_connected));

            } catch (Exception e) {
                e.printStackTrace();
            }


            hideConnecting();
        }
    }

    /**
     * Adds the stored 30-day and current-session usage and subtracts the sum from
     * OpenVPNService.MAX_TOTAL_30_DAYS. A sum above the cap gives 0 instead of a negative figure;
     * for example, exceeding the cap by 3 returns 0.
     */
    private long remainingFreeVPN() {
        long total = sharedPreferences.getLong("total_30_days_service", 0)
                + sharedPreferences.getLong("total_current_session_service", 0);
        long remainingFreeVPN = OpenVPNService.MAX_TOTAL_30_DAYS - total;
        if (remainingFreeVPN < 0) {
            remainingFreeVPN = 0;
        }

        return remainingFreeVPN;
    }

    /**
     * Runs on the shared thread pool so the network work stays off the UI thread; currentServer
     * must be non-null.
     */
    private void sendPackeges() {
        new UpdatePackage(getContext(), currentServer.getIp(), currentServer.getApiUser(), currentServer.getApiPassword()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Maps the server's session count to a signal icon: above 30 is bad, 21 to 30 is good, 20 or
     * less is excellent. For example, 25 sessions fails the first test and passes the second, so
     * it shows good.
     */
    private void setConnectionSignale() {
        if (currentServer == null) {
            return;
        }
        if (Integer.valueOf(currentServer.getNumVpnSessions()) > 30) {
            connectionSignal.setImageResource(R.drawable.ic_connect_bad);
        } else if (Integer.valueOf(currentServer.getNumVpnSessions()) > 20) {
            connectionSignal.setImageResource(R.drawable.ic_connect_good);
        } else {
            connectionSignal.setImageResource(R.drawable.ic_connect_excellent);
        }
    }

    /**
     * Ends any connect attempt and redraws before the toast, so the buttons return to the idle
     * state.
     */
    private void showErrorToast() {
        hideConnecting();
        updateUsage();
        Toast.makeText(getContext(), "Failed to get available vpn server", Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the country picker and applies the choice. When the stored "userConnectedToNetwork"
     * flag is false, a country is listed only if ServerManager knows its premium config and its
     * session count is within the limit. For example, 10 sessions against a limit of 10 is listed,
     * while 11 is not. A choice that changes the server reconnects only when a connect is in
     * progress or running.
     */
    private void showSelectCountryDialog() {
        if (currentServer == null) {
            showErrorToast();
            return;
        }

        // Get all countries from local db
        boolean userIsSubscribe = sharedPreferences.getBoolean("userConnectedToNetwork", false);
        List<Server> countriesFinal = dbHelper.getUniqueCountries();
        ArrayList<Server> countriesToShow = new ArrayList<>();
        if (userIsSubscribe) {
            countriesToShow.addAll(countriesFinal);
        } else {
            for (Server c : countriesFinal) {
                VpnConfigurationPojo vpnConfigurationPojo = ServerManager.getInstance().getPremiumVPNServer(c.getIp());
                if (vpnConfigurationPojo == null) {
                    continue;
                }
                Integer vpnSessionLimit = Integer.valueOf(vpnConfigurationPojo.getVpnSessionLimit());
                Integer vpnSessionCount = Integer.parseInt(c.getNumVpnSessions());
                if (vpnSessionCount <= vpnSessionLimit) {
                    countriesToShow.add(c);
                }
            }
        }

        CountrySelectionDialog dlg = new CountrySelectionDialog(getContext(), countriesToShow, currentServer);
        dlg.setOnItemClickListener(new CountrySelectionDialog.OnCountryClickListener() {
            @Override
            public void onItemClick(Server country) {
                // The choice is stored before comparing, so the getDefaultServer call below
                // resolves the new region.
                sharedPreferences.edit().putString(AppConfig.DefaultRegion, country.getCountryShort()).apply();

                // Same country: only a redraw, since the title can still change to or from "Best
                // Connection".
                if (currentServer.getCountryShort().equals(country.getCountryShort())) {
                    showServerIcon(currentServer);
                } else if (country.getCountryShort().equals("Best Connection")
                        && currentServer.getCountryLong().equals(country.getCountryLong())) {
                    showServerIcon(currentServer);
                } else {
                    currentServer = getDefaultServer();
                    showServerIcon(currentServer);

                    // When idle, the new server is only shown; nothing connects.
                    if (isConnecting || isConnected()) {
                        try {
                            mVPNService.getManagement().stopVPN(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // After the stop, a fresh connect to the new currentServer starts 200 ms
                        // later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startQuickVPNConnection();
                            }
                        }, 200);
                    }
                }
            }
        });

        dlg.getTitleImageView().setImageResource(R.drawable.ic_flag_variant_outline_black_24dp);
        dlg.getTitleTextView().setText(R.string.choose_country);
        dlg.show();
    }

    /**
     * Shows the flag, name, IP and signal for a server; a null server leaves the display
     * unchanged. While the stored region is "Best Connection", the speed icon and that title
     * replace the country's own.
     */
    private void showServerIcon(Server server) {
        if (server == null) return;

        String imageName = server.getCountryShort().toLowerCase();
        String countryShort = imageName;
        // "do" is a Java keyword and cannot be a resource name, so that country's drawable is
        // looked up as "dom".
        if ("do".equals(countryShort)) {
            imageName = "dom";
        }
        String title = null;
        try {
            title = server.getCountryLong();
            // getIdentifier returns 0 when no drawable has that name.
            int drawableResourceId = getResources().getIdentifier(imageName, "drawable", getActivity().getPackageName());
            String countryShortSelected = sharedPreferences.getString(AppConfig.DefaultRegion, "Best Connection");
            if (countryShortSelected.equals("Best Connection")) {
                title = "Best Connection";
                drawableResourceId = getResources().getIdentifier("ic_speed_24px", "drawable", getActivity().getPackageName());
            }
            connectionIcon.setImageResource(drawableResourceId);
            connectionTxt.setText(title);
            currentIp.setText(String.format(getString(R.string.current_ip), server.getIp()));

            setConnectionSignale();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At most one test at a time, and none while connecting or connected, so latency probes do not
     * run over the tunnel.
     */
    private void startLatenciesTest() {
        if (latencyTest != null || isConnecting || isConnected()) {
            return;
        }

        latencyTest = new LatencyTest(getActivity().getApplicationContext(), dbHelper);
        latencyTest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The shared entry point for a connect: it marks the attempt, shows progress, redraws and
     * hands off to prepareVpn.
     */
    private void startQuickVPNConnection() {
        isConnecting = true;
        progressWheel.setVisibility(View.VISIBLE);
        updateUsage();
        prepareVpn();
    }

    /**
     * Opens country selection for a result, optionally flagged as a quick connect. It does nothing
     * once the stored 30-day usage is above the cap. The chosen server returns through
     * onActivityResult under START_SERVER_SELECTION.
     */
    private void startVPN(boolean quickConnection) {
        long total30Days = sharedPreferences.getLong("total_30_days_service", 0);
        if (total30Days > OpenVPNService.MAX_TOTAL_30_DAYS) {
            return;
        }
        Intent intent = new Intent(getContext(), CountrySelectionActivity.class);
        if (quickConnection) {
            intent.putExtra(AppConfig.QUICK_CONNECT_VPN, quickConnection);
        }
        startActivityForResult(intent, START_SERVER_SELECTION);
    }

    /**
     * Asks for the VPN permission when Android requires it, and otherwise moves straight on to the
     * launch step. Both paths end in onActivityResult with request 70: the system screen's result,
     * or a direct call.
     */
    private void startVpn() {
        if (getContext() == null) {
            return;
        }

        try {
            Intent intent = VpnService.prepare(getContext());
            if (intent != null) {
                // Set before asking, so the quota-marking branch below applies only when
                // permission was held without this screen ever being shown.
                sharedPreferences.edit().putBoolean("GRANT_PERMISSION", true).apply();
                VpnStatus.updateStateString("USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission,
                        ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT);
                try {
                    startActivityForResult(intent, 70);
                } catch (ActivityNotFoundException e) {
                    // On a device with no permission screen the error is only logged; the
                    // connecting state stays set.
                    VpnStatus.logError(R.string.no_vpn_support_image);
                }
            } else {
                // VPN permission was already granted without this flag being set: mark the free quota as used
                if (!sharedPreferences.getBoolean("GRANT_PERMISSION", false)) {
                    sharedPreferences.edit().putLong("total_30_days_service", OpenVPNService.MAX_TOTAL_30_DAYS).apply();
                    sharedPreferences.edit().putBoolean("GRANT_PERMISSION", true).apply();
                }
                // data is null here, but the request-70 branch never reads it.
                onActivityResult(70, RESULT_OK, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StringFormatMatches")
    private void updateUsage() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        }

        mUsage.setVisibility(View.VISIBLE);
        long remainingFreeVPN = remainingFreeVPN();
        try {

            mUsage.setText(getContext().getString(R.string.last_30_days_gb_used, Util.getFileSize(remainingFreeVPN)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mConnectDisconnect.setText(getString(isConnecting ? R.string.connecting : isConnected() ? R.string.disconnect : R.string.connect));
            mConnectDisconnect.setTextColor(getResources().getColor(isConnected() && !isConnecting ? R.color.primary_connected : R.color.colorPrimary));
            vpn.setTextColor(getResources().getColor(isConnected() && !isConnecting ? R.color.primary_connected : R.color.colorPrimary));
            btnConnect.setBackground(getResources().getDrawable(isConnected() && !isConnecting ? R.drawable.home_vpn_connecty_connected : R.drawable.home_vpn_connecty));
            btnConnectInner.setBackground(getResources().getDrawable(isConnected() && !isConnecting ? R.drawable.home_vpn_connecty_inner_connected : R.drawable.home_vpn_connecty_inner));
            if (isConnected()) {
                // The IP shown while connected comes from currentServer.
                currentIp.setText(String.format(getString(R.string.current_ip), currentServer.getIp()));
                connectCurrent.setVisibility(View.GONE);
                connectUsa.setVisibility(View.GONE);
                disconnect.setVisibility(View.VISIBLE);
            } else {
                connectCurrent.setVisibility(View.VISIBLE);
                connectUsa.setVisibility(View.VISIBLE);
                disconnect.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the region manager for the best connection; the result is null when there is none or
     * when it carries no IP.
     */
    public Server getBestServer() {
        RegionManager manager = RegionManager.getInstance(getActivity());
        VpnConfigurationPojo serverConnection = manager.getTheBestServerConnection(getActivity());
        if (serverConnection == null || serverConnection.getIp() == null) {
            return null;
        } else {
            return serverConnection.convertToServer();
        }
    }

}
