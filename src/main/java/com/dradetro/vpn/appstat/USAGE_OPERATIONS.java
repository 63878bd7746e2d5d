/*
 * Operations that add fixed points, each worth 10, to the rate-us score.
 */
package com.dradetro.vpn.appstat;

public enum USAGE_OPERATIONS {

    LAUNCH_APP(10),
    START_VPN_CONNECTION(10),
    START_PROXY_CONNECTION(10) ;

    private int record;

    USAGE_OPERATIONS(int record) {
        this.record = record;
    }

    public int getRecord() {
        return record;
    }
}
