/*
 * Callback contract for the outcome of a VPN connection attempt: success passes the VpnProfile
 * that was used, and failure carries no details.
 */
package com.dradetro.vpn.utils;

import de.blinkt.openvpn.VpnProfile;

public interface VpnConnectionDelegate {
    void onSuccessToConnect(VpnProfile profile);

    void onFailedToConnect();
}
