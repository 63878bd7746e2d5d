// Stand-in for the OpenVPN engine's profile (the engine is a device-level tunnel, not rebuilt here).
package de.blinkt.openvpn;

import java.io.Serializable;
import java.util.UUID;

public class VpnProfile implements Serializable {
    public String mName;
    public String mServerName;
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    private final String mUuid = UUID.randomUUID().toString();

    public String getUUIDString() {
        return mUuid;
    }
}
