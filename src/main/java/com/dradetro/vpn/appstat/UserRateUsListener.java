/*
 * Callback AppRateUsService fires when the usage score reaches 70, just before resetting it.
 */
package com.dradetro.vpn.appstat;

public interface UserRateUsListener {
    void onRequestFromUserToRateApp();
}
