package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import de.blinkt.openvpn.core.OpenVPNService;

public class SubscriptionTest extends AppTest {

    private boolean sent(String eventName) {
        // Matches the raw body text, so an event is found only when it is serialised exactly as
        // "eventName":"NAME" with no spaces around the colon.
        return received("/user/addEventToUser").stream().anyMatch(body -> body.contains("\"eventName\":\"" + eventName + "\""));
    }

    @Test
    public void thePaywallShowsTheTrialAndSubscribeStartsThePurchase() {
        device.start(MainSplashActivity.class);
        assertEquals(List.of("Close", "Dradetro VPN Premium", "3-day free trial", "3 days free, then 12$ per year. Cancel anytime.",
                "Subscribe"), device.texts());

        device.tap("subscribe");
        assertTrue(sent("START_PURCHASE"));
        assertTrue("the store has no product, so no purchase flow opens", sent("BILLING_ERROR_EMPTY_SKU"));
        assertTrue(device.current() instanceof YearlySubscriptionActivity);
    }

    @Test
    public void aFormerSubscriberIsOfferedNoTrialAndCannotClose() {
        prefs.edit().putBoolean(AppConfig.FREE_PERIOD_SUBSCRIPTION, true).apply();
        device.start(MainSplashActivity.class);
        assertEquals(List.of("Dradetro VPN Premium", "Yearly plan", "12$ per year. Cancel anytime.", "Subscribe"), device.texts());
        assertEquals(View.GONE, device.view("close_subs").getVisibility());
    }

    @Test
    public void homeAndSettingsSubscribeStartThePurchase() {
        home();
        device.tap("subscribe");
        assertTrue(sent("OPEN_SUBSCRIPTION_FROM_HOME"));
        assertTrue(sent("START_PURCHASE"));

        // Empties the recorded requests so the next START_PURCHASE check can only pass on an event
        // sent from the settings screen, not the earlier home one.
        servers.received.clear();
        device.tap("btn_settings");
        device.tap("lyt_subscribe");
        assertTrue(sent("START_PURCHASE"));
    }

    @Test
    public void aPaidUserSeesTheProLook() {
        device.start(MainSplashActivity.class);
        // paid by test code alone: the billing stand-in answers unpaid
        prefs.edit().putBoolean(AppConfig.USER_PAYED_FOR_SUBSCRIPTION, true).apply();
        device.tap("close_subs");
        assertEquals(View.GONE, device.view("subscribe").getVisibility());
        assertEquals(View.VISIBLE, device.view("ll_pro_icon").getVisibility());
        assertEquals("0", text("user_usage"));

        device.tap("btn_settings");
        assertEquals(View.GONE, device.view("lyt_subscribe").getVisibility());
    }

    @Test
    public void aUsedUpQuotaOpensThePaywallInsteadOfConnecting() {
        // Stores the maximum as already used, so the label reads 0 free left and the connect tap
        // must go to the paywall.
        prefs.edit().putLong("total_30_days_service", OpenVPNService.MAX_TOTAL_30_DAYS).apply();
        home();
        assertEquals("0 free left", text("user_usage"));
        device.tap("connect_current");
        assertTrue(device.current() instanceof YearlySubscriptionActivity);
        assertFalse(OpenVPNService.isRunning());
        // An empty list shows that no server's connection data was requested, so the quota check
        // stops the tap before any server lookup.
        assertTrue(received("/conversion/server/data").isEmpty());
    }

    @Test
    public void watchingTheRewardedAdAddsToTheFreeQuota() {
        home();
        assertEquals(View.VISIBLE, device.view("rr_progress_bar").getVisibility());
        device.tap("rr_progress_bar");
        assertEquals("+100 MB added!", ShadowToast.getTextOfLatestToast());
        // The reward is kept as negative usage: 100 × 1024 × 1024 = 104857600 bytes taken off a
        // count that started at 0.
        assertEquals(-100L * 1024 * 1024, prefs.getLong("total_30_days_service", 0));
        // The label can hold a line break between the amount and the words, so it is turned into a
        // space before comparing.
        assertEquals("600 MB free left", text("user_usage").replace('\n', ' '));
    }
}
