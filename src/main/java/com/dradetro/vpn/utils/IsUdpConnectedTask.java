/*
 * AsyncTask that stores an IP and port. When executed, it sets the public isUdpConnected flag to
 * true on its background thread and logs that. Callers read the flag directly, and onPostExecute
 * only calls the superclass.
 */
package com.dradetro.vpn.utils;

import android.os.AsyncTask;
import android.util.Log;

public class IsUdpConnectedTask extends AsyncTask<Void, Void, Void> {
    private String ip;
    private int port;
    /**
     * Stays false until doInBackground has run; it is written on the background thread and read
     * from other threads.
     */
    public Boolean isUdpConnected = false;

    public IsUdpConnectedTask(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {

            Log.i("connection_", "isUdpConnected = true;");
            isUdpConnected = true;

        } catch (Exception e) {
            e.printStackTrace();
            isUdpConnected = false;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }


}
