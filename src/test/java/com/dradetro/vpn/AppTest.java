/*
 * Base for the app's Robolectric tests. Before each test it clears the static singleton fields and
 * the VPN engine state, which would otherwise carry over between tests in one JVM. It then starts
 * StandInServers, creates a Device and opens the app's default preferences. Subclasses drive the
 * UI through device, read view text with text() and check what the servers were sent with
 * received(). home() is the usual first step, reaching HomeTabsActivity past the subscription
 * screen.
 */
package com.dradetro.vpn;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dradetro.smartvpn.service.FeedbackService;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.billing.BillingManager;
import com.dradetro.vpn.region.RegionManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

/**
 * Each test starts as a new process on a device (Device) with the stand-in servers running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServers servers;
    protected Device device;
    protected SharedPreferences prefs;

    @Before
    public void newProcess() throws Exception {
        // Each listed class keeps its instance in a static field named INSTANCE; nulling it lets
        // the next getInstance call build a fresh one, as StatisticsTest also relies on.
        for (Class<?> singleton : new Class<?>[]{ServerManager.class, AppStatisticService.class, RegionManager.class,
                BillingManager.class, FeedbackService.class})
            ReflectionHelpers.setStaticField(singleton, "INSTANCE", null);
        // The engine's static running flag, status level and error flag are reset as well, because
        // the connection tests assert on the engine's state.
        ReflectionHelpers.setStaticField(OpenVPNService.class, "running", false);
        ReflectionHelpers.setStaticField(VpnStatus.class, "level", ConnectionStatus.LEVEL_NOTCONNECTED);
        ReflectionHelpers.setStaticField(VpnStatus.class, "connectionError", false);
        servers = StandInServers.start();
        device = new Device();
        // Taken from device.app, so these are the preferences the app reads; tests seed them
        // before home() to change start-up behaviour.
        prefs = PreferenceManager.getDefaultSharedPreferences(device.app);
    }

    /** Launches the app and closes the paywall, as an unpaid user does. */
    protected HomeTabsActivity home() {
        device.start(MainSplashActivity.class);
        device.tap("close_subs");
        return (HomeTabsActivity) device.current();
    }

    protected String text(String idName) {
        // Looks the view up by its id name; a view that is not a TextView fails with
        // ClassCastException.
        return ((TextView) device.view(idName)).getText().toString();
    }

    /** Bodies of the requests the stand-in servers received on this path. */
    protected List<String> received(String path) {
        // Matches the path exactly and keeps arrival order, so index 0 is the first request sent
        // on that path.
        return servers.received.stream().filter(r -> r.path.equals(path)).map(r -> r.body).collect(Collectors.toList());
    }
}
