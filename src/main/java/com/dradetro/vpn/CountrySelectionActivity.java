/*
 * Builds the list once in onCreate from ServerManager's current premium servers. VpnServerAdapter
 * gets the BEST_SERVER_ID extra and a callback that returns the tapped id. Leaving by the back
 * button sets no result, so the caller receives RESULT_CANCELED with no data.
 */
package com.dradetro.vpn;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradetro.smartvpn.adapter.VpnServerAdapter;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.databinding.ActivityCountrySelectionBinding;

/**
 * Server chooser: the available servers with the current one (BEST_SERVER_ID) marked. A tap
 * returns RESULT_OK with the chosen server's id under SELECTED_SERVER_ID.
 */
public class CountrySelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCountrySelectionBinding binding = ActivityCountrySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reported before the list is built, on every creation, recreation included.
        AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.SERVER_LIST_ACTIVITY);

        binding.toolbarBackButton.setOnClickListener(view -> onBackPressed());
        binding.serverList.setLayoutManager(new LinearLayoutManager(this));
        binding.serverList.setAdapter(new VpnServerAdapter(this,
                ServerManager.getInstance().getAvailablePremiumVPNServers(),
                getIntent().getStringExtra("BEST_SERVER_ID"),
                id -> {
                    // finish() right after setResult closes the screen on the first tap.
                    setResult(RESULT_OK, new Intent().putExtra("SELECTED_SERVER_ID", id));
                    finish();
                }));
    }
}
