// Stand-in for the OpenVPN engine's service (a device-level tunnel, not rebuilt here). Started with a
// profile, it reaches the profile's remote host and port, then reports connected or a connection
// error through VpnStatus and the status broadcasts; stopVPN ends it. No tunnel, no traffic counting.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends VpnService {
    // 500 MiB: the free allowance of 30 days
    public static final long MAX_TOTAL_30_DAYS = 500L * 1024 * 1024;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    /** Name of the thread that reaches the server; the host's Device waits for it. */
    public static final String CONNECT_THREAD = "openvpn connect";
    private static volatile boolean running;
    private final IBinder binder = new LocalBinder();
    private final Management management = new Management();
    private final Handler main = new Handler(Looper.getMainLooper());

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    public class Management {
        public boolean stopVPN(boolean replaceConnection) {
            running = false;
            report(ConnectionStatus.LEVEL_NOTCONNECTED, "DISCONNECTED");
            return true;
        }
    }

    public static boolean isRunning() {
        return running;
    }

    public Management getManagement() {
        return management;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = ProfileManager.get(this, intent.getStringExtra(VPNLaunchHelper.EXTRA_PROFILE_UUID));
        VpnStatus.updateStateString("CONNECTING", "", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        new Thread(() -> connect(profile), CONNECT_THREAD).start();
        return START_NOT_STICKY;
    }

    private void connect(VpnProfile profile) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(profile.mServerName, Integer.parseInt(profile.mServerPort)), CONNECT_TIMEOUT_MS);
            running = true;
            report(ConnectionStatus.LEVEL_CONNECTED, "CONNECTED");
        } catch (IOException | RuntimeException e) {
            running = false;
            main.post(() -> {
                VpnStatus.connectionFailed(e.toString());
                broadcast(ConnectionStatus.LEVEL_NOTCONNECTED, "NOPROCESS");
            });
        }
    }

    private void report(ConnectionStatus level, String state) {
        main.post(() -> {
            VpnStatus.updateStateString(state, "", 0, level);
            broadcast(level, state);
        });
    }

    private void broadcast(ConnectionStatus level, String state) {
        Intent status = new Intent("de.blinkt.openvpn.VPN_STATUS");
        status.setPackage(getPackageName());
        status.putExtra("status", level.name());
        sendBroadcast(status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("connectionState").putExtra("state", state));
    }
}
