/*
 * WorkManager worker that refreshes the server list by calling
 * ServerManager.updateServerListInBackground with the application context, logging the start and
 * end. It reports success whenever that call returns without throwing.
 */
package com.dradetro.vpn.utils;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dradetro.vpn.ServerManager;

public class UpdateServerListWorker extends Worker {
    public UpdateServerListWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.i("_UpdateServers_", "Start update server list");
        ServerManager.getInstance().updateServerListInBackground(this.getApplicationContext());

        Log.i("_UpdateServers_", "End update server list");
        return ListenableWorker.Result.success();
    }
}
