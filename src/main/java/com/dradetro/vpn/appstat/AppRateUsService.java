/*
 * Keeps a usage score for a rate-the-app prompt, persisted in default shared preferences under
 * USER_RATE_US_RECORD. The single shared instance must get initialize(context) first; until then
 * updates are dropped and reads return -1. Each updateUserRateUsRecord call adds the operation's
 * points, and at 70 or more either notifies the registered listener or shows a dialog through
 * Utils, then resets the score to 0. showRateUs uses a lower bar of 50. A true hide flag in the
 * same preferences turns all of this off.
 */
package com.dradetro.vpn.appstat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dradetro.vpn.Utils;

public class AppRateUsService {

    public static final String USER_RATE_US_RECORD = "userRateUsRecord";
    /**
     * Prompt threshold: with 10 points per operation, seven recorded operations from 0 reach it,
     * e.g. stored 60 plus LAUNCH_APP 10 gives 70 and triggers the prompt.
     */
    private final Integer SHOW_USER_RATE_US_LIMIT_RECORD = 70;
    /**
     * Used only by showRateUs, so a score from 50 to 69 returns true there while the automatic
     * prompt has not fired yet.
     */
    private final Integer SHOW_USER_RATE_US_FROM_SETTINGS_LIMIT_RECORD = 50;
    private static AppRateUsService INSTANCE;
    private UserRateUsListener userRateUsListener;
    private SharedPreferences sharedPreferences;

    private AppRateUsService() {

    }

    /**
     * Lazily created and synchronized so all callers share one listener and one preferences
     * reference.
     */
    public static synchronized AppRateUsService getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppRateUsService();
        }
        return INSTANCE;
    }

    /**
     * Must run before the other methods; it sets the preferences they read and write.
     */
    public void initialize(Context context) {
        Log.i("RATE_US_RECORD", "initialize");

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Log.i("RATE_US_RECORD", "end initialize");

    }


    /**
     * Listener variant: the score is reset only when a listener is present, otherwise the sum is
     * stored and keeps growing past 70.
     */
    public void updateUserRateUsRecord(USAGE_OPERATIONS usage) {
        if (sharedPreferences == null) {
            Log.d("RATE_US_RECORD", "Shared pref is null");
            return;
        }
        boolean hideRateUsToolbarMem = sharedPreferences.getBoolean(AppConfig.HIDE_RATE_US_TOOLBAR_BUTTON_MEM_KEY, false);
        if(hideRateUsToolbarMem){
            Log.d("RATE_US_RECORD", "Hide rate us true");
            return;
        }
        int newRecord = getUserRateUsRecord() + usage.getRecord();
        Log.d("RATE_US_RECORD", Integer.toString(newRecord));
        // Without a listener the record keeps growing until someone can ask the user
        if (newRecord >= SHOW_USER_RATE_US_LIMIT_RECORD && userRateUsListener != null) {
            userRateUsListener.onRequestFromUserToRateApp();
            // Resetting to 0 after the callback keeps the next operation from prompting again at
            // once.
            sharedPreferences.edit().putInt(USER_RATE_US_RECORD, 0).apply();
        } else {
            sharedPreferences.edit().putInt(USER_RATE_US_RECORD, newRecord).apply();
        }
    }
    /**
     * Dialog variant: the score resets only if Utils.showRateUsDialog returns true.
     */
    public void updateUserRateUsRecord(Activity activity, USAGE_OPERATIONS usage) {
        if (sharedPreferences == null) {
            Log.d("RATE_US_RECORD", "Shared pref is null");
            return;
        }
        boolean hideRateUsToolbarMem = sharedPreferences.getBoolean(AppConfig.HIDE_RATE_US_TOOLBAR_BUTTON_MEM_KEY, false);
        if(hideRateUsToolbarMem){
            Log.d("RATE_US_RECORD", "Hide rate us true");
            return;
        }
        int newRecord = getUserRateUsRecord() + usage.getRecord();
        Log.d("RATE_US_RECORD", Integer.toString(newRecord));
        // When the dialog is not shown, the new sum is not stored either, e.g. stored 65 plus 10
        // gives 75, nothing is written, and the next call tries again from 65.
        if (newRecord >= SHOW_USER_RATE_US_LIMIT_RECORD) {
            if(Utils.showRateUsDialog(activity, RATE_US_TYPE.NEW_RECORD)){
                sharedPreferences.edit().putInt(USER_RATE_US_RECORD, 0).apply();
            }
        } else {
            sharedPreferences.edit().putInt(USER_RATE_US_RECORD, newRecord).apply();
        }
    }

    /**
     * Returns -1 before initialize and 0 when nothing was stored yet.
     */
    public Integer getUserRateUsRecord() {
        if (sharedPreferences == null) {
            return -1;
        }
        return sharedPreferences.getInt(USER_RATE_US_RECORD, 0);
    }

    public void setUserRateUsListener(UserRateUsListener userRateUsListener) {
        this.userRateUsListener = userRateUsListener;
    }

    /**
     * Tells whether a rate-us entry should be offered elsewhere, by comparing the stored score
     * against the 50 threshold.
     */
    public boolean showRateUs() {
        if (sharedPreferences == null) {
            Log.d("RATE_US_RECORD", "Shared pref is null");
            return false;
        }
        boolean hideRateUsToolbarMem = sharedPreferences.getBoolean(AppConfig.HIDE_RATE_US_TOOLBAR_BUTTON_MEM_KEY, false);
        if(hideRateUsToolbarMem){
            return false;
        }
        return getUserRateUsRecord() >= SHOW_USER_RATE_US_FROM_SETTINGS_LIMIT_RECORD;
    }

}
