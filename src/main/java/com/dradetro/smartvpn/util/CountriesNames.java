/*
 * Builds a map from each two-letter ISO country code to its display name in the default locale,
 * for example "DE" to "Germany" under English.
 */
package com.dradetro.smartvpn.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountriesNames {
    public static Map<String, String> getCountries() {
Map<String, String> map=new HashMap<>();
for (String countryCode : Locale.getISOCountries()) {
    Locale locale = new Locale("", countryCode);
    String iso = locale.getISO3Country();
    String country = locale.getCountry();
    String name = locale.getDisplayCountry();
    // Codes lacking a three-letter code or a display name are left out.
    if (!"".equals(iso) && !"".equals(country) && !"".equals(name)) {
        map.put(country,name);
    }
        }
      return map;
    }
}
