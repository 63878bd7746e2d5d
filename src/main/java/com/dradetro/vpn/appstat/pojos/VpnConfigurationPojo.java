/*
 * Holds one VPN server entry as read from the encrypted server collections. Most connection fields
 * are kept in their stored encrypted form and pass through Utils.decrypt on every getter call. The
 * id, country names, region name and creation time are stored and returned unchanged.
 * getEncryptedIp and getEncryptConfigData hand back the raw stored values. convertToServer builds
 * a Server from the decrypted values and treats missing configuration data as the premium marker.
 */
package com.dradetro.vpn.appstat.pojos;

import com.dradetro.smartvpn.model.Server;
import com.dradetro.vpn.Utils;

import java.util.Date;

public class VpnConfigurationPojo {
    /**
     * Marker that stands in for configuration data; getConfigData returns it as is, without
     * decrypting it.
     */
    public static final String PREMIUM = "premium";
    public static final String COLLECTION = "vpn-servers-encrypt";
    public static final String COLLECTION_NO_DATA = "vpn-servers-nodata-encrypt";
    private String id;
    private String hostName;
    private String ip;
    private String countryLong;
    private String region;
    private String countryShort;
    private String numVpnSessions;
    /**
     * Starts as "-1" when no limit is stored, and its getter runs it through Utils.decrypt like
     * the other encrypted fields.
     */
    private String vpnSessionLimit = "-1";
    private String configData;
    private String port;
    private String userName;
    private String password;
    private String regionName;
    private String serverUser;
    private String serverPassword;
    private Date creationTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Decrypts on every call; the matching setter stores its argument unchanged, so a value set
     * there is expected in the form that Utils.decrypt reads.
     */
    public String getHostName() {
        return Utils.decrypt(hostName);
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIp() {
        return Utils.decrypt(ip);
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public void setCountryLong(String countryLong) {
        this.countryLong = countryLong;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public void setCountryShort(String countryShort) {
        this.countryShort = countryShort;
    }

    public String getNumVpnSessions() {
        return Utils.decrypt(numVpnSessions);
    }

    public void setNumVpnSessions(String numVpnSessions) {
        this.numVpnSessions = numVpnSessions;
    }

    public String getConfigData() {
        // Null, empty or marker data all return PREMIUM directly, so the marker never reaches
        // Utils.decrypt; for example, configData "" gives "premium".
        if (configData == null || configData.length() == 0 || configData.equals(PREMIUM)) {
            return PREMIUM;
        }
        return Utils.decrypt(configData);
    }

    /**
     * Raw stored form, for callers that need the value without decrypting it.
     */
    public String getEncryptConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public String getVpnSessionLimit() {
        return Utils.decrypt(vpnSessionLimit);
    }

    public void setVpnSessionLimit(String vpnSessionLimit) {
        this.vpnSessionLimit = vpnSessionLimit;
    }

    public String getPort() {
        return Utils.decrypt(port);
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUserName() {
        return Utils.decrypt(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return Utils.decrypt(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public String getEncryptedIp() {
        return ip;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegion() {
        return Utils.decrypt(region);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getServerUser() {
        return Utils.decrypt(serverUser);
    }

    public void setServerUser(String serverUser) {
        this.serverUser = serverUser;
    }

    public String getServerPassword() {
        return Utils.decrypt(serverPassword);
    }

    public void setServerPassword(String serverPassword) {
        this.serverPassword = serverPassword;
    }

    /**
     * Fills configData with PREMIUM when it is null or empty, which changes this object, so
     * getConfigData below returns the marker.
     */
    public Server convertToServer() {
        if (configData == null || configData.length() == 0) {
            setConfigData(PREMIUM);
        }
        // Passes the stored hostName field and the raw ip field as they are, while most other
        // values go through their decrypting getters. The port must decrypt to a numeric string,
        // or Integer.valueOf throws NumberFormatException. Zero and empty literals fill the Server
        // fields that this record has no data for.
        return new Server(this.hostName, this.getIp(), "0", "0", "0",
                this.countryLong, this.countryShort, this.getNumVpnSessions(), this.getVpnSessionLimit(), "0",
                "0", "0", "0", "0",
                "", this.getConfigData(), 0, "", 0, "",
                this.getRegion(), 0.0, 0.0, Integer.valueOf(this.getPort()),
                this.getPassword(), this.getServerUser(), this.getServerPassword(),
                this.getVpnSessionLimit(), this.ip, this.id);
    }

    @Override
    public String toString() {
        // Joins the stored, not decrypted, ip with the two country fields, separated by commas.
        return ip + "," + countryLong + "," + countryShort;
    }
}
