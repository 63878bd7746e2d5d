package com.dradetro.vpn.region;

/**
 * One entry of the time zone table: the zone id, its country's short code and the zone of that
 * country ("east", "west", or empty for any).
 */
public class RegionDataPojo {
    private String timeZoneId;
    private String shortCountryId;
    private String countryZone;

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getShortCountryId() {
        return shortCountryId;
    }

    public void setShortCountryId(String shortCountryId) {
        this.shortCountryId = shortCountryId;
    }

    public String getCountryZone() {
        return countryZone;
    }

    public void setCountryZone(String countryZone) {
        this.countryZone = countryZone;
    }
}
