/*
 * Callback for an updated premium server list, or for a failure.
 */
package com.dradetro.smartvpn.util;

public interface PremiumVPNServerListListener {
    void onPremiumVPNServerListUpdated();

    void onError();
}
