/*
 * Broadcast receiver that, whenever it fires, sets a booster flag in a private preferences file.
 */
package com.dradetro.smartvpn.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BoostAlarm extends BroadcastReceiver {
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    public static final String PREFERENCES_RES_BOOSTER = "pharid";

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedpreferences = context.getSharedPreferences(PREFERENCES_RES_BOOSTER, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // Stores the string "1" under key "booster"; commit writes synchronously, so the flag is
        // on disk before onReceive returns.
        editor.putString("booster", "1");
        editor.commit();
    }
}
