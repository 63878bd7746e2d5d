/*
 * Picks the VPN server to use when the user asks for the best connection, and holds the
 * timezone-to-country data that choice needs. On construction, initData loads a JSON asset into a
 * map keyed by timezone ID. getTheBestServerConnection first tries the recommended regions list,
 * which is set from outside. When that list is null, empty or matches nothing, it falls back to
 * getTheBestServerConnectionByDefault, which maps the device timezone to a country and zone. Both
 * paths read the server list from ServerManager and report the chosen country to
 * AppStatisticService.
 */
package com.dradetro.vpn.region;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.ServerManager;
import com.dradetro.vpn.Utils;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RegionManager {

    /**
     * Created by the first getInstance call and kept for the life of the process; the Context
     * passed on that call is the one used later to read assets, and contexts passed afterwards are
     * ignored.
     */
    private static RegionManager INSTANCE;
    private ArrayList<String> recommendRegions;

    private Context context;
    private Map<String, RegionDataPojo> regionDataPojoMap;

    private final String DEFAULT_TIME_ZONE = "US/Eastern";
    private final String DEFAULT_COUNTRY_SHORT = "us";
    private final String DEFAULT_COUNTRY_ZONE = "east";

    private RegionManager(Context context) {
        this.context = context;
        this.regionDataPojoMap = new HashMap<>();
        this.recommendRegions = new ArrayList<>();
        initData();
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances, and so that initData
     * does not run twice.
     */
    public static synchronized RegionManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new RegionManager(context);
        }
        return INSTANCE;
    }

    public ArrayList<String> getRecommendRegions() {
        return recommendRegions;
    }

    /**
     * Replaces the list reference outright. Passing null or an empty list makes
     * getTheBestServerConnection go straight to the timezone-based default.
     */
    public void setRecommendRegions(ArrayList<String> recommendRegions) {
        this.recommendRegions = recommendRegions;
    }


    /**
     * Walks the recommended regions in list order. In each region it keeps the server with the
     * fewest sessions among those below 75% load, and it stops at the first region that yields a
     * server. Any exception, such as a session count that is not a number, discards the partial
     * result and uses the timezone-based default instead.
     */
    public VpnConfigurationPojo getTheBestServerConnection(Context context){

        if(recommendRegions == null || recommendRegions.isEmpty()){
            return getTheBestServerConnectionByDefault(context);
        }

        List<VpnConfigurationPojo> vpnConfigurationPojos = ServerManager.getInstance().getAvailablePremiumVPNServers();
        VpnConfigurationPojo bestServer = null;

        try{
            for (String region : recommendRegions) {
                for (VpnConfigurationPojo configuration : vpnConfigurationPojos) {
                    if (configuration.getRegion().equalsIgnoreCase(region)) {
                        // Load is sessions divided by limit as floats: 29/40 = 0.725 qualifies,
                        // and 30/40 = 0.75 does not. A limit of "0" gives Infinity or NaN, and
                        // both fail the comparison, so that server is skipped.
                        if ((Float.valueOf(configuration.getNumVpnSessions()) / Float.valueOf(configuration.getVpnSessionLimit())) < 0.75) {
                            if (bestServer == null) {
                                bestServer = configuration;
                            } else {
                                // A strictly smaller count is needed to replace the current pick,
                                // so on a tie the server met first in ServerManager's list wins.
                                if (Integer.valueOf(bestServer.getNumVpnSessions()) > Integer.valueOf(configuration.getNumVpnSessions())) {
                                    bestServer = configuration;
                                }
                            }
                        }
                    }
                }
                // Because of this break, a later region is searched only when every earlier region
                // had no server under the load limit.
                if (bestServer != null) {
                    AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.BEST_SERVER_SELECTION, bestServer.getCountryShort());
                    break;
                }
            }

            if (bestServer == null) {
                bestServer = getTheBestServerConnectionByDefault(context);
            }
        } catch (Exception e){
            e.printStackTrace();
            bestServer = getTheBestServerConnectionByDefault(context);
        }

        return bestServer;
    }

    /**
     * Looks up the device timezone ID in the asset map to get a country code and zone, then picks
     * the least-loaded server under 75% in that country and zone. If none qualifies, it takes the
     * US server with the fewest sessions, and failing that, the first server in the list. An empty
     * list returns null. Any exception is sent to Crashlytics and an empty VpnConfigurationPojo is
     * returned, so this catch path never yields null.
     */
    private VpnConfigurationPojo getTheBestServerConnectionByDefault(Context context){
        List<VpnConfigurationPojo> vpnConfigurationPojos = ServerManager.getInstance().getAvailablePremiumVPNServers();
        VpnConfigurationPojo bestServer = null;
        try {
            String userTimeZoneRegion = getUserTimeZoneRegion();

            RegionDataPojo regionDataPojo = regionDataPojoMap.get(userTimeZoneRegion);
            // A timezone missing from the map falls back to "us" with an empty zone, and isRegion
            // treats an empty zone as matching any region name.
            String countryCode = regionDataPojo == null ? DEFAULT_COUNTRY_SHORT : regionDataPojo.getShortCountryId();
            String region = regionDataPojo == null ? "" : regionDataPojo.getCountryZone();

            for (VpnConfigurationPojo configuration : vpnConfigurationPojos) {
                if (configuration.getCountryShort().equalsIgnoreCase(countryCode) && isRegion(configuration.getRegionName(), region)) {
                    if ((Float.valueOf(configuration.getNumVpnSessions()) / Float.valueOf(configuration.getVpnSessionLimit())) < 0.75) {
                        if (bestServer == null) {
                            bestServer = configuration;
                        } else {
                            if (Integer.valueOf(bestServer.getNumVpnSessions()) > Integer.valueOf(configuration.getNumVpnSessions())) {
                                bestServer = configuration;
                            }
                        }
                    }
                }
            }

            if (bestServer == null) {
                // The flag defaults to true when it was never stored. When it is true, US servers
                // reporting zero sessions are passed over, so the pick is the US server with the
                // fewest nonzero sessions.
                boolean needEastForUsFree = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AppConfig.OOB, true);
                if (needEastForUsFree) {
                    for (VpnConfigurationPojo configuration : vpnConfigurationPojos) {
                        if ("us".equalsIgnoreCase(configuration.getCountryShort())) {
                            Integer numSessions = Integer.valueOf(configuration.getNumVpnSessions());
                            // Servers without sessions are skipped here
                            if (numSessions != 0) {
                                if (bestServer == null) {
                                    bestServer = configuration;
                                } else {
                                    if (Integer.valueOf(bestServer.getNumVpnSessions()) > numSessions) {
                                        bestServer = configuration;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // This branch applies no load or zero-session filter: every US server
                    // competes, and ties keep the one met first.
                    for (VpnConfigurationPojo configuration : vpnConfigurationPojos) {

                        if ("us".equalsIgnoreCase(configuration.getCountryShort())) {
                            Integer numSessions = Integer.valueOf(configuration.getNumVpnSessions());

                            if (bestServer == null) {
                                bestServer = configuration;
                            } else {
                                if (Integer.valueOf(bestServer.getNumVpnSessions()) > numSessions) {
                                    bestServer = configuration;
                                }
                            }

                        }
                    }
                }
            }

            // Last resort when no US server exists at all; the load of this first server is not
            // checked.
            if (bestServer == null && vpnConfigurationPojos != null && vpnConfigurationPojos.size() > 0) {
                bestServer = vpnConfigurationPojos.get(0);
            }

            if (bestServer != null) {
                AppStatisticService.getInstance(context.getApplicationContext()).send(StatEvents.BEST_SERVER_SELECTION, bestServer.getCountryShort());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            bestServer = new VpnConfigurationPojo();
        }

        return bestServer;
    }


    /**
     * An empty prefix matches everything. Otherwise the region name must equal the prefix ignoring
     * case, so "East" matches "east" but "East1" does not.
     */
    private boolean isRegion(String originRegion, String regionPrefix) {
        if (TextUtils.isEmpty(regionPrefix)) {
            return true; //Region has no role in this case
        }
        if (TextUtils.isEmpty(originRegion)) {
            return false;
        }
        return originRegion.equalsIgnoreCase(regionPrefix);
    }

    /**
     * If the asset is missing or empty, the map stays empty, and every lookup then falls back to
     * the US default.
     */
    private void initData() {
        String data = Utils.readFileFromAssets(context, "timezone_countries.json");
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            RegionDataPojo[] regionDataPojos = gson.fromJson(data, RegionDataPojo[].class);
            for (RegionDataPojo pojo : regionDataPojos) {
                // If two entries share a timezone ID, the later one in the file replaces the
                // earlier.
                regionDataPojoMap.put(pojo.getTimeZoneId(), pojo);
            }
        }
    }

    /**
     * Returns the device's default timezone ID, for example "America/New_York". An empty ID or any
     * exception returns "US/Eastern" instead.
     */
    public String getUserTimeZoneRegion() {
        try {
            String timeZone = Calendar.getInstance(TimeZone.getDefault()).getTimeZone().getID();
            if (TextUtils.isEmpty(timeZone)) {
                timeZone = DEFAULT_TIME_ZONE;
            }

            return timeZone;
        } catch (Exception e) {
            e.printStackTrace();
            return DEFAULT_TIME_ZONE;
        }
    }


    /**
     * Turns each line of a plain-text list of timezone IDs into a RegionDataPojo preset to country
     * "us" and zone "east". It returns them as a Gson JSON array, the same type that initData
     * parses.
     */
    public String buildRegionList(){
        List<RegionDataPojo> regionDataPojos = new ArrayList<>();
        String dataFromFile = Utils.readFileFromAssets(context, "time_zone_countries_list.txt");
        // Splitting on "\n" and then removing "\r" handles both Unix and Windows line endings. A
        // trailing newline adds no entry, because split drops trailing empty strings.
        String[] timeZones = dataFromFile.split("\n");
        for(String timeZone : timeZones){
            timeZone = timeZone.replace("\r","");
            RegionDataPojo region = new RegionDataPojo();
            region.setTimeZoneId(timeZone);
            region.setShortCountryId(DEFAULT_COUNTRY_SHORT);
            region.setCountryZone(DEFAULT_COUNTRY_ZONE);
            regionDataPojos.add(region);
        }
        return new Gson().toJson(regionDataPojos);
    }

}
