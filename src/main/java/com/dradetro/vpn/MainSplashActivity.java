/*
 * Shows the version name, reports APP_START, then starts ServerManager from the PRIMARY domain id
 * and waits for its ServerManagerDelegate answer. onAllow opens home or the yearly subscription
 * screen, according to BillingManager's stored paid flag, and finishes the splash so back does not
 * return to it. onDeny hides the progress and shows a connection error dialog while the splash
 * stays open.
 */
package com.dradetro.vpn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetro.smartvpn.util.ServerManagerDelegate;
import com.dradetro.smartvpn.util.VpnDomains;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.billing.BillingManager;
import com.dradetro.vpn.databinding.ActivityMainSplashBinding;

/**
 * Launcher. Finds a domain that answers, then opens the subscription screen for an unpaid user or
 * home for a paid one.
 */
public class MainSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainSplashBinding binding = ActivityMainSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appVersionTxt.setText(Utils.getVersionName(this));

        AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.APP_START);

        ServerManager.getInstance().startServerManager(this, VpnDomains.PRIMARY.getId(), new ServerManagerDelegate() {
            @Override
            public void onAllow() {
                Intent next;
                // The flag is the stored preference; getInstance may create BillingManager here,
                // and the store query that creation starts is not awaited before this choice.
                if (BillingManager.getInstance(MainSplashActivity.this).isUserPayedForSubscription()) {
                    next = new Intent(MainSplashActivity.this, HomeTabsActivity.class);
                } else {
                    next = new Intent(MainSplashActivity.this, YearlySubscriptionActivity.class);
                    // Lets the subscription screen know it was opened from the splash.
                    next.putExtra(AppConfig.NAVIGATE_FROM_SPLASH, true);
                }
                startActivity(next);
                finish();
            }

            @Override
            public void onDeny() {
                binding.serverConnectingProgress.setVisibility(View.GONE);
                // Showing a dialog from a finishing activity fails because its window is going
                // away.
                if (!isFinishing()) {
                    new AlertDialog.Builder(MainSplashActivity.this, R.style.OmshyAlertDialogTheme)
                            .setTitle(R.string.connection_error_title)
                            .setMessage(R.string.connection_error_body)
                            .setCancelable(true)
                            .setPositiveButton(R.string.connection_error_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }
            }
        });
    }
}
