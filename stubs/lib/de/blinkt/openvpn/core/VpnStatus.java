// Stand-in for the OpenVPN engine's status holder: the last level and whether the last try failed.
package de.blinkt.openvpn.core;

import android.util.Log;

public class VpnStatus {
    private static volatile ConnectionStatus level = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static volatile boolean connectionError;

    /**
     * Unlike the library, this stub only logs and stores the level, notifying no registered state
     * listeners.
     */
    public static void updateStateString(String state, String msg, int resId, ConnectionStatus newLevel) {
        Log.i("VpnStatus", state + " " + msg);
        level = newLevel;
        if (newLevel == ConnectionStatus.LEVEL_CONNECTED)
            connectionError = false;
    }

    static void connectionFailed(String msg) {
        connectionError = true;
        updateStateString("NOPROCESS", msg, 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    public static boolean isVPNActive() {
        return level != ConnectionStatus.LEVEL_NOTCONNECTED;
    }

    public static boolean isConnectionError() {
        return connectionError;
    }

    public static void clearLevelHistory() {
        connectionError = false;
    }

    public static void logError(int resId) {
        Log.e("VpnStatus", "error " + resId);
    }
}
