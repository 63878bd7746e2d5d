package com.dradetro.smartvpn.util;

/**
 * The domains that serve the server list, probed in id order. FIREBASE stands outside that chain:
 * choosing it switches the server list to Firestore.
 */
public enum VpnDomains {
    FIREBASE(0, ""),
    PRIMARY(1, "api1.dradetro-vpn.example"),
    SECONDARY(2, "api2.dradetro-vpn.example"),
    TERTIARY(3, "api3.dradetro-vpn.example");

    private final int id;
    private final String baseUrl;

    VpnDomains(int id, String baseUrl) {
        this.id = id;
        this.baseUrl = baseUrl;
    }

    public static VpnDomains getDomainFromId(int id) {
        for (VpnDomains domain : values()) {
            if (domain.id == id)
                return domain;
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
