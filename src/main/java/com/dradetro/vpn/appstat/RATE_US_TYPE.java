/*
 * Places from which a rate-us dialog can be requested; AppRateUsService passes NEW_RECORD.
 */
package com.dradetro.vpn.appstat;

public enum RATE_US_TYPE {

    HOME,
    VIEW_DOCUMENT,
    TOOLBAR,
    NEW_RECORD,
    SETTINGS;
}
