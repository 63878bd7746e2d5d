/*
 * Covers the two ways of picking a country in the UI. The server list opened from home connects
 * right away. The default country list in settings only saves the choice for home to show. Both
 * tests check that the pick lands in the DefaultRegion preference and on the home screen.
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import de.blinkt.openvpn.core.OpenVPNService;

public class ServerChoiceTest extends AppTest {

    @Test
    public void aServerChosenFromHomeIsConnectedAndItsCountrySaved() {
        home();
        device.tap("select_country");
        assertTrue(device.current() instanceof CountrySelectionActivity);
        RecyclerView list = device.view("server_list");
        // Five servers are listed, and the first row carries the check mark as the current choice.
        assertEquals(5, list.getAdapter().getItemCount());
        ImageView firstMark = list.getChildAt(0).findViewById(R.id.selectedServer);
        assertEquals(R.drawable.ic_baseline_check_circle_24, shadowOf(firstMark.getBackground()).getCreatedFromResId());

        // Cleared so the count below covers only requests made after the tap.
        servers.received.clear();
        device.tap("server_item:3");
        assertTrue(device.current() instanceof HomeTabsActivity);
        assertEquals("DE", prefs.getString(AppConfig.DefaultRegion, null));
        assertTrue(OpenVPNService.isRunning());
        assertEquals("IP: 127.0.0.4", text("current_ip"));
        assertEquals("Germany", text("connection_txt"));
        // Exactly one request to the chosen server's host shows a single connection to it.
        assertEquals("one connection", 1, servers.received.stream().filter(r -> r.host.equals("127.0.0.4:1194")).count());
        assertEquals(R.drawable.ic_connect_excellent, shadowOf(((ImageView) device.view("connection_signal")).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theDefaultCountryListsTheMeasuredCountriesAndIsShownInSettingsAndHome() {
        home();
        device.tap("btn_settings");
        device.tap("default_country");
        assertTrue(device.current() instanceof CountryListActivity);
        // [x] and [ ] stand for each row's check state; Best Connection is marked, followed by the
        // three measured countries.
        assertEquals(List.of("Back", "Choose country", "Best Connection", "[x]", "Germany", "[ ]", "Japan", "[ ]",
                "United States", "[ ]"), device.texts());

        // Choosing Germany here only saves it; home's label and IP change after going back,
        // without a connection.
        device.tap("linear_layout_view:2");
        assertEquals("DE", prefs.getString(AppConfig.DefaultRegion, null));
        device.tap("toolbar_back_button");
        assertEquals("Default Connection - Germany", text("default_country_main_text"));
        device.tap("toolbar_back_button");
        assertEquals("Germany", text("connection_txt"));
        assertEquals("IP: 127.0.0.5", text("current_ip"));
    }
}
