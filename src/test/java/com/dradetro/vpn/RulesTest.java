/*
 * Checks the rules behind server choice and loading without the UI: RegionManager's best-server
 * order, ServerManager's filters, Utils.decrypt, profile parsing by VpnConnectionHelper,
 * LatencyTest and DBHelper's pick per country. Servers are built with server() and appended by
 * serve() to ServerManager's list, which AppTest resets for each test. Tests that change the
 * default time zone depend on restoreZone to put it back, since TimeZone.setDefault affects the
 * whole JVM.
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Base64;

import com.dradetro.smartvpn.database.DBHelper;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.LatencyTest;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;
import com.dradetro.vpn.region.RegionManager;
import com.dradetro.vpn.utils.VpnConnectionDelegate;
import com.dradetro.vpn.utils.VpnConnectionHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import de.blinkt.openvpn.VpnProfile;

public class RulesTest extends AppTest {
    /**
     * Captured when the test instance is created, before any test body changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static VpnConfigurationPojo server(String id, String country, String regionName, String region, int sessions, int limit) {
        VpnConfigurationPojo pojo = new VpnConfigurationPojo();
        pojo.setId(id);
        pojo.setIp("10.0.0." + id.length());
        pojo.setPort("1194");
        pojo.setCountryShort(country);
        pojo.setCountryLong(country);
        pojo.setRegionName(regionName);
        pojo.setRegion(region);
        pojo.setNumVpnSessions(String.valueOf(sessions));
        pojo.setVpnSessionLimit(String.valueOf(limit));
        return pojo;
    }

    private static void serve(VpnConfigurationPojo... servers) {
        // Adds straight to the list that getVpnConfigurationPojoList returns, after whatever it
        // already holds.
        ServerManager.getInstance().getVpnConfigurationPojoList().addAll(List.of(servers));
    }

    private String best() {
        // Only the id of RegionManager's choice is returned, for comparison.
        return RegionManager.getInstance(device.app).getTheBestServerConnection(device.app).getId();
    }

    @Test
    public void theBestServerFollowsRecommendedRegionsThenTheTimeZoneThenTheLeastLoadedUsServer() {
        serve(server("us-east", "US", "east", "New York", 10, 100), server("us-west", "US", "west", "San Jose", 5, 100),
                server("de-full", "DE", "", "Frankfurt", 80, 100), server("de", "DE", "", "Berlin", 20, 100),
                server("jp", "JP", "", "Tokyo", 30, 40));
        RegionManager regions = RegionManager.getInstance(device.app);
        // Recommendations match the region field, not regionName. de-full has 80 of 100 sessions,
        // over the 75% cut, so Berlin at 20 of 100 wins although Frankfurt is listed first.
        regions.setRecommendRegions(new ArrayList<>(List.of("Frankfurt", "Berlin")));
        assertEquals("a region at 75% load or more is passed over", "de", best());

        regions.setRecommendRegions(new ArrayList<>());
        // With no recommendations the time zone decides: New York picks the US east server and Los
        // Angeles the west one.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals("us-east", best());
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        assertEquals("us-west", best());
        // Tokyo points to JP, whose only server has 30 of 40 sessions, exactly 75%, so it is
        // passed over. Of the US servers, us-west has 5 sessions against us-east's 10.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals("the time zone's country is at 75% load, so the least-loaded us server", "us-west", best());
    }

    @Test
    public void withNoUsServerTheFirstServerIsTheBest() {
        // Neither server is in the US and JP's is at 75%, so the first entry of the list is
        // chosen.
        serve(server("de", "DE", "", "Berlin", 20, 100), server("jp", "JP", "", "Tokyo", 30, 40));
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals("de", best());
    }

    @Test
    public void serverListRules() {
        // full sits at its limit of 10 and is dropped. unlimited has limit -1 and stays despite 50
        // sessions. The rest keep insertion order.
        serve(server("full", "US", "", "", 10, 10), server("unlimited", "US", "", "", 50, -1), server("a", "DE", "", "", 3, 10),
                server("b", "DE", "", "", 1, 10), server("c", "DE", "", "", 1, 10));
        ServerManager servers = ServerManager.getInstance();
        assertEquals(List.of("unlimited", "a", "b", "c"),
                servers.getAvailablePremiumVPNServers().stream().map(VpnConfigurationPojo::getId).collect(Collectors.toList()));
        assertTrue("the country code is matched case-sensitively", servers.getAvailablePremiumVPNServersFromSpecificCountry("de").isEmpty());
        // b and c both have 1 session; b is earlier in the list, so it is returned.
        assertEquals("ties keep the earlier server", "b", servers.getMinimumSessionsPremiumVPNServer().getId());
        assertEquals("DE", servers.getServerById("c").getCountryShort());
        assertNull(servers.getServerById("missing"));
    }

    @Test
    public void decryptReadsTheServerEncodingAndPassesAnythingElseThrough() {
        // Seals an address with the servers' own encoding, so decrypt is checked on real input.
        String sealed = StandInServers.encrypt("127.0.0.2");
        assertEquals("127.0.0.2", Utils.decrypt(sealed));
        // Values not in that encoding, such as -1, a plain address or ordinary Base64, come back
        // unchanged.
        assertEquals("-1", Utils.decrypt("-1"));
        assertEquals("127.0.0.2", Utils.decrypt("127.0.0.2"));
        assertEquals("cHJvZmlsZQ==", Utils.decrypt("cHJvZmlsZQ=="));
        // Replaces character 20 with another letter; decrypt must return the damaged string itself
        // instead of throwing or giving partial output.
        String tampered = sealed.substring(0, 20) + (sealed.charAt(20) == 'A' ? 'B' : 'A') + sealed.substring(21);
        assertEquals(tampered, Utils.decrypt(tampered));
    }

    @Test
    public void aProfileIsParsedIntoTheEngineProfileOrRefused() {
        // A created bare activity is enough context for DBHelper and VpnConnectionHelper.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        DBHelper cache = new DBHelper(activity);
        // The three cached profiles have a remote line, no remote at all, and a port given as a
        // name instead of a number; only the first should load.
        cache.addConfig("good", Base64.encodeToString("client\nremote 127.0.0.2 1194 udp\n".getBytes(), Base64.DEFAULT));
        cache.addConfig("no-remote", Base64.encodeToString("client\nproto udp\n".getBytes(), Base64.DEFAULT));
        cache.addConfig("bad-port", Base64.encodeToString("remote 127.0.0.2 https\n".getBytes(), Base64.DEFAULT));
        List<VpnProfile> loaded = new ArrayList<>();
        // A one-element array lets the anonymous delegate count failures, since a captured local
        // must be effectively final.
        int[] failed = new int[1];
        for (String id : List.of("good", "no-remote", "bad-port")) {
            // Only the last argument changes between runs, and it picks which cached profile is
            // used.
            Server server = new Server("", "127.0.0.2", "0", "0", "0", "Germany", "DE", "0", "10", "0", "0", "0", "0", "0", "",
                    "premium", 0, "", 0, "", "", 0.0, 0.0, 1194, "", "", "", "10", "", id);
            new VpnConnectionHelper(activity, prefs).loadVpnProfile(server, new VpnConnectionDelegate() {
                @Override
                public void onSuccessToConnect(VpnProfile profile) {
                    loaded.add(profile);
                }

                @Override
                public void onFailedToConnect() {
                    failed[0]++;
                }
            });
        }
        assertEquals(1, loaded.size());
        assertEquals(2, failed[0]);
        // The profile name is expected to come from the server's country name.
        assertEquals("Germany", loaded.get(0).mName);
        assertEquals("127.0.0.2", loaded.get(0).mServerName);
    }

    @Test
    public void theLatencyTestStoresTheServersThatAnswerAndStopsWhenCancelled() {
        VpnConfigurationPojo up = server("us-east-1", "US", "", "", 1, 10);
        up.setIp("127.0.0.2");
        VpnConfigurationPojo down = server("de-2", "DE", "", "", 1, 10);
        down.setIp("127.0.0.5");
        serve(up, down);
        DBHelper db = new DBHelper(device.app);
        LatencyTest cancelled = new LatencyTest(device.app, db);
        // Setting myCancel before execution must stop the task before it stores any server.
        cancelled.myCancel = true;
        cancelled.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        device.idle();
        assertTrue(db.getUniqueCountries().isEmpty());

        // Without cancel, only the server whose address answers is stored; de-2's address does
        // not.
        new LatencyTest(device.app, db).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        device.idle();
        assertEquals(List.of("us-east-1"), db.getUniqueCountries().stream().map(Server::getFirebaseDocId).collect(Collectors.toList()));
    }

    @Test
    public void uniqueCountriesGiveTheFastestServerOfEachCountry() {
        DBHelper db = new DBHelper(device.app);
        // The second argument is the measured latency. DE has 30 and 10, so de-2 stands for DE,
        // and the result has one server per country.
        db.addServer(server("de-1", "DE", "", "", 1, 10).convertToServer(), 30);
        db.addServer(server("de-2", "DE", "", "", 1, 10).convertToServer(), 10);
        db.addServer(server("us", "US", "", "", 1, 10).convertToServer(), 50);
        assertEquals(List.of("de-2", "us"), db.getUniqueCountries().stream().map(Server::getFirebaseDocId).collect(Collectors.toList()));
    }
}
