/*
 * Checks the home screen's connection behaviour: which server it shows, how tapping
 * connect_current starts and stops the engine, and how a bad profile, an unreachable server, the
 * TCP setting and automatic connection are handled. Each test seeds preferences or the DBHelper
 * cache before home(). It then checks views by id name and the requests the servers recorded.
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.dradetro.smartvpn.database.DBHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;

public class ConnectionTest extends AppTest {

    private int image(String idName) {
        // Resource id the drawable was created from, read through Robolectric's shadow so it can
        // be compared with R.drawable constants.
        return shadowOf(((ImageView) device.view(idName)).getDrawable()).getCreatedFromResId();
    }

    private int background(String idName) {
        // Same as image() but for the background drawable, which the connect button swaps to show
        // its state.
        return shadowOf(device.view(idName).getBackground()).getCreatedFromResId();
    }

    @Test
    public void homeShowsTheBestServerAndTheFreeQuota() {
        home();
        assertEquals("Best Connection", text("connection_txt"));
        assertEquals("IP: 127.0.0.2", text("current_ip"));
        assertEquals(R.drawable.us, image("selected_vpn_flag"));
        assertEquals(R.drawable.ic_speed_24px, image("connection_icon"));
        // The quota text may break across lines, so newlines become spaces before comparing.
        assertEquals("500 MB free left", text("user_usage").replace('\n', ' '));
    }

    @Test
    public void homeShowsTheSavedCountrysServer() {
        // A saved country code makes home show that country's server instead of the best one.
        prefs.edit().putString(AppConfig.DefaultRegion, "JP").apply();
        home();
        assertEquals("Japan", text("connection_txt"));
        assertEquals("IP: 127.0.0.6", text("current_ip"));
        assertEquals(R.drawable.jp, image("connection_icon"));
    }

    @Test
    public void connectThenDisconnect() {
        home();
        device.tap("connect_current");
        assertTrue(OpenVPNService.isRunning());
        assertEquals(device.app.getString(R.string.disconnect), text("connect_button_text"));
        assertEquals(R.drawable.home_vpn_connecty_connected, background("btn_connect"));
        assertEquals(R.drawable.home_vpn_connecty_inner_connected, background("btn_connect_inner"));
        // One server data request shows the profile was fetched once, and the DBHelper check shows
        // it was cached under the server id.
        assertEquals(1, received("/conversion/server/data").size());
        assertTrue(new DBHelper(device.app).getServerConfigFile("us-east-1") != null);

        device.tap("connect_current");
        assertFalse(OpenVPNService.isRunning());
        assertEquals(device.app.getString(R.string.connect_vpn), text("connect_button_text"));
        assertEquals(R.drawable.home_vpn_connecty, background("btn_connect"));

        device.tap("connect_current");
        assertTrue(OpenVPNService.isRunning());
        assertEquals("the second connect takes the config from the cache", 1, received("/conversion/server/data").size());
    }

    @Test
    public void disconnectWhileConnectingStartsNoSecondConnection() {
        home();
        // performClick is called directly without idling, so the second click lands while the
        // first connection is still being set up.
        device.view("connect_current").performClick();
        device.view("connect_current").performClick();
        assertEquals(device.app.getString(R.string.connect_vpn), text("connect_button_text"));
        // Letting pending work finish afterwards checks that the cancelled attempt sends no second
        // config request.
        device.idle();
        assertEquals(1, received("/conversion/server/data").size());
    }

    @Test
    public void aProfileThatCannotLoadEndsTheAttemptWithAnError() {
        // Caches a profile with no remote line under the best server's id, so connecting takes it
        // instead of fetching one; RulesTest shows such a profile is refused.
        new DBHelper(device.app).addConfig("us-east-1", Base64.encodeToString("client\nproto udp\n".getBytes(), Base64.DEFAULT));
        home();
        device.tap("connect_current");
        assertFalse(OpenVPNService.isRunning());
        assertEquals("Failed to get available vpn server", ShadowToast.getTextOfLatestToast());
        assertEquals(device.app.getString(R.string.connect_vpn), text("connect_button_text"));
        // The spinner must be hidden again once the failed attempt ends.
        assertEquals(View.GONE, device.view("connecting_wheel").getVisibility());
    }

    @Test
    public void anUnreachableServerFailsOverToAnotherOfTheSavedCountry() {
        // With Germany saved, home first shows one German server. Success means the app moved to
        // the other German server and updated the shown IP.
        prefs.edit().putString(AppConfig.DefaultRegion, "DE").apply();
        home();
        assertEquals("IP: 127.0.0.5", text("current_ip"));

        device.tap("connect_current");
        assertTrue(OpenVPNService.isRunning());
        assertEquals("IP: 127.0.0.4", text("current_ip"));
        assertTrue(servers.received.stream().anyMatch(r -> r.host.equals("127.0.0.4:1194")));
    }

    @Test
    public void useTcpTakesTheTcpProfile() {
        prefs.edit().putBoolean(AppConfig.USE_TCP_PROTOCOL, true).apply();
        HomeTabsActivity home = home();
        device.tap("connect_current");
        assertTrue(OpenVPNService.isRunning());
        // vpnProfile is private in HomeTabsActivity and read by reflection; mUseUdp false means
        // the TCP variant was loaded.
        assertFalse(((VpnProfile) ReflectionHelpers.getField(home, "vpnProfile")).mUseUdp);
    }

    @Test
    public void connectAutomaticallyConnectsOnStart() {
        // Set before launch, so the connection starts during start-up without any tap.
        prefs.edit().putBoolean(AppConfig.CONNECT_AUTOMATIC, true).apply();
        home();
        assertTrue(OpenVPNService.isRunning());
        assertEquals(device.app.getString(R.string.disconnect), text("connect_button_text"));
    }
}
