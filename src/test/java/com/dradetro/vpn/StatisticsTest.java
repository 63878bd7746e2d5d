/*
 * Checks statistics reporting. Each event is logged to Firebase Analytics and posted to the
 * analytics server with the user id, the app version and optional extra data. A new user is
 * registered only once for a saved id.
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class StatisticsTest extends AppTest {

    @Test
    public void eachEventGoesToAnalyticsAndToTheAnalyticsServer() throws Exception {
        AppStatisticService.getInstance(device.app).send(StatEvents.CONNECT_VPN, "DE");
        AppStatisticService.getInstance(device.app).send(StatEvents.STOP_VPN_ERROR, new IllegalStateException());
        device.idle();

        // The Analytics call is checked through its log line under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("logEvent CONNECT_VPN {EXTRA_DATA=DE}")));
        JSONObject event = new JSONObject(received("/user/addEventToUser").get(0));
        assertEquals(prefs.getString(AppConfig.USER_KEY, null), event.getString("uid"));
        // Comparing the JSON text fixes the field order, and the app version matches the one shown
        // in settings.
        assertEquals("{\"eventId\":1112,\"eventName\":\"CONNECT_VPN\",\"appVersion\":\"1.310\",\"extraData\":\"DE\"}",
                event.getJSONObject("event").toString());
        assertFalse("an exception without a message sends no extraData",
                new JSONObject(received("/user/addEventToUser").get(1)).getJSONObject("event").has("extraData"));
    }

    @Test
    public void aNewUserIsRegisteredOnce() throws Exception {
        AppStatisticService.getInstance(device.app);
        device.idle();
        // Dropping the instance acts like a new process with the same saved user id, so the second
        // start must not register again.
        ReflectionHelpers.setStaticField(AppStatisticService.class, "INSTANCE", null);
        AppStatisticService.getInstance(device.app);
        device.idle();

        assertEquals(1, received("/user/createNewUser").size());
        assertEquals(prefs.getString(AppConfig.USER_KEY, null), new JSONObject(received("/user/createNewUser").get(0)).getString("uid"));
    }
}
