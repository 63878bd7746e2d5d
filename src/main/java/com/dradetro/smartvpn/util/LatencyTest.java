/*
 * Walks ServerManager's premium list on the AsyncTask background thread and converts each entry to
 * a Server. It times a TCP connect to the server's ip and port and records the elapsed
 * milliseconds through DBHelper.addServer. A connect that fails or times out, or a conversion or
 * insert that throws, is only logged, and that server is left out.
 */
package com.dradetro.smartvpn.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dradetro.smartvpn.database.DBHelper;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.vpn.ServerManager;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Times a connect to each available server's ip and port and stores the servers that answered,
 * with their latency. Setting myCancel stops it before the next server.
 */
public class LatencyTest extends AsyncTask<Void, Void, Void> {
    private static final int TIMEOUT_MS = 2000;
    public boolean myCancel = false;
    private final DBHelper dbHelper;

    public LatencyTest(Context context, DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (VpnConfigurationPojo pojo : ServerManager.getInstance().getAvailablePremiumVPNServers()) {
            // Checked only between servers, so a connect in progress still runs for up to
            // TIMEOUT_MS after myCancel is set.
            if (myCancel)
                break;
            try {
                Server server = pojo.convertToServer();
                long start = System.currentTimeMillis();
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(server.getIp(), server.getPort()), TIMEOUT_MS);
                }
                dbHelper.addServer(server, System.currentTimeMillis() - start);
            } catch (IOException | RuntimeException e) {
                Log.i("LatencyTest", "no answer from " + pojo + ": " + e);
            }
        }
        return null;
    }
}
