/*
 * Runs the home screen of a VPN client: it picks a server, starts and stops an OpenVPN tunnel,
 * shows free-data usage, and offers a subscription or rewarded ads for extra data. A connect tap
 * goes through onStartVpnLayoutClick and startQuickVPNConnection to startVpnConnection, which
 * loads a profile. startVpn then asks for VPN permission, and onActivityResult with request 70
 * launches the tunnel. Status returns through the global VPN_STATUS receiver (receiveStatus) and
 * the local "connectionState" receiver. Connection failures go to goToNextServer, which retries
 * with a server of a different IP. The methods share currentServer, isConnecting, the service
 * bound in onResume, and the preference counters "total_30_days_service" and
 * "total_current_session_service".
 */
package com.dradetro.vpn;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.SubscriptionDelegate;
import com.dradetro.SubscriptionHelper;
import com.dradetro.smartvpn.ProxyBrowserActivity;
import com.dradetro.smartvpn.ads.RewardAdManager;
import com.dradetro.smartvpn.database.DBHelper;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.LatencyTest;
import com.dradetro.smartvpn.util.PremiumVPNServerListListener;
import com.dradetro.smartvpn.util.UpdatePackage;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;
import com.dradetro.vpn.billing.BillingManager;
import com.dradetro.vpn.region.RegionManager;
import com.dradetro.vpn.utils.Util;
import com.dradetro.vpn.utils.VpnConnectionDelegate;
import com.dradetro.vpn.utils.VpnConnectionHelper;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import java.util.List;

/**
 * Listens to shared preference changes so the usage view follows the traffic counters. As a
 * PremiumVPNServerListListener, it lets ServerManager report when the server list has loaded or
 * failed.
 */
public class HomeTabsActivity extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, PremiumVPNServerListListener {

    /**
     * Extra key used both to pass the server to ProxyBrowserActivity and to read the chosen server
     * back in onActivityResult for START_SERVER_SELECTION.
     */
    public static final String SERVER_SELECTION = "server_selection";
    /**
     * onActivityResult answers this request code by connecting straight away to the server found
     * in the SERVER_SELECTION extra.
     */
    public static final int START_SERVER_SELECTION = 2176;

    /**
     * Request code for CountrySelectionActivity; its result carries a SELECTED_SERVER_ID that
     * onActivityResult resolves through ServerManager.
     */
    public static final int OPEN_SELECT_SERVER_ACTIVITY = 10055;
    /**
     * Static, so it is shared by all instances. It is set when mConnection binds and cleared when
     * the service disconnects. Both stop paths call through it inside try blocks, so a null here
     * ends as a caught exception rather than a crash.
     */
    private static OpenVPNService mVPNService;
    private ImageView connectionIcon;
    private TextView connectionTxt;
    private ImageView connectionSignal;
    private TextView currentIp;
    private LinearLayout connectCurrent;
    private TextView checkIp;
    private LinearLayout selectCountry;
    private SharedPreferences sharedPreferences;
    private DBHelper dbHelper;
    private LatencyTest latencyTest;
    private VpnProfile vpnProfile;
    private Server currentServer;
    /**
     * True from the start of an attempt until hideConnecting runs. While set, it makes a connect
     * tap stop the attempt, blocks startLatenciesTest, blocks the server swap in onResume, and
     * makes a loaded server list resume the connection.
     */
    private boolean isConnecting;
    private ProgressWheel progressWheel;
    /**
     * Receives the service's "de.blinkt.openvpn.VPN_STATUS" broadcasts for receiveStatus; it is
     * registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver br;

    /**
     * Set to true by goToNextServer just before an automatic retry, and back to false in startVpn
     * when permission is already granted.
     */
    private boolean reconnect = false;
    /**
     * Read from BillingManager in onCreate and switched to true by the subscription callback. When
     * true, it lifts the free-data cap checks and hides the upsell views.
     */
    private boolean isPayedUser;
    private SubscriptionHelper subscriptionHelper;
    private RewardAdManager adManager;

    private ReviewManager reviewManager;

    private FrameLayout addExtraData;
    private LinearLayout subscribe;

    private RelativeLayout rr_progress_bar;

    private TextView connectButtonText;
    private TextView connectButtonDesc;
    private ImageView selectedVpnFlag;
    private TextView userUsage;
    private TextView userUsageText;

    private RelativeLayout btnConnect;
    private LinearLayout btnConnectInner;

    private ProgressBar progressBar;
    private LinearLayout ll_pro_icon;

    /**
     * Binding callback that keeps the OpenVPN service reference in the static mVPNService, so the
     * stop paths can reach its management interface.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service;
            mVPNService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mVPNService = null;
        }
    };

    /**
     * Listens for local "connectionState" broadcasts between onStart and onStop. A CONNECTED
     * state, in any letter case, switches the button to Disconnect and clears the spinner. An
     * absent extra is logged as an empty string, and any other state is ignored.
     */
    private final BroadcastReceiver vpnLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String state = intent.getStringExtra("state");
            Log.i("VpnStatus", state != null ? state : "");
            if ("CONNECTED".equalsIgnoreCase(state)) {
                changeButtonState(true);
                hideConnecting();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tabs);

        // The rewarded-ad listener drives rr_progress_bar, which works as the "watch an ad for
        // more data" button. The button appears once an ad loads and hides when loading fails,
        // when the ad shows, or when no ad is ready.
        adManager = new RewardAdManager(getString(R.string.interstitial_reward_id));
        adManager.setListener(new RewardAdManager.Listener() {
            @Override public void onLoaded() {
                rr_progress_bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(LoadAdError error) {
                // 廣告無法載入時顯示提示並處理 UI
                Toast.makeText(HomeTabsActivity.this, "Ad not available yet", Toast.LENGTH_SHORT).show();
                rr_progress_bar.setVisibility(View.GONE);
            }

            @Override public void onShowed() {
                rr_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onDismissed() {
                // Loads the next ad as soon as one is dismissed, so a later tap on rr_progress_bar
                // finds one ready.
                adManager.load(HomeTabsActivity.this);
            }

            @Override
            public void onShowFailed(AdError error) {
                Toast.makeText(HomeTabsActivity.this, "Failed to show ad", Toast.LENGTH_SHORT).show();
                adManager.load(HomeTabsActivity.this);
                rr_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onUserEarned(RewardItem item) {
                // The reward amount is treated as bytes and taken off the stored 30-day usage.
                int rewardAmount = item.getAmount();

                // 抵銷用量（減少 30 天總用量）
                long total30Days = sharedPreferences.getLong("total_30_days_service", 0);
                // For example, 500 MiB used minus a reward of 104857600 leaves 400 MiB used. No
                // floor is applied, so the stored count can go below zero.
                long newTotal30Days = total30Days - rewardAmount;
                sharedPreferences.edit().putLong("total_30_days_service", newTotal30Days).apply();

                // Uses integer division by one MiB: 104857600 shows as "+100 MB added!", and any
                // reward under 1048576 shows as "+0 MB".
                Toast.makeText(HomeTabsActivity.this, "+" + (rewardAmount/(1024*1024)) + " MB added!", Toast.LENGTH_LONG).show();

                // 更新UI，但不觸發VPN連線
                updateUsage();
            }

            @Override public void onNotReady() {
                rr_progress_bar.setVisibility(View.GONE);
                Toast.makeText(HomeTabsActivity.this, "Ad not ready, loading\u2026", Toast.LENGTH_SHORT).show();
                adManager.load(HomeTabsActivity.this);
            }
        });

        isPayedUser = BillingManager.getInstance(this)
                .isUserPayedForSubscription();
        subscriptionHelper = new SubscriptionHelper();
        // The success callback unlocks pro mode at once, without waiting for BillingManager to be
        // read again.
        subscriptionHelper.init(this, new SubscriptionDelegate() {
            @Override
            public void onSuccess() {
                isPayedUser = true;
                updateProUi();
            }
        });
        // Starts the first ad load early, so the onLoaded callback can show rr_progress_bar.
        adManager.load(this);

        reviewManager = ReviewManagerFactory.create(HomeTabsActivity.this);

        // sharedPreferences is assigned here, after the ad listener is built. The listener only
        // reads it later, inside callbacks.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        dbHelper = new DBHelper(this);
        checkIp = findViewById(R.id.check_ip);
        connectCurrent = findViewById(R.id.connect_current);
        currentIp = findViewById(R.id.current_ip);
        connectionIcon = findViewById(R.id.connection_icon);
        connectionTxt = findViewById(R.id.connection_txt);
        connectionSignal = findViewById(R.id.connection_signal);
        selectCountry = findViewById(R.id.select_country);
        addExtraData = findViewById(R.id.addExtraData);
        subscribe = findViewById(R.id.subscribe);
        rr_progress_bar = findViewById(R.id.rr_progress_bar);
        connectButtonText = findViewById(R.id.connect_button_text);
        connectButtonDesc = findViewById(R.id.connect_button_desc);
        selectedVpnFlag = findViewById(R.id.selected_vpn_flag);
        userUsage = findViewById(R.id.user_usage);
        userUsageText = findViewById(R.id.user_usage_text);
        progressBar = findViewById(R.id.progress_bar);
        ll_pro_icon = findViewById(R.id.ll_pro_icon);

        // Hidden until an ad has loaded, so free users see the extra-data button only when tapping
        // it can show an ad.
        rr_progress_bar.setVisibility(View.GONE);
        // 點擊時觀看獎勵廣告
        rr_progress_bar.setOnClickListener(view -> {
            if (adManager.isReady()) {
                adManager.show(HomeTabsActivity.this);
            } else {
                Toast.makeText(HomeTabsActivity.this, "Ad not ready, loading\u2026", Toast.LENGTH_SHORT).show();
                adManager.load(HomeTabsActivity.this);
            }
        });

        // Logs the event, then starts the subscription purchase directly through
        // SubscriptionHelper.
        subscribe.setOnClickListener(v -> {
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.OPEN_SUBSCRIPTION_FROM_HOME);
            // subscribe: buy/sub directly
            subscriptionHelper.launchSubscription(HomeTabsActivity.this);
        });

        // Must run after subscribe, rr_progress_bar and ll_pro_icon are found. It only hides
        // upsell views for payers and shows nothing for free users.
        updateProUi();

        // showSubscriptionIfNeeded only opens the subscription screen when the cap is reached. It
        // does not stop this handler, and onStartVpnLayoutClick makes its own cap check.
        connectCurrent.setOnClickListener(v -> {
            showSubscriptionIfNeeded();

            // isDisconnectedUiMode is true when the button shows the Disconnect text. This branch
            // lets onStartVpnLayoutClick stop the tunnel or the attempt, while isConnecting still
            // tells it one is under way, then switches the button back.
            if (isDisconnectedUiMode()) {
                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.DISCONNECT_VPN);
                onStartVpnLayoutClick();
                changeButtonState(false);
            } else {
                // On the connect path the button switches to Disconnect first, then
                // onStartVpnLayoutClick begins the attempt. An absent server is logged with an
                // empty country.
                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.CONNECT_VPN, currentServer == null ? "" : currentServer.getCountryShort());
                changeButtonState(true);
                onStartVpnLayoutClick();
            }
        });

        // Opens an external IP-check site. If no handler exists, the error is sent to statistics
        // and nothing is shown to the user.
        checkIp.setOnClickListener(v -> {
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.CHECK_IP);
            try {
                Utils.openURL(HomeTabsActivity.this, Uri.parse("https://whatismyipaddress.com"));
            } catch (Exception e) {
                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.CHECK_IP_ERROR, e);
            }
        });
        selectCountry.setOnClickListener(v -> showSelectedCountryActivity());
        progressWheel = findViewById(R.id.connecting_wheel);
        isConnecting = false;

        // Forwards every status broadcast to receiveStatus on the main thread.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                HomeTabsActivity.this.receiveStatus(context, intent);
            }
        };
        // RECEIVER_NOT_EXPORTED exists from API 33 on, so older versions register with the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            HomeTabsActivity.this.registerReceiver(
                    br, new IntentFilter("de.blinkt.openvpn.VPN_STATUS"), Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            HomeTabsActivity.this.registerReceiver(br, new IntentFilter("de.blinkt.openvpn.VPN_STATUS"));
        }

        btnConnectInner = findViewById(R.id.btn_connect_inner);
        btnConnect = findViewById(R.id.btn_connect);

        View btnSettings = findViewById(R.id.btn_settings);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("btn_settings --- L.A" ,"onClick: ");
                Intent intent = new Intent(HomeTabsActivity.this, ActivitySetting.class);
                startActivity(intent);
            }
        });

        View btnProxySearch = findViewById(R.id.proxy_search);
        btnProxySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The proxy browser is reached only when the user is under the free cap or paying,
                // and only when a server is known, because the server is passed as an extra.
                if(showSubscriptionIfNeeded()) {
                    return;
                }

                if (currentServer == null) {
                    return;
                }
                Intent intent = new Intent(HomeTabsActivity.this, ProxyBrowserActivity.class);
                intent.putExtra(SERVER_SELECTION, currentServer);
                startActivity(intent);
            }
        });


        // Chooses the server from the saved region; the result is null when neither a regional nor
        // a best server is known.
        currentServer = getDefaultServer();
        showServerIcon(currentServer);

        // update available servers
        if (currentServer == null) {
            // With no server yet, this activity serves as the listener, so the loaded list arrives
            // in onPremiumVPNServerListUpdated.
            ServerManager.getInstance().init(this,this);
        } else {
            // Reached only when currentServer is non-null, which sendPackeges requires because it
            // reads the server's IP and API credentials.
            sendPackeges();
        }

        // Either connects on launch when the user turned this on, or measures server latencies
        // while idle.
        if (sharedPreferences.getBoolean(AppConfig.CONNECT_AUTOMATIC, false))
            onStartVpnLayoutClick();
        else
            startLatenciesTest();
    }

    /**
     * Registered in onStart and removed in onStop, so "connectionState" updates only reach a
     * visible screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(this).
                registerReceiver(
                        vpnLocalReceiver, new IntentFilter("connectionState"));
    }

    @Override
    protected void onStop(){
        LocalBroadcastManager.getInstance(this).
                unregisterReceiver(vpnLocalReceiver);
        super.onStop();
    }

    /**
     * Only acts for payers and has no branch that shows the upsell views again.
     */
    private void updateProUi() {
        if (isPayedUser) {
            subscribe.setVisibility(View.GONE);
            rr_progress_bar.setVisibility(View.GONE);

            ll_pro_icon.setVisibility(View.VISIBLE);
        }
    }

    private void changeButtonState(boolean on) {
        if (on) {
            switchButtons(true);
        } else {
            switchButtons(false);
        }
    }

    /**
     * Handles a tap in one of three ways. With an attempt under way or a tunnel running, it stops
     * it. Otherwise a free user at the cap is ignored. Otherwise it connects, first loading the
     * server list if no server is known.
     */
    private void onStartVpnLayoutClick() {

        // 如果已在連線中或正在連線，無論是否訂閱或付費，一律斷開連線
        if (isConnecting || isConnected()) {
            try {
                // stopVPN(false) goes through the bound service. If the service is not bound, the
                // resulting exception is caught and reported to statistics.
                mVPNService.getManagement().stopVPN(false);
            } catch (Exception e) {
                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.STOP_VPN_ERROR, e);
            }
            // The UI reset runs 500 ms later on the main thread, not right after the stop request,
            // and the latency test starts once nothing is connecting.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideConnecting();
                    updateUsage();
                    startLatenciesTest();
                }
            }, 500);
            return;
        }

        // 檢查流量限制
        if (!isPayedUser
                && sharedPreferences.getLong("total_30_days_service", 0) >= OpenVPNService.MAX_TOTAL_30_DAYS) {
            // Returns without any message. Opening the subscription screen is left to
            // showSubscriptionIfNeeded.
            return;
        }

        // isConnecting is set before the list loads, so onPremiumVPNServerListUpdated picks the
        // attempt up with startVpnConnection once a server exists.
        if (currentServer == null) {
            isConnecting = true;
            progressWheel.setVisibility(View.VISIBLE);
            updateUsage();
            // Try to fetch a new server list if none
            ServerManager.getInstance().init(new PremiumVPNServerListListener() {
                @Override
                public void onPremiumVPNServerListUpdated() {
                    HomeTabsActivity.this.onPremiumVPNServerListUpdated();
                    // The list handler has already resumed a pending connection; running the
                    // click again would take its stop branch.
                    if (currentServer == null) {
                        showErrorToast();
                    } else if (!isConnecting) {
                        onStartVpnLayoutClick();
                    }
                }

                @Override
                public void onError() {
                    // A list failure ends the attempt through showErrorToast, which clears the
                    // spinner and isConnecting.
                    showErrorToast();
                }
            }, this);
        } else {
            /* 若正在測速，要求其停止 */
            if (latencyTest != null) {
                // myCancel asks the running test to stop. Clearing the field lets
                // startLatenciesTest create a new test after this attempt ends.
                latencyTest.myCancel = true;
                latencyTest = null;
            }
            // OOB defaults to true and is set to false on the first real connect attempt.
            if (sharedPreferences.getBoolean(AppConfig.OOB, true)) {
                sharedPreferences.edit().putBoolean(AppConfig.OOB, false).apply();
            }
            startQuickVPNConnection();
        }
    }

    /**
     * Returns true when it opened the subscription screen. The cap test compares only the stored
     * 30-day total with MAX_TOTAL_30_DAYS. remainingFreeVPN also adds the current session.
     */
    private boolean showSubscriptionIfNeeded() {
        if (!isPayedUser
                &&
                sharedPreferences.getLong("total_30_days_service", 0) >= OpenVPNService.MAX_TOTAL_30_DAYS) {
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.MAX_TOTAL_BANDWIDTH);
            startActivity(new Intent(this, YearlySubscriptionActivity.class));
            return true;
        }

        return false;
    }

    /**
     * Each resume rebinds the service and registers the preference listener; onPause undoes both.
     * The last button sync sits outside the try, so it runs even after a caught error.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            }
            updateUsage();
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);

            Intent intent = new Intent(this, OpenVPNService.class);
            intent.setAction("de.blinkt.openvpn.START_SERVICE");
            // BIND_AUTO_CREATE creates the service if it is not running, so mVPNService becomes
            // available for stop requests.
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

            // A server missing at launch, for example because the list was not loaded yet, is
            // looked up again here.
            if (currentServer == null) {
                currentServer = getDefaultServer();
                showServerIcon(currentServer);
            } else {
                Server updatedServer = getDefaultServer();

                // The current server is only replaced when the preferred server's IP differs, so
                // returning to the screen keeps the same server when nothing changed, and never
                // while it is being connected or in use (as after a choice in the server list).
                if (updatedServer != null && !updatedServer.getIp().equals(currentServer.getIp())
                        && !isConnecting && !isConnected()) {
                    currentServer = updatedServer;
                    showServerIcon(currentServer);
                }
            }
        } catch (Exception e) {
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.ON_RESUME_ERROR, e);
        }

            // Puts the button back in line with the real state after returning from another screen
            // or from the background.
            changeButtonState(isConnecting || isConnected());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the same listener and connection are removed, so each bind has exactly
        // one unbind.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        unbindService(mConnection);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in a try because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            unregisterReceiver(br);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        // Refreshes the usage display only for the two traffic counters; other preference keys are
        // ignored.
        if (key.equals("total_current_session_service") ||
                key.equals("total_30_days_service"))
            updateUsage();
    }

    /**
     * Returns the free bytes left: the cap minus the stored 30-day usage and the current session,
     * clamped at zero. With a 500 MiB cap, 300 MiB stored and 250 MiB in the session, the result
     * is 0 rather than -50 MiB.
     */
    private long remainingFreeVPN() {
        long total = sharedPreferences.getLong("total_30_days_service", 0) +
                sharedPreferences.getLong("total_current_session_service", 0);
        long round = OpenVPNService.MAX_TOTAL_30_DAYS - total;
        if (round < 0)
            return 0;
        return round;
    }

    /**
     * Payers see the current session's usage. Free users see the remaining allowance and a 0 to
     * 100 progress bar. In both cases the button background is then matched to the connection
     * state.
     */
    private void updateUsage() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }

        if (isPayedUser) {
            long total = sharedPreferences.getLong("total_current_session_service", 0);
            userUsage.setText(Util.getFileSize(total));
        } else {
            userUsage.setVisibility(View.VISIBLE);
            long remain = remainingFreeVPN();
            try {
                userUsage.setText(getString(R.string.last_30_days_gb_used, Util.getFileSize(remain)));
                // 根據剩餘流量計算 ProgressBar 進度
                double remainValue = remain;
                // The remaining bytes as a share of the free cap, so 400 MiB gives 80.
                progressBar.setProgress((int)(remainValue * 100 / OpenVPNService.MAX_TOTAL_30_DAYS));
                progressBar.setMax(100);
            } catch (Exception e) {
                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.UPDATE_USAGE_ERROR, e);
            }
        }

        try {
            // The connected backgrounds appear only while the service runs and no new attempt is
            // in progress, so a reconnect shows the idle look.
            btnConnect.setBackground(getResources().getDrawable(isConnected() && !isConnecting ?R.drawable.home_vpn_connecty_connected:R.drawable.home_vpn_connecty));
            btnConnectInner.setBackground(getResources().getDrawable(isConnected() && !isConnecting ?R.drawable.home_vpn_connecty_inner_connected:R.drawable.home_vpn_connecty_inner));

            // While connected, the displayed IP is refreshed and the button is forced to
            // Disconnect. A null currentServer here ends in the catch.
            if (isConnected()) {
                Log.d("currentServerHome", "currentServer isConnected: " + currentServer.getCountryShort() + "  getIp: " + currentServer.getIp());
                currentIp.setText(String.format(getString(R.string.current_ip), currentServer.getIp()));
                changeButtonState(true);
            }
        } catch (Exception e) {
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.UPDATE_USAGE_ERROR, e);
        }

    }

    /**
     * Sets the button, flag and spinner before starting, so the screen shows an attempt in
     * progress while the profile loads.
     */
    private void startQuickVPNConnection() {
        changeButtonState(true);
        isConnecting = true;
        progressWheel.setVisibility(View.VISIBLE);
        updateUsage();
        startVpnConnection();
    }

    /**
     * Asks VpnConnectionHelper to build a profile for currentServer. On success the profile is
     * kept for onActivityResult and startVpn follows; on failure goToNextServer runs.
     */
    private void startVpnConnection() {
        VpnConnectionHelper vpnConnectionHelper = new VpnConnectionHelper(this, sharedPreferences);
        vpnConnectionHelper.loadVpnProfile(
                currentServer,
                new VpnConnectionDelegate() {
                    @Override
                    public void onSuccessToConnect(VpnProfile profile) {
                        Log.i("_UpdateServers_", "onSuccessToConnect start connection");
                        vpnProfile = profile;
                        startVpn();
                    }

                    @Override
                    public void onFailedToConnect() {
                        Log.i("_UpdateServers_", "Error try to connect to next server");
                        // Retries with another server, as after a failed connection, or ends the
                        // attempt with an error when no other server is left.
                        goToNextServer();
                    }
                });


    }

    /**
     * Reads the service's static running flag, so the answer does not depend on whether this
     * activity is currently bound.
     */
    private boolean isConnected() {
        return OpenVPNService.isRunning();
    }

    /**
     * Allows at most one test, and only while nothing is connecting or connected, because the test
     * runs on the shared thread pool.
     */
    private void startLatenciesTest() {
        if (latencyTest == null && !isConnecting && !isConnected()) {
            latencyTest = new LatencyTest(getApplicationContext(), dbHelper);
            latencyTest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void sendPackeges() {
        new UpdatePackage(this, currentServer.getIp(),
                currentServer.getApiUser(),
                currentServer.getApiPassword()).
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A freshly loaded list restarts the latency test and fills in a missing server. It then
     * resumes a pending connection, or shows an error dialog when no server can be chosen.
     */
    @Override
    public void onPremiumVPNServerListUpdated() {
        if (dbHelper == null)
            dbHelper = new DBHelper(this);

        // A test started before the list loaded measured no server, so the loaded list gets one.
        latencyTest = null;
        startLatenciesTest();
        if (currentServer == null) {
            currentServer = getDefaultServer();
            if (currentServer == null) {
                // isFinishing guards the dialog so it is not built for an activity that is
                // closing. The statistics event is sent either way.
                if (!isFinishing()) {
                    new AlertDialog.Builder(this, R.style.OmshyAlertDialogTheme)
                            .setTitle(R.string.connection_error_title)
                            .setMessage(R.string.connection_error_body)
                            .setCancelable(true)
                            .setPositiveButton(R.string.connection_error_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }
                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.ERROR_SERVER_LIST);
                return;
            }
        }
        showServerIcon(currentServer);
        // Set by onStartVpnLayoutClick when it had no server; this continues that attempt.
        if (isConnecting) {
            startVpnConnection();
        }
    }

    @Override
    public void onError() {
        // Both the dialog and the statistics event are skipped while the activity is finishing.
        if (!isFinishing()) {
            new AlertDialog.Builder(this, R.style.OmshyAlertDialogTheme)
                    .setTitle(R.string.connection_error_title)
                    .setMessage(R.string.connection_error_body)
                    .setCancelable(true)
                    .setPositiveButton(R.string.connection_error_button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.CONNECTION_ERROR);
        }
    }

    /**
     * Shows the chosen server in the header: a speed icon and "Best Connection" when no region is
     * saved, otherwise the country flag and long name, plus the server IP in both cases. A null
     * server leaves the header unchanged and skips updateSelectedServerData.
     */
    private void showServerIcon(Server server) {
        String vpnIcon = "best"; // icon for best vpn
        String countryName = "Best Connection"; // country name as default name
        if (server == null)
            return;

        String country = server.getCountryShort();
        country = country.toLowerCase();
        // The country code "do" is mapped to the drawable named "dom", as in
        // updateSelectedServerData.
        if (country.equals("do")) {
            country = "dom";
        }

        try {
            vpnIcon = country;

            // 讀取用戶記憶中國家/地區
            String defaultRegion = sharedPreferences.getString(AppConfig.DefaultRegion, "Best Connection");
            int flagId = 0;
            // 若用戶未選擇國家/地區，將把 connect VPN 的旁邊小地球大頭貼設為此地球型 icon
            if (defaultRegion.equals("Best Connection")) {
                vpnIcon = "ic_speed_24px";
                // getIdentifier returns 0 when no drawable has the requested name.
                flagId = getResources().getIdentifier(vpnIcon, "drawable", getPackageName());
            } else {
                // 用國家代碼找到並設定小旗子圖示
                flagId = getResources().getIdentifier(vpnIcon, "drawable", getPackageName());
                countryName = server.getCountryLong();
            }
            connectionIcon.setImageResource(flagId);
            connectionTxt.setText(countryName);
            currentIp.setText(String.format(getString(R.string.current_ip), server.getIp()));
        } catch (Exception e) {
            AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.SHOW_SERVER_ICON_ERROR, e);
        }

        updateSelectedServerData(server);
    }


    /**
     * Asks RegionManager for the best server and converts it. The result is null when there is no
     * answer or the answer has no IP.
     */
    public Server getBestServer() {
        // the Best Vpn server
        VpnConfigurationPojo bestServer = RegionManager
                .getInstance(HomeTabsActivity.this)
                .getTheBestServerConnection(this);

        if (bestServer != null && bestServer.getIp() != null) {
            return bestServer.convertToServer();
        }

        return null;
    }

    private Server getDefaultServer() {
        return getDefaultServer(null);
    }

    /**
     * Returns the best server when no region is saved, or when the saved country has no servers.
     * Otherwise it returns the server with the fewest sessions in that country, skipping serverIp.
     * For sessions A=5, B=3 and C=3 it picks B, because a tie keeps the earlier entry; with
     * serverIp=B it picks C.
     */
    private Server getDefaultServer(String serverIp) {
        // 取得用戶選擇的國家
        String defaultRegion = sharedPreferences.getString(AppConfig.DefaultRegion, "Best Connection");

        if (defaultRegion == null || defaultRegion.equals("Best Connection")) {
            // 用戶未選擇國家
            return getBestServer();
        }

        List<VpnConfigurationPojo> list = ServerManager.getInstance().getAvailablePremiumVPNServersFromSpecificCountry(defaultRegion);

        if (list.isEmpty()) {
            return getBestServer();
        }

        // 取出連線數最少的伺服器回傳
        int minConnections = -1;
        // Starting from the first entry means a list whose entries are all skipped still returns
        // that entry. goToNextServer detects this because the IP is the same.
        VpnConfigurationPojo server = list.get(0);

        for (VpnConfigurationPojo item : list) {
            // 跳過與 serverIp 一致的伺服器
            if (!TextUtils.isEmpty(serverIp) && serverIp.equals(item.getIp()))
                continue;

            // Session counts arrive as strings, and Integer.parseInt throws NumberFormatException
            // on anything that is not a whole number.
            int connections = Integer.parseInt(item.getNumVpnSessions());

            if (minConnections != -1 && minConnections <= connections) {
                continue;
            }

            minConnections = connections;
            server = item;
        }

        return server.convertToServer();
    }

    /**
     * Picks the US server with the fewest sessions in the same way as getDefaultServer, with no IP
     * skipped, or falls back to the best server when no US server is listed.
     */
    private Server getUsaServer() {
        List<VpnConfigurationPojo> list = ServerManager.getInstance().getAvailablePremiumVPNServersFromSpecificCountry("US");

        if (list.isEmpty()) {
            return getBestServer();
        }

        // 取出連線數最少的伺服器回傳
        int minConnections = -1;
        VpnConfigurationPojo server = list.get(0);

        for (VpnConfigurationPojo item : list) {
            int connections = Integer.parseInt(item.getNumVpnSessions());

            if (minConnections != -1 && minConnections <= connections) {
                continue;
            }

            minConnections = connections;
            server = item;
        }

        return server.convertToServer();
    }

    private void goToNextServer() {
        // if there is current server then add that server to exclude in search
        if (currentServer != null) {
            // Excludes the current IP so a different server is chosen. reconnect marks this as an
            // automatic retry; startVpn clears it again. When no other server is left (the best
            // server, or the only one of the country), the attempt ends with an error.
            Server nextServer = getDefaultServer(currentServer.getIp());
            // Covers a null result and a choice that returned the same IP. The button is reset and
            // the error toast ends the attempt.
            if (nextServer == null || nextServer.getIp().equals(currentServer.getIp())) {
                changeButtonState(false);
                showErrorToast();
                return;
            }
            currentServer = nextServer;

            if (currentServer != null) {
                // The new IP is shown before the retry, so the header matches the server being
                // tried.
                currentIp.setText(String.format(getString(R.string.current_ip), currentServer.getIp()));
                reconnect = true;
                startVpnConnection();
            }
        }
    }

    /**
     * Reacts to each global status broadcast. With the VPN inactive, a connection error triggers a
     * retry on another server, and any other state resets the button. With it active, only
     * LEVEL_CONNECTED updates the screen.
     */
    private void receiveStatus(Context context, Intent intent) {

        if (!VpnStatus.isVPNActive()) {
            Log.i("isVPNActive", "Failed to connect exit process");
            // 嘗試連接不成功時
            if (VpnStatus.isConnectionError()) {
                Log.i("isVPNActive", "Connection server error");
                VpnStatus.clearLevelHistory();
                // 連線失敗：自動切換下一個伺服器
                goToNextServer();
            } else {
                changeButtonState(false);
                hideConnecting();
            }
            return;
        } else {
            // The "status" extra holds the name of a ConnectionStatus constant, and valueOf turns
            // it back into the enum.
            ConnectionStatus level = ConnectionStatus.valueOf(intent.getStringExtra("status"));

            if (level.equals(ConnectionStatus.LEVEL_CONNECTED)) {
                try {
                    btnConnect.setBackground(getResources().getDrawable(R.drawable.home_vpn_connecty_connected));
                    btnConnectInner.setBackground(getResources().getDrawable(R.drawable.home_vpn_connecty_inner_connected));
                    // A null currentServer in this block ends in the catch, which reports
                    // ERROR_CHANGE_CONNECTION_UI_MODE instead of crashing.
                    currentIp.setText(String.format(getString(R.string.current_ip), currentServer.getIp()));
                    AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.VPN_CONNECTION_SUCCESS, currentServer.getCountryShort());
                } catch (Exception e) {
                    AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.ERROR_CHANGE_CONNECTION_UI_MODE, e);
                }
                hideConnecting();


            }

        }
    }

    /**
     * Ends an attempt. Apart from the initial value in onCreate, this is the only place here that
     * sets isConnecting back to false.
     */
    private void hideConnecting() {
        progressWheel.setVisibility(View.GONE);
        isConnecting = false;
    }

    /**
     * VpnService.prepare returns an Intent when the user still has to approve VPN use, and null
     * when approval already exists. Both paths reach onActivityResult with request 70, so the
     * tunnel starts in one place.
     */
    private void startVpn() {
        try {
            Intent intent = VpnService.prepare(this);
            if (intent != null) {
                // GRANT_PERMISSION is recorded before the consent screen, so the granted branch
                // below does not later treat this user as unrecorded.
                sharedPreferences.edit().putBoolean("GRANT_PERMISSION", true).apply();
                VpnStatus.updateStateString("USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission,
                                ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT);

                // Start the query
                try {
                    startActivityForResult(intent, 70);
                } catch (ActivityNotFoundException ane) {
                    // no activity to ask for the VPN permission on this device
                    VpnStatus.logError(R.string.no_vpn_support_image);

                }
            } else {
                // 權限已授予但尚未記錄時，將 30 天總用量設為上限
                if (!sharedPreferences.getBoolean("GRANT_PERMISSION", false)) {
                    // Sets the stored 30-day usage to the cap. A free user in this state then sees
                    // 0 remaining, and later connect taps stop at the cap check.
                    sharedPreferences.edit().putLong("total_30_days_service", OpenVPNService.MAX_TOTAL_30_DAYS).apply();
                    sharedPreferences.edit().putBoolean("GRANT_PERMISSION", true).apply();
                }

                reconnect = false;
                // Calls the result handler directly with null data; the request-70 branch does not
                // read data.
                onActivityResult(70, RESULT_OK, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three requests. 70 launches the tunnel with the profile from startVpnConnection.
     * START_SERVER_SELECTION connects to a passed server. OPEN_SELECT_SERVER_ACTIVITY switches
     * server and reconnects. A declined request 70 resets the button.
     */
    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (result == RESULT_OK) {
            if (request == 70) {
                try {
                    // A launch failure clears the spinner, refreshes usage and tells the user,
                    // which ends the attempt.
                    VPNLaunchHelper.startOpenVpn(vpnProfile, this);
                } catch (Exception e) {
                    hideConnecting();
                    updateUsage();
                    Toast.makeText(this,
                                    getString(R.string.vpn_connection_error),
                                    Toast.LENGTH_LONG)
                            .show();
                }
            } else if (request == START_SERVER_SELECTION) {
                currentServer = (Server) data.getExtras().get(SERVER_SELECTION);
                isConnecting = true;
                progressWheel.setVisibility(View.VISIBLE);
                updateUsage();
                showServerIcon(currentServer);
                startVpnConnection();
            } else if (request == OPEN_SELECT_SERVER_ACTIVITY) {
                // The returned id is resolved through ServerManager, and its country becomes the
                // saved region. getDefaultServer then keeps choosing within that country.
                String vpnServerId = data.getStringExtra("SELECTED_SERVER_ID");
                currentServer = ServerManager.getInstance().getServerById(vpnServerId);
                Log.d("currentServerHome", "currentServer ***** : " + currentServer.getCountryShort());
                // restart is read before isConnecting is set just below; read afterwards it would
                // always be true.
                boolean restart = isConnecting || isConnected();
                isConnecting = true;
                progressWheel.setVisibility(View.VISIBLE);
                updateUsage();
                sharedPreferences.edit().putString(AppConfig.DefaultRegion, currentServer.getCountryShort()).apply();

                // 如果正在連線或已連線，先中斷連線再重新連線
                if (restart) {
                    try {
                        mVPNService.getManagement().stopVPN(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 延遲一下再重新連線
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startQuickVPNConnection();
                        }
                    }, 200);
                }

                showServerIcon(currentServer);
                // Uses the new server's session count and session limit to pick the signal icon.
                setConnectionSignale(currentServer, connectionSignal);
                if (!restart) {
                    startVpnConnection();
                }
            }
        } else if (request == 70) {
            // The user declined the VPN permission: the attempt ends.
            changeButtonState(false);
        }
    }

    /**
     * Opens the country list only when a server is known, and passes its Firebase document id as
     * the current best choice.
     */
    private void showSelectedCountryActivity() {
        if (currentServer == null) {
            showErrorToast();
            return;
        }

        Log.d("currentServerHome", "currentServer: " + currentServer.getCountryShort());

        Intent intent = new Intent(this, CountrySelectionActivity.class);
        intent.putExtra("BEST_SERVER_ID", currentServer.getFirebaseDocId());
        this.startActivityForResult(intent, OPEN_SELECT_SERVER_ACTIVITY);
    }

    /**
     * Clears isConnecting and the spinner and refreshes usage before the toast, so every caller
     * ends its attempt here.
     */
    private void showErrorToast() {
        hideConnecting();
        updateUsage();

        Toast.makeText(this, "Failed to get available vpn server",
                Toast.LENGTH_LONG).show();
    }

    /**
     * The label set here serves as the connection state: isDisconnectedUiMode reads it back. The
     * false branch also refreshes the flag and description and ends any attempt.
     */
    private void switchButtons(boolean value) {
        if (value) {
            connectCurrent.setBackground(getDrawable(R.drawable.new_frame_red_style));
            connectButtonText.setText(R.string.disconnect);
            connectButtonDesc.setText(R.string.disconnect_desc);
        } else {
            connectCurrent.setBackground(getDrawable(R.drawable.new_frame_green_style));
            connectButtonText.setText(R.string.connect_vpn);
            connectButtonDesc.setText(R.string.connect_all_desc);

            updateSelectedServerData(currentServer);
            hideConnecting();
        }
    }

    /**
     * Compares the button label with the Disconnect string, so the connect tap handler branches on
     * the label rather than on the service state.
     */
    private boolean isDisconnectedUiMode() {
        String disconnectText = getString(R.string.disconnect);
        String currentUiText = connectButtonText.getText().toString();
        return disconnectText.equals(currentUiText);
    }

    /**
     * The country name goes into the description only in connect mode, so the Disconnect
     * description is left alone. Flag lookup errors are sent to Crashlytics.
     */
    private void updateSelectedServerData(Server server) {
        if (server != null) {
            if (!isDisconnectedUiMode()) {
                connectButtonDesc.setText(getString(R.string.connect_all_desc, server.getCountryLong()));
            }

            try {
                String flag = server.getCountryShort().toLowerCase();
                // "do" is a Java keyword, so that country's drawable is named "dom" (see showServerIcon).
                int flagId = getResources().getIdentifier(flag.equals("do") ? "dom" : flag, "drawable", getPackageName());
                selectedVpnFlag.setImageDrawable(getDrawable(flagId));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Computes load as sessions times 100 divided by the session limit: 8 of 10 gives 80 and the
     * bad icon, 6 gives 60 and good, 4 gives 40 and excellent. With float division, a limit of 0
     * gives infinity, which casts to Integer.MAX_VALUE and the bad icon; 0 of 0 gives NaN, which
     * casts to 0 and the excellent icon.
     */
    private void setConnectionSignale(Server server, ImageView connectionSignal) {
        int connections = Integer.valueOf(server.getNumVpnSessions());
        int maxConnections = Integer.valueOf(server.getSessionLimit());
        int percent = (int) (connections * 100.0F / maxConnections);

        Log.d("vpnConfigurationPojo", "CountryLong: " + server.getCountryLong() + ", Region: " + server.getRegion() +  ", percent: " + percent);

        if (server != null) {
            if (percent >= 80) {
                connectionSignal.setImageResource(R.drawable.ic_connect_bad);
            }
            else if(percent >= 50 && percent < 80) {
                connectionSignal.setImageResource(R.drawable.ic_connect_good);
            }
            else if(percent < 50) {
                connectionSignal.setImageResource(R.drawable.ic_connect_excellent);
            }
        }
    }
}
