/*
 * Checks the split tunnelling screen. Apps installed in Robolectric's package manager are listed
 * with a switch each, and apps saved as trusted come first with their switch on. The trusted set
 * is saved and posted to the API host after leaving the screen.
 */
package com.dradetro.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Base64;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplitTunnellingTest extends AppTest {

    private void install(String packageName, String label) {
        // Registers a package with a label, so it appears in the app list without any APK.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(device.app.getPackageManager()).installPackage(app);
    }

    /** The rows of the app list: label and whether the switch is on. */
    private List<String> rows() {
        RecyclerView list = device.view("app_list");
        List<String> rows = new ArrayList<>();
        // Reads only the rows laid out as children, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.package_name)).getText()
                    + (((Switch) row.findViewById(R.id.add_trusted_app)).isChecked() ? " on" : " off"));
        }
        return rows;
    }

    @Test
    public void trustedAppsComeFirstAreSavedAndSentToTheServer() {
        install("com.example.mail", "Mail");
        install("com.example.maps", "Maps");
        // TRUSTED_APPS holds a JSON object keyed by package name; Maps is seeded as trusted.
        prefs.edit().putString(AppConfig.TRUSTED_APPS, "{\"com.example.maps\":\"\"}").apply();
        home();
        device.tap("btn_settings");
        device.tap("split_tunneling");
        assertEquals("Maps on", rows().get(0));
        assertTrue(rows().contains("Mail off"));

        device.tap("add_trusted_app:" + (rows().indexOf("Mail off") + 1));
        device.tap("rotate");
        // After rotation both trusted apps lead the list in either order, so a set is compared.
        assertEquals(Set.of("Maps on", "Mail on"), new HashSet<>(rows().subList(0, 2)));

        device.tap("back");
        device.tap("toolbar_back_button");
        device.tap("rotate");
        // The upload must carry a Basic authorization header and name both packages, and
        // LAST_PACKAGES then holds what was sent.
        StandInServers.Received sent = servers.received.stream().filter(r -> r.path.equals("/update_packages")).findFirst().get();
        assertEquals("127.0.0.2:8080", sent.host);
        assertEquals("Basic " + Base64.encodeToString("api:api-pass".getBytes(), Base64.NO_WRAP), sent.authorization);
        assertTrue(sent.body.contains("com.example.maps") && sent.body.contains("com.example.mail"));
        assertTrue(prefs.getString(AppConfig.LAST_PACKAGES, "").contains("com.example.mail"));
    }
}
