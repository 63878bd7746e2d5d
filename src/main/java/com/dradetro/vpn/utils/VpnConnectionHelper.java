/*
 * Fetches a server's encrypted configuration, decrypts it, chooses a TCP or UDP profile, parses it
 * into an OpenVPN profile and registers it, then reports the outcome to a delegate. loadVpnProfile
 * is the entry point: its success callback runs loadProfile, which stores the parsed profile in
 * the vpnProfile field that the delegate then receives. A stored preference forces TCP; otherwise
 * a random UDP server is probed and the TCP config is used if the probe fails. Failures are
 * recorded to Crashlytics and end in onFailedToConnect.
 */
package com.dradetro.vpn.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.ServerDataListener;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.ServerManager;
import com.dradetro.vpn.Utils;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.appstat.pojos.UdpServerPojo;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.ProfileManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class VpnConnectionHelper {
    private Activity activity;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the profile from the last successful loadProfile call; the success callback reads it
     * right after loadProfile returns true.
     */
    private VpnProfile vpnProfile;

    /**
     * Constructor for VpnConnectionHelper.
     *
     * @param activity          The Android activity.
     * @param sharedPreferences SharedPreferences object.
     */
    public VpnConnectionHelper(Activity activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Loads the VPN profile for the specified server.
     *
     * @param server        The VPN server.
     * @param vpnConnection The VPN connection delegate.
     */
    public void loadVpnProfile(Server server, VpnConnectionDelegate vpnConnection) {
        ServerManager.getInstance().getServerDataConfig(activity, server.getFirebaseDocId(), new ServerDataListener() {
            @Override
            public void onSuccess(VpnConfigurationPojo vpnConfig) {
                // The decrypted text replaces the server's config data before loadProfile runs, so
                // the UDP branch Base64-decodes the decrypted value.
                server.setConfigData(Utils.decrypt(vpnConfig.getConfigData()));
                if (loadProfile(server)) {
                    vpnConnection.onSuccessToConnect(vpnProfile);
                } else {
                    vpnConnection.onFailedToConnect();
                }
            }

            @Override
            public void onError() {
                AppStatisticService.getInstance(activity.getApplicationContext()).send(StatEvents.ERROR_SERVER_CONFIG_DATA);
                vpnConnection.onFailedToConnect();
            }
        });
    }

    /**
     * Loads the VPN profile data for the specified server.
     *
     * @param server The VPN server.
     * @return True if the profile data was loaded successfully, false otherwise.
     */
    private boolean loadProfile(Server server) {
        byte[] profileData;
        try {
            // The preference defaults to false, so the UDP probe runs unless TCP was explicitly
            // enabled.
            if (sharedPreferences.getBoolean(AppConfig.USE_TCP_PROTOCOL, false)) {
                profileData = Base64.decode(server.getConfigDataTcp(), Base64.DEFAULT);
            } else {
                UdpServerPojo udpServer = ServerManager.getInstance().getRandomUdpServer();
                IsUdpConnectedTask task = new IsUdpConnectedTask(udpServer.getIp(), udpServer.getPort());
                // Start the task and wait for the result
                task.execute().get();

                if (task.isUdpConnected) {
                    profileData = Base64.decode(server.getConfigData(), Base64.DEFAULT);
                } else {
                    // An unreachable UDP server falls back to the TCP config, the same data the
                    // TCP preference uses.
                    profileData = Base64.decode(server.getConfigDataTcp(), Base64.DEFAULT);
                }
            }
        } catch (Exception e) {
            // Any failure here, such as invalid Base64 or an interrupted wait, returns false and
            // leaves vpnProfile unchanged.
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }

        ConfigParser cp = new ConfigParser();
        InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(profileData));
        try {
            cp.parseConfig(isr);
            vpnProfile = cp.convertProfile();
            vpnProfile.mName = server.getCountryLong();
            // The profile is added to ProfileManager before true is returned, so the delegate
            // always gets a registered profile.
            ProfileManager.getInstance(activity).addProfile(vpnProfile);
            return true;
        } catch (IOException | ConfigParser.ConfigParseError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }
}
