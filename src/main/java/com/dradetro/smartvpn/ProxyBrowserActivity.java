package com.dradetro.smartvpn;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetro.smartvpn.model.Server;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.databinding.ActivityProxyBrowserBinding;
import com.dradetro.vpn.ui.vpn.VpnFragment;

/**
 * Browser over the chosen server: shows its flag and country, and loads the typed address in the
 * web view. On exit it clears the web view's cache when "Clear browser cache on exit" is on.
 */
public class ProxyBrowserActivity extends AppCompatActivity {
    private ActivityProxyBrowserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProxyBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.PROXY_BROWSER_ACTIVITY);

        Server server = (Server) getIntent().getSerializableExtra(VpnFragment.SERVER_SELECTION);
        if (server != null) {
            String flag = server.getCountryShort().toLowerCase();
            binding.countryFlag.setImageResource(getResources().getIdentifier(flag.equals("do") ? "dom" : flag, "drawable", getPackageName()));
            binding.countryName.setText(server.getCountryLong());
        }

        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.webview.setWebViewClient(new WebViewClient());
        binding.userUrl.setOnEditorActionListener((view, actionId, event) -> {
            String url = binding.userUrl.getText().toString().trim();
            binding.webview.loadUrl(url.contains("://") ? url : "https://" + url);
            return true;
        });
        binding.swipeContainer.setOnRefreshListener(() -> {
            binding.webview.reload();
            binding.swipeContainer.setRefreshing(false);
        });
    }

    @Override
    protected void onDestroy() {
        // Only on exit, not when the screen is recreated. As in ActivitySetting, the box counts as
        // on when the key is missing.
        if (isFinishing() && PreferenceManager.getDefaultSharedPreferences(this).getBoolean(AppConfig.CLEAR_PROXY_CACHE, true))
            binding.webview.clearCache(true);
        super.onDestroy();
    }
}
