/*
 * Constant keys, flags and a count; AppRateUsService reads HIDE_RATE_US_TOOLBAR_BUTTON_MEM_KEY as
 * a boolean from default shared preferences.
 */
package com.dradetro.vpn.appstat;

public class AppConfig {
    public static final boolean DEBUG_MODE = false;
    public static final String CALC_RATE_US_ON_START = "calcRateUsOnStart";
    public static final Integer RATE_US_COUNT_ON_START = 2;
    public static final String USER_KEY = "userKey";
    public static final String APP_DETAILS = "appDetails";
    public static final String CHOICE_FREE = "choiceFree";
    public static final String LAST_SHOW_REWARD = "lastShowReward";


    public static final boolean BANNER_OFFLINE_MAP = true;

    public static final String USER_PAYED_FOR_REMOVE_ADS = "user_payed_for_remove_ads";
    /**
     * When the boolean stored under this key is true, AppRateUsService drops record updates and
     * showRateUs returns false.
     */
    public static final String HIDE_RATE_US_TOOLBAR_BUTTON_MEM_KEY = "hide_rate_us_toolbar_button_mem_key";

}
