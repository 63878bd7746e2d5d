/*
 * Callback that gets a server configuration on success, or an error.
 */
package com.dradetro.smartvpn.util;

import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;

public interface ServerDataListener {
    void onSuccess(VpnConfigurationPojo vpnConfigurationPojo);

    void onError();
}
