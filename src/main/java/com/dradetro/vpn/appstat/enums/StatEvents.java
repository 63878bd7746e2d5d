/*
 * Enumerates the statistic events the app can record, pairing each with a numeric id and a short
 * readable description. The constants are grouped by area: activity openings, user actions and
 * errors, rating, server configuration fetching, billing and ads. Every id in the list is
 * distinct, while some descriptions repeat, so the id or the constant itself is what identifies an
 * event when it is stored or compared.
 */
package com.dradetro.vpn.appstat.enums;

public enum StatEvents {
    //Opening activities
    SETTING_ACTIVITY(1001, "Open settings activity"),
    HOME_TAB_ACTIVITY(1002, "Open home tab activity"),
    PROXY_BROWSER_ACTIVITY(1003, "Open proxy browser activity"),
    SERVER_LIST_ACTIVITY(1004, "Open server list activity"),
    YEARLY_SUBSCRIPTION_ACTIVITY(1005, "Open yearly subscription activity"),
    SPLIT_TUNNELING_ACTIVITY(1006, "Open split tunneling activity"),
    DEFAULT_CONNECTION_ACTIVITY(1007, "Open default connection activity"),

    //User actions and errors
    CLOSE_YEARLY_SUBSCRIPTION_ACTIVITY(1108, "User close subscription from x"),
    CONTINUE_YEARLY_SUBSCRIPTION_ACTIVITY(1109, "User open subscription"),
    CHECK_IP(1110, "User open check ip"),
    OPEN_SUBSCRIPTION_FROM_HOME(1011, "User open subscription from home activity"),
    CONNECT_VPN(1112, "User start connection to x country"),
    CONNECT_USA_VPN(1113, "User start connection to USA country"),
    DISCONNECT_VPN(1114, "User close connection"),
    RATE_US_FROM_SETTINGS(1115, "User start rate us from settings"),
    CLEAR_PROXY_CACHE(1116, "User clear proxy cache"),
    CONNECT_AUTOMATIC(1117, "User select connect auto"),
    USE_TCP_PROTOCOL(1118, "User change to TCP"),
    REPORT_A_BUG(1119, "User start report a bug"),
    PRIVACY_POLICY(1120, "User open privacy policy"),
    CLEAR_COLLECTION_DATA(1121, "User open clear collection data request"),
    APP_START(1122, "Start application"),
    MAX_TOTAL_BANDWIDTH(1123,"Max total bandwidth"),
    VPN_CONNECTION_SUCCESS(1124,"Vpn connection success"),
    ERROR_CHANGE_CONNECTION_UI_MODE(1125,"Ui error on new connection"),
    SHOW_SERVER_ICON_ERROR(1126,"Change server icon error"),
    UPDATE_USAGE_ERROR(1127,"Update usage error"),
    ON_RESUME_ERROR(1128,"Hom tab on resume"),
    STOP_VPN_ERROR(1129, "Stop vpn error"),
    CHECK_IP_ERROR(1130, "Check IP error"),

    //Rate us
    RATE_US_1_STAR(1201, "Rate us 1 star"),
    RATE_US_2_STAR(1202, "Rate us 2 star"),
    RATE_US_3_STAR(1203, "Rate us 3 star"),
    RATE_US_4_STAR(1204, "Rate us 4 star"),
    RATE_US_5_STAR(1205, "Rate us 5 star"),

    //server config fetcher
    BEST_SERVER_SELECTION(1301, "Best server selection"),
    SERVER_LIST(1302, "Server list"),
    ERROR_SERVER_LIST(1303,"Server list"),
    SERVER_CONFIG_DATA(1304,"Server config data"),
    ERROR_SERVER_CONFIG_DATA(1305,"Server config data"),
    DOMAIN_DNS_SELECTION(1306,"Domain dns selection"),
    ERROR_DOMAIN_DNS_SELECTION(1307,"Error domain dns selection"),
    CONNECTION_ERROR(1308,"Connection error"),

    //Billing manager
    BILLING_PURCHASED(1400,"Handle purchase"),
    START_PURCHASE(1401,"Handle purchase"),
    START_PURCHASE_ERROR(1402,"Handle purchase"),
    START_PURCHASE_SUCCESS(1403,"Handle purchase"),
    ACKNOWLEDGE_PURCHASE(1404,"Acknowledge purchase"),
    PURCHASES_UPDATED(1405,"Purchases updated"),
    HANDLE_PURCHASE(1406,"Handle purchase"),
    USER_MADE_PURCHASE(1407,"User made purchase"),
    BILLING_SERVICE_DISCONNECTED(1408,"Billing service disconnected"),
    BILLING_ERROR_EMPTY_SKU(1409,"Billing error empty sku"),
    START_GET_PRICE(1410, "start price"),
    PRICE(1411, "get price"),
    PRICE_ERROR(1412, "price error"),
    FREE_DAYS(1413, "free days"),
    FREE_DAYS_ERROR(1414, "free days error"),
    NO_VALID_FOR_FREE_TRAIL(1415, "no free trail"),

    //ads
    START_ADS(1500, "Start ads"),
    ADS_DISPLAYED(1501,"Ads loaded successfully"),
    ADS_ERROR(1502,"Ads loaded successfully");



    /**
     * Set once by the constructor and exposed only through getId, so each constant keeps its code
     * for the life of the program.
     */
    private int id;
    /**
     * Readable label for logs or reports; it is not unique across constants.
     */
    private String description;

    StatEvents(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns the numeric code, the value that tells one constant from another.
     */
    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
