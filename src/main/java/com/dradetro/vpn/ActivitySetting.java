/*
 * Builds the settings screen. It binds three check boxes to saved preferences, links to split
 * tunneling, default country, contact, bug report and privacy pages, and shows the current default
 * region. Each check box writes its own key to the default shared preferences as soon as it
 * changes, and sends a statistics event. The default-region row is filled in onCreate and again in
 * onResume, because the country list screen changes that preference while this screen is paused.
 * The subscribe row is hidden once billing reports a purchase or the subscription flow succeeds.
 */
package com.dradetro.vpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.SubscriptionDelegate;
import com.dradetro.SubscriptionHelper;
import com.dradetro.smartvpn.util.CountriesNames;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.billing.BillingManager;
import com.dradetro.vpn.utils.ActivityContactUs;
import com.dradetro.vpn.utils.ActivityReportBug;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.File;
import java.util.Map;

public class ActivitySetting extends AppCompatActivity {

    private LinearLayout backButton;
    private CheckBox clearProxyCacheMode;
    private CheckBox connectAutomatic;
    private CheckBox useTcpProtocolMode;
    private LinearLayout sendUsEmail;
    private LinearLayout splitTunneling, lytSubscribe;
    private LinearLayout lyt_report_bug;

    private LinearLayout defaultCountry;
    private TextView defaultCountryMainText;
    private ImageView defaultCountryImage;
    private SharedPreferences sharedPreferences;
    private TextView tv_build;
    private SubscriptionHelper subscriptionHelper;
    /**
     * Value stored as the default region when no country is fixed; it must match the string
     * CountryListActivity writes under the same key.
     */
    private String BEST_CONNECTION = "Best Connection";
    private ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        backButton = findViewById(R.id.toolbar_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        reviewManager = ReviewManagerFactory.create(this);
        AppStatisticService.getInstance(getApplicationContext())
                .send(StatEvents.SETTING_ACTIVITY);


        setTitle(getString(R.string.settings));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        clearProxyCacheMode = findViewById(R.id.clear_proxy_cache_mode);
        connectAutomatic = findViewById(R.id.connect_automatic);
        useTcpProtocolMode = findViewById(R.id.use_tcp_mode);
        splitTunneling = findViewById(R.id.split_tunneling);
        defaultCountry = findViewById(R.id.default_country);
        defaultCountryMainText = findViewById(R.id.default_country_main_text);
        defaultCountryImage = findViewById(R.id.default_country_image);


        sendUsEmail = findViewById(R.id.send_us_email);
        lyt_report_bug = findViewById(R.id.lyt_report_bug);
        lytSubscribe = findViewById(R.id.lyt_subscribe);

        tv_build = findViewById(R.id.tv_build);
        tv_build.setText(Utils.getVersionName(this));
        // Hide the subscribe row when billing already records a paid subscription; the helper's
        // onSuccess callback below hides it too after a new purchase.
        if (BillingManager.getInstance(this).isUserPayedForSubscription()) {
            lytSubscribe.setVisibility(View.GONE);
        }

        subscriptionHelper = new SubscriptionHelper();

        // The delegate's only effect is hiding the subscribe row, so nothing else on screen
        // changes after a successful subscription.
        subscriptionHelper.init(this, new SubscriptionDelegate() {
            @Override
            public void onSuccess() {
                lytSubscribe.setVisibility(View.GONE);
            }
        });

        lytSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscriptionHelper.launchSubscription(ActivitySetting.this);
            }
        });

        // Each check box gets its stored value before its listener is attached, so this first
        // setChecked neither sends a statistics event nor rewrites the preference. Clear proxy
        // cache defaults to on; automatic connect and TCP default to off.
        boolean clearProxyCache = sharedPreferences.getBoolean(AppConfig.CLEAR_PROXY_CACHE, true);
        clearProxyCacheMode.setChecked(clearProxyCache);
        clearProxyCacheMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppStatisticService.getInstance(getApplicationContext())
                        .send(StatEvents.CLEAR_PROXY_CACHE);

                // apply saves in the background, while the in-memory preferences already return
                // the new value to readers in this process.
                sharedPreferences.edit().putBoolean(AppConfig.CLEAR_PROXY_CACHE, isChecked).apply();
            }
        });

        boolean automatic = sharedPreferences.getBoolean(AppConfig.CONNECT_AUTOMATIC, false);
        connectAutomatic.setChecked(automatic);
        connectAutomatic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppStatisticService.getInstance(getApplicationContext())
                        .send(StatEvents.CONNECT_AUTOMATIC);

                sharedPreferences.edit().putBoolean(AppConfig.CONNECT_AUTOMATIC, isChecked).apply();
            }
        });

        boolean useTcpProtocol = sharedPreferences.getBoolean(AppConfig.USE_TCP_PROTOCOL, false);
        useTcpProtocolMode.setChecked(useTcpProtocol);
        useTcpProtocolMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppStatisticService.getInstance(getApplicationContext())
                        .send(StatEvents.USE_TCP_PROTOCOL);

                sharedPreferences.edit().putBoolean(AppConfig.USE_TCP_PROTOCOL, isChecked).apply();
            }
        });


        // Split tunneling opens the installed-app list; no result comes back to this screen.
        splitTunneling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent appListActivity = new Intent(ActivitySetting.this, AppListActivity.class);
                startActivity(appListActivity);
            }
        });

        // Fill in the default-country row before the first frame; onResume repeats this after the
        // country list screen returns.
        set_country_select_text_and_image();

        defaultCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent country_list_intent = new Intent(ActivitySetting.this, CountryListActivity.class);
                startActivity(country_list_intent);

            }
        });

        // Starting ACTION_VIEW throws when no installed app can open the link; the exception goes
        // to Crashlytics instead of closing the screen.
        findViewById(R.id.lyt_term).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppStatisticService.getInstance(getApplicationContext())
                            .send(StatEvents.PRIVACY_POLICY);

                    String url = "http://vendor.example/privacy";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // This row only records a statistics event.
        findViewById(R.id.lyt_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppStatisticService.getInstance(getApplicationContext())
                        .send(StatEvents.RATE_US_FROM_SETTINGS);

            }
        });

        sendUsEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivitySetting.this,
                        ActivityContactUs.class);
                startActivity(intent);
            }
        });
        lyt_report_bug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppStatisticService.getInstance(getApplicationContext())
                        .send(StatEvents.REPORT_A_BUG);

                Intent intent = new Intent(ActivitySetting.this,
                        ActivityReportBug.class);
                startActivity(intent);
            }
        });

        // Records the event, then opens an email chooser asking support to erase the data tied to
        // this user's id.
        findViewById(R.id.clear_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppStatisticService.getInstance(getApplicationContext())
                        .send(StatEvents.CLEAR_COLLECTION_DATA);

                clearCollectedData(ActivitySetting.this);
            }
        });
    }

    /**
     * Builds the label as "Default Connection - " plus a suffix. A missing key yields
     * BEST_CONNECTION through getString's default, and both that value and an explicit null give
     * the speed icon and the Best Connection text. Any other value is a country code that names
     * the flag drawable in lower case and is looked up in CountriesNames for the display name.
     * Example: stored "FR" loads drawable "fr" and appends the map's value for "FR".
     */
    private void set_country_select_text_and_image() {
        String defaultConnection = "Default Connection - ";
        Map<String,String> all_countries = CountriesNames.getCountries();
        String default_region = sharedPreferences.getString(AppConfig.DefaultRegion,BEST_CONNECTION);
        if(default_region==null || default_region.equals(BEST_CONNECTION)){
            defaultCountryImage.setImageResource(getResources().getIdentifier(
                    "ic_speed_24px",
                    "drawable", getPackageName()));
            defaultConnection+=BEST_CONNECTION;
        }
        else{
            defaultCountryImage.setImageResource(getResources().getIdentifier(
                    default_region.toLowerCase(),
                    "drawable", getPackageName()));
            defaultConnection +=all_countries.get(default_region);
        }

        defaultCountryMainText.setText(defaultConnection);
    }

    @Override
    public void onResume() {
        super.onResume();
        set_country_select_text_and_image();
    }

    /**
     * Deletes depth first, children before their parent, because File.delete cannot remove a
     * directory that still has entries; a plain file skips the loop and is deleted directly.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;

    }

    /**
     * Opens a chooser for a plain-text email to support, with the app name as subject and an empty
     * body; the given context supplies the package manager, the string and the startActivity call.
     */
    public void feedback(Context c) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"support@vendor.example"});
        try {
            c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        c.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

    }
    /**
     * Same email as feedback, but the body carries the first element of the pair from
     * Utils.getUserId, so support can tell whose data to erase. The id is always read through this
     * activity, whatever context is passed.
     */
    public void clearCollectedData(Context c) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"support@vendor.example"});
        try {
            c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Please clear all collected data for UserId:"+Utils.getUserId(ActivitySetting.this).first);
        c.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

    }

    /**
     * Remaining free allowance: OpenVPNService.MAX_TOTAL_30_DAYS minus the 30-day total plus the
     * current-session total, each read from preferences with 0 when absent. With both absent the
     * result is the full allowance; if the two totals together exceed it, the result is clamped to
     * 0 instead of going negative.
     */
    private long remainingFreeVPN(){
        long used = sharedPreferences.getLong("total_30_days_service", 0) +sharedPreferences.getLong("total_current_session_service", 0);
        long remain = OpenVPNService.MAX_TOTAL_30_DAYS - used;
        if(remain <0)
            remain =0;
        return remain;
    }


}
