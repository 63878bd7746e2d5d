/*
 * Answer from ServerManager.startServerManager: onAllow lets the app proceed, onDeny refuses.
 */
package com.dradetro.smartvpn.util;

public interface ServerManagerDelegate {
    void onAllow();

    void onDeny();
}
