/*
 * Follows start-up from MainSplashActivity: the domain probes that decide whether the app may
 * continue, and the subscription screen that follows. It also covers the Firebase source, which
 * reads the server list and configs from a JSON file instead of probing. Probes are recognised by
 * their /test path, and servers.downDomains makes chosen domains fail.
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetro.smartvpn.util.PremiumVPNServerListListener;
import com.dradetro.smartvpn.util.ServerManagerDelegate;
import com.dradetro.smartvpn.util.VpnDomains;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

public class StartTest extends AppTest {

    private List<String> probedHosts() {
        // Hosts of the /test probes, in the order they were sent.
        return servers.received.stream().filter(r -> r.path.equals("/test")).map(r -> r.host).collect(Collectors.toList());
    }

    @Test
    public void launcherShowsThePaywallThenHome() {
        device.start(MainSplashActivity.class);
        assertTrue(device.current() instanceof YearlySubscriptionActivity);
        // Only the first domain is probed when it answers.
        assertEquals(List.of("api1.dradetro-vpn.example"), probedHosts());

        device.tap("close_subs");
        assertTrue(device.current() instanceof HomeTabsActivity);
    }

    @Test
    public void probesFallBackToTheNextDomainThenDeny() {
        // With the first domain down the second is tried, and the app still goes on.
        servers.downDomains.add("api1.dradetro-vpn.example");
        device.start(MainSplashActivity.class);
        assertEquals(List.of("api1.dradetro-vpn.example", "api2.dradetro-vpn.example"), probedHosts());
        assertTrue(device.current() instanceof YearlySubscriptionActivity);

        servers.received.clear();
        // With all three domains down the splash screen stays and shows the connection error.
        servers.downDomains.add("api2.dradetro-vpn.example");
        servers.downDomains.add("api3.dradetro-vpn.example");
        device.start(MainSplashActivity.class);
        assertEquals(List.of("api1.dradetro-vpn.example", "api2.dradetro-vpn.example", "api3.dradetro-vpn.example"), probedHosts());
        assertTrue(device.current() instanceof MainSplashActivity);
        assertTrue(device.texts().contains(device.app.getString(R.string.connection_error_title)));
    }

    @Test
    public void firebaseDomainReadsTheServersFromFirestore() throws Exception {
        // The file named by the firestore.data property supplies server details from one
        // collection and encrypted configs from another, both keyed by the same id.
        File data = File.createTempFile("firestore", ".json");
        Files.writeString(data.toPath(), "{\"vpn-servers-nodata-encrypt\": {\"fr-1\": {\"id\": \"fr-1\", \"ip\": \"127.0.0.9\","
                + " \"port\": \"1194\", \"countryShort\": \"FR\", \"countryLong\": \"France\", \"numVpnSessions\": \"1\"}},"
                + " \"vpn-servers-encrypt\": {\"fr-1\": {\"configData\": \"cHJvZmlsZQ==\"}}}");
        System.setProperty("firestore.data", data.getPath());
        boolean[] allowed = new boolean[1];
        // Starting with the FIREBASE domain id takes the Firestore path: onAllow must be called
        // and no /test probe sent.
        ServerManager.getInstance().startServerManager(device.app, VpnDomains.FIREBASE.getId(), new ServerManagerDelegate() {
            @Override
            public void onAllow() {
                allowed[0] = true;
            }

            @Override
            public void onDeny() {
            }
        });
        // init and getServerDataConfig are queued before idle, so all three calls complete before
        // the checks.
        ServerManager.getInstance().init(new PremiumVPNServerListListener() {
            @Override
            public void onPremiumVPNServerListUpdated() {
            }

            @Override
            public void onError() {
            }
        }, device.app);
        String[] config = new String[1];
        ServerManager.getInstance().getServerDataConfig(device.app, "fr-1", new com.dradetro.smartvpn.util.ServerDataListener() {
            @Override
            public void onSuccess(com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo pojo) {
                config[0] = pojo.getConfigData();
            }

            @Override
            public void onError() {
            }
        });
        device.idle();

        assertTrue(allowed[0]);
        assertTrue(probedHosts().isEmpty());
        assertEquals("127.0.0.9", ServerManager.getInstance().getServerById("fr-1").getIp());
        assertEquals("cHJvZmlsZQ==", config[0]);

        // A refresh from the alternative source reloads the same file and must replace the list
        // instead of appending to it.
        ServerManager.getInstance().updateServerListFromAlternativeServer(device.app, null);
        device.idle();
        assertEquals("a refresh replaces the list", 1, ServerManager.getInstance().getVpnConfigurationPojoList().size());
        // An empty object and invalid JSON are fed to a background refresh; the loop only checks
        // that neither throws.
        for (String refresh : new String[]{"{}", "not json"}) {
            Files.writeString(data.toPath(), refresh);
            ServerManager.getInstance().updateServerListInBackground(device.app);
            device.idle();
        }
        // Cleared so later tests do not read this file.
        System.clearProperty("firestore.data");
    }
}
