/*
 * Callback pair that signals whether a liveness check succeeded or failed.
 */
package com.dradetro.smartvpn.util;

public interface IsAliveDelegate {
    void onSuccess();
    void onError();
}
