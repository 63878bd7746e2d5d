/*
 * Checks the settings and browser screens: toggles that persist across rotation, the browser's URL
 * handling and cache clearing, links that leave the app, and the feedback and statistics requests.
 * Intents sent outside the app are read from device.outside. Requests to the servers are read with
 * received().
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.dradetro.smartvpn.ProxyBrowserActivity;

import org.json.JSONObject;
import org.junit.Test;

public class SettingsTest extends AppTest {

    private Intent lastOutside() {
        // Takes the most recent intent sent outside the app; a chooser wraps the real intent in
        // EXTRA_INTENT, so the inner one is returned.
        Intent intent = device.outside.get(device.outside.size() - 1);
        return intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void theTogglesAreSavedAndShownAgain() {
        home();
        device.tap("btn_settings");
        assertEquals("1.310", text("tv_build"));
        // Each tap flips one setting, so the proxy cache option ends off and the other two end on.
        device.tap("clear_proxy_cache_mode");
        device.tap("connect_automatic");
        device.tap("use_tcp_mode");
        assertFalse(prefs.getBoolean(AppConfig.CLEAR_PROXY_CACHE, true));
        assertTrue(prefs.getBoolean(AppConfig.CONNECT_AUTOMATIC, false));
        assertTrue(prefs.getBoolean(AppConfig.USE_TCP_PROTOCOL, false));

        // Rotation recreates the activity, so the checkboxes must be restored from the saved
        // preferences.
        device.tap("rotate");
        assertFalse(((CheckBox) device.view("clear_proxy_cache_mode")).isChecked());
        assertTrue(((CheckBox) device.view("connect_automatic")).isChecked());
        assertTrue(((CheckBox) device.view("use_tcp_mode")).isChecked());
    }

    @Test
    public void theBrowserUsesTheServerAndClearsItsCacheOnExitWhenSet() {
        home();
        device.tap("proxy_search");
        assertTrue(device.current() instanceof ProxyBrowserActivity);
        assertEquals("United States", text("country_name"));
        assertEquals(R.drawable.us, shadowOf(((ImageView) device.view("country_flag")).getDrawable()).getCreatedFromResId());
        EditText address = device.view("user_url");
        WebView web = device.view("webview");
        // A bare host gets an https scheme, while an address that already has a scheme is loaded
        // as typed.
        address.setText("example.org");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.org", shadowOf(web).getLastLoadedUrl());
        address.setText("http://example.org/a");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/a", shadowOf(web).getLastLoadedUrl());
        device.tap("back");
        // Leaving the browser with the cache option on clears the WebView cache, disk files
        // included.
        assertTrue(shadowOf(web).didClearCacheIncludeDiskFiles());

        device.tap("btn_settings");
        // With the option turned off, leaving through btn_back must not clear the cache at all.
        device.tap("clear_proxy_cache_mode");
        device.tap("toolbar_back_button");
        device.tap("proxy_search");
        web = device.view("webview");
        device.tap("btn_back");
        assertTrue(device.current() instanceof HomeTabsActivity);
        assertFalse(shadowOf(web).wasClearCacheCalled());
    }

    @Test
    public void privacyPolicyAndCheckIpOpenTheBrowser() {
        home();
        device.tap("check_ip");
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://whatismyipaddress.com", lastOutside().getDataString());
        device.tap("btn_settings");
        device.tap("lyt_term");
        assertEquals("http://vendor.example/privacy", lastOutside().getDataString());
    }

    @Test
    public void contactUsAndReportBugSendTheFeedback() throws Exception {
        home();
        device.tap("btn_settings");
        device.tap("send_us_email");
        device.tap("email_Subject=Slow");
        device.tap("email_message=Tokyo is slow");
        device.tap("send_email");
        assertTrue(device.current() instanceof ActivitySetting);
        // The feedback body is JSON with subject and body fields, and the app builds the body
        // text, spelling included, from the screen name and the message.
        JSONObject feedback = new JSONObject(received("/feedback").get(0));
        assertEquals("Slow", feedback.getString("subject"));
        assertEquals("From app VPN\nActivity: ContactUs\nMassage: \nTokyo is slow", feedback.getString("body"));

        device.tap("lyt_report_bug");
        // Sending with nothing typed still posts feedback, with an empty subject and message.
        device.tap("send_email");
        feedback = new JSONObject(received("/feedback").get(1));
        assertEquals("", feedback.getString("subject"));
        assertEquals("From app VPN\nActivity: Report Bug\nMassage: \n", feedback.getString("body"));
    }

    @Test
    public void clearDataMailCarriesTheUserIdAndRateSendsItsStatistic() {
        home();
        device.tap("btn_settings");
        device.tap("clear_data");
        // The mail text carries the user id saved under USER_KEY.
        assertEquals("Please clear all collected data for UserId:" + prefs.getString(AppConfig.USER_KEY, null),
                lastOutside().getStringExtra(Intent.EXTRA_TEXT));

        device.tap("lyt_rate");
        // Rating only has to post its event; any body containing its name passes.
        assertTrue(received("/user/addEventToUser").stream().anyMatch(body -> body.contains("RATE_US_FROM_SETTINGS")));
    }
}
