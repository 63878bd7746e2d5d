/*
 * Holds the app's shared constants: URL templates for server and analytics endpoints, preference
 * keys, and subscription identifiers. These are compile-time constants that javac copies into each
 * caller, and the key strings name values already saved on devices, so changing a key's text
 * leaves the old saved value unread.
 */
package com.dradetro.vpn;

public class AppConfig {

    public static final String ALL_SERVERS_URL_TEMPLATE = "https://%1$s/conversion/servers";
    public static final String SERVER_DATA_URL_TEMPLATE = "https://%1$s/conversion/server/data";
    public static final String IS_ALIVE_URL_TEMPLATE = "https://%1$s/test";

    public static final String ANALYTICS_SERVER_USER_EVENT = "https://analytics.stats.example/user/addEventToUser";
    public static final String ANALYTICS_SERVER_CREATE_USER = "https://analytics.stats.example/user/createNewUser";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String PROVIDER = "com.dradetro.vpn";
    public static final String LUM_LAST_POPUP_DATE = "lum_last_popup_date";
    public static final String OOB = "oob";

    public static final String USER_KEY = "omshyVpnUserKey";

    /**
     * Preference holding a JSON object whose keys are package names; AppListActivity lists those
     * packages ahead of the rest.
     */
    public static final String TRUSTED_APPS = "trustedApps";

    public static final String QUICK_CONNECT_VPN = "quick_connect_vpn";

    public static final String USER_CONNECTED_TO_NETWORK = "userConnectedToNetwork";
    public static final String USER_PAYED_FOR_SUBSCRIPTION = "user_payed_for_subscription";
    public static final String HIDE_RATE_US_TOOLBAR_BUTTON_MEM_KEY = "hide_rate_us_toolbar_button_mem_key";
    public static final String SUBSCRIBE_NAVIGATE_TO_HOME = "subscribe_navigate_to_home";
    public static final String DATA_ID = "dataId";
    public static final String NAVIGATE_FROM_SPLASH = "navigateFromSplash";
    public static final String USER_SUBSCRIBE = "userSubscription";
    public static final String ERROR_LOADING_SERVICE = "errorLoadingService";

    public static final String CLOSE_NO_NAVIGATION = "close_no_navigate";
    public static final String FILE_SHARE_AFTER_VPN = "file_share_after_vpn";
    public static final String DEFAULT_TIME_ZONE = "US/Eastern";

    /**
     * Keys for the three check boxes in ActivitySetting. CONNECT_AUTOMATIC contains a space, which
     * SharedPreferences accepts as a key; it must stay exactly as written to keep reading saved
     * values.
     */
    public static final String CLEAR_PROXY_CACHE = "clearProxyCache";
    public static final String CONNECT_AUTOMATIC = "connect automatic";
    public static final String USE_TCP_PROTOCOL = "useTcpProtocol";

    /**
     * Holds a country code or "Best Connection"; CountryListActivity writes it and ActivitySetting
     * shows it.
     */
    public static final String DefaultRegion = "default_region_to_connect";
    public static final String LAST_PACKAGES = "Last_packs";
    public static final String FREE_CONNECTION_COUNTER = "free_connection_counter";


    public static final String MONTHLY_SUBSCRIPTION = "monthly_subscription";
    public static final String FREE_PERIOD_SUBSCRIPTION = "free_period_subscription";

    public static final String YEARLY_SUBSCRIPTION = "yearly_subscription";
    public static final String YEARLY_SUBSCRIPTION_NO_FREE_TRAIL = "yearly_subscription_no_free_trail";

    public static final String HALF_YEAR_SUBSCRIPTION = "half_year_subscription";



}
