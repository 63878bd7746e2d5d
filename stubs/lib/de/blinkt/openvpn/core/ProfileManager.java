// Stand-in for the OpenVPN engine's profile store: keeps the added profiles in memory.
package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import de.blinkt.openvpn.VpnProfile;

/**
 * Ignores the context, unlike the engine's own store, which uses it to load saved profiles.
 */
public class ProfileManager {
    private static ProfileManager instance;
    private final Map<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null)
            instance = new ProfileManager();
        return instance;
    }

    public synchronized void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
    }

    public static synchronized VpnProfile get(Context context, String uuid) {
        return getInstance(context).profiles.get(uuid);
    }
}
