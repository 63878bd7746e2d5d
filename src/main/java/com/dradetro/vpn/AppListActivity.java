/*
 * Lists user-installed apps for split tunneling, with the packages stored as trusted placed ahead
 * of the rest. The trusted set comes from a JSON object under TRUSTED_APPS in the default
 * preferences, and InstalledPackageAdapter receives the ordered list and handles the display.
 */
package com.dradetro.vpn;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dradetro.vpn.adapters.InstalledPackageAdapter;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListActivity extends AppCompatActivity {

    private RecyclerView appListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_list);
        AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.SPLIT_TUNNELING_ACTIVITY);

        setSupportActionBar(findViewById(R.id.preferenceToolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.split_tunneling);

        appListView = findViewById(R.id.app_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        appListView.setLayoutManager(layoutManager);
        appListView.setHasFixedSize(true);

        List<PackageInfo> trustedList = new ArrayList<>();
        List<PackageInfo> otherList = new ArrayList<>();

        // A missing or empty value leaves the map empty, so every app lands in otherList. Gson
        // parses into a plain Map and only its keys are checked, so the value types do not matter.
        String trustedApps= PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.TRUSTED_APPS, null);
        Map<String,String> trustedAppsMap = new HashMap<>();
        if(!TextUtils.isEmpty(trustedApps))
            trustedAppsMap = new Gson().fromJson(trustedApps, Map.class);

        for (PackageInfo app : getPackageManager().getInstalledPackages(0)) {

            // Skips preinstalled system apps and updated system apps: if either flag bit is set,
            // the masked value is positive.
            if ((app.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0)
                continue;

            // trusted apps are listed first
            if (trustedAppsMap.containsKey(app.applicationInfo.packageName))
                trustedList.add(app);
            else
                otherList.add(app);
        }

        // Joins the trusted apps and then the others, each group kept in the order the package
        // manager returned.
        List<PackageInfo> list = new ArrayList<>();
        for (PackageInfo item:trustedList){
            list.add(item);
        }

        for (PackageInfo item:otherList){
            list.add(item);

        }

        InstalledPackageAdapter adapter = new InstalledPackageAdapter(this, list);
        appListView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        // Every menu item is reported as handled; only Up closes the screen.
        return true;
    }
}
