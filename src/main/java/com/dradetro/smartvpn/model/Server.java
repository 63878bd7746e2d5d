package com.dradetro.smartvpn.model;

import android.util.Base64;

import java.io.Serializable;

/**
 * One VPN server as the screens and the connection use it. configData holds the base64 OpenVPN
 * profile, or "premium" until the real profile is fetched. The constructor takes the whole server
 * record; only the values read back are kept.
 */
public class Server implements Serializable {
    private String ip;
    private String countryLong;
    private String countryShort;
    private String numVpnSessions;
    private String sessionLimit;
    private String configData;
    private String region;
    private int port;
    private String apiUser;
    private String apiPassword;
    private String encryptedIp;
    private String firebaseDocId;

    public Server(String hostName, String ip, String score, String ping, String speed,
                  String countryLong, String countryShort, String numVpnSessions, String sessionLimit, String uptime,
                  String totalUsers, String totalTraffic, String logType, String operator,
                  String message, String configData, int quality, String city, int type, String regionName,
                  String region, double lat, double lon, int port,
                  String password, String apiUser, String apiPassword,
                  String vpnSessionLimit, String encryptedIp, String firebaseDocId) {
        this.ip = ip;
        this.countryLong = countryLong;
        this.countryShort = countryShort;
        this.numVpnSessions = numVpnSessions;
        this.sessionLimit = sessionLimit;
        this.configData = configData;
        this.region = region;
        this.port = port;
        this.apiUser = apiUser;
        this.apiPassword = apiPassword;
        this.encryptedIp = encryptedIp;
        this.firebaseDocId = firebaseDocId;
    }

    public String getIp() {
        return ip;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public String getNumVpnSessions() {
        return numVpnSessions;
    }

    public String getSessionLimit() {
        return sessionLimit;
    }

    public String getRegion() {
        return region;
    }

    public int getPort() {
        return port;
    }

    public String getFirebaseDocId() {
        return firebaseDocId;
    }

    public String getApiUser() {
        return apiUser;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public String getEncryptedIp() {
        return encryptedIp;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    /**
     * The same profile with its protocol switched to TCP: the server record carries one profile,
     * and "proto udp" lines and udp "remote" arguments become tcp.
     */
    public String getConfigDataTcp() {
        String profile = new String(Base64.decode(configData, Base64.DEFAULT));
        profile = profile.replaceAll("(?m)^(\\s*proto\\s+)udp\\S*", "$1tcp")
                .replaceAll("(?m)^(\\s*remote\\s+\\S+\\s+\\S+\\s+)udp\\S*", "$1tcp");
        return Base64.encodeToString(profile.getBytes(), Base64.NO_WRAP);
    }
}
