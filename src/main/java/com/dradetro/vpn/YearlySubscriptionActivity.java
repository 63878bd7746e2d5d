/*
 * Shows the yearly subscription offer, filling its price and free-trial texts from BillingManager
 * and starting the purchase flow when the subscribe button is tapped. Three boolean extras read in
 * onCreate decide where the screen goes next. With closeNoNavigate set, the close button only
 * finishes; otherwise close opens HomeTabsActivity through GotoHomePage. After a completed
 * purchase, navigateFromSplash leads home; otherwise the result goes back to the caller. Every
 * price callback updates views through runOnUiThread, and each failure path falls back to
 * hard-coded text chosen by the free-trial check.
 */
package com.dradetro.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;
import com.dradetro.vpn.billing.BillingManager;
import com.dradetro.vpn.billing.BillingManagerListener;
import com.dradetro.vpn.billing.Price;
import com.dradetro.vpn.billing.PricesListener;

public class YearlySubscriptionActivity extends AppCompatActivity {

    private TextView freeTrailTitle,cancelSubscriptionDesc,mainPrice,mainCurrency;
    private View decorView;
    /**
     * Set from the CLOSE_NO_NAVIGATION extra; when true the close button only finishes instead of
     * opening the home screen.
     */
    private boolean closeNoNavigate = false;
    /**
     * Set from NAVIGATE_FROM_SPLASH; after a purchase, true opens the home screen and false
     * returns RESULT_OK to the caller.
     */
    private boolean navigateFromSplash = false;
    private boolean subscribeNavigateToHome = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(Utils.hideSystemBars());
        setContentView(R.layout.activity_yearly_subscription);

        AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.YEARLY_SUBSCRIPTION_ACTIVITY);

        mainPrice = findViewById(R.id.main_price);
        mainCurrency = findViewById(R.id.main_currency);
        cancelSubscriptionDesc = findViewById(R.id.cancel_subscription_desc);
        freeTrailTitle = findViewById(R.id.free_trail_title);

        // Extras are optional; without them every flag keeps its false default, so close and
        // purchase completion both lead to the home screen.
        if (getIntent()!=null && getIntent().getExtras() !=null){

            navigateFromSplash = getIntent().getExtras().getBoolean(AppConfig.NAVIGATE_FROM_SPLASH,false);
            subscribeNavigateToHome = getIntent().getExtras().getBoolean(AppConfig.SUBSCRIBE_NAVIGATE_TO_HOME);
            closeNoNavigate = getIntent().getExtras().getBoolean(AppConfig.CLOSE_NO_NAVIGATION);

        }

        // Read once into a final local that every price callback below captures, so the trial or
        // no-trial wording stays fixed while the screen is open.
        boolean isValidForFreeTrail =  BillingManager.getInstance(this).isValidForFreeTrail();

        findViewById(R.id.close_subs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.CLOSE_YEARLY_SUBSCRIPTION_ACTIVITY);

                if (closeNoNavigate){
                    finish();

                }else {
                    GotoHomePage();

                }
            }
        });

        // getPrices reports through onReady, possibly with a null price, or through onError; each
        // of the three outcomes picks its text by isValidForFreeTrail.
        BillingManager.getInstance(this).getPrices(new PricesListener() {
            @Override
            public void onReady(Price price) {

                if (price != null) {

                    // Views are changed only inside runOnUiThread, so the listener may be invoked
                    // from any thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // With a trial, the description takes both the free days and the
                                // formatted price, e.g. 7 days and the store's price string.
                                // Without one, the close button is hidden, so the user cannot
                                // dismiss the screen that way.
                                if (isValidForFreeTrail) {
                                    cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_desc, price.getFreeDays()
                                            , price.getFormattedPrice()));
                                    freeTrailTitle.setText(getString(R.string.days_free_trial, price.getFreeDays()));

                                } else {

                                    cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_no_free_trail_desc
                                            , price.getFormattedPrice()));
                                    freeTrailTitle.setText(R.string.cancel_subscription_no_free_trail_title);
                                    findViewById(R.id.close_subs).setVisibility(View.GONE);

                                }

                                // Only the numeric price is written here; mainCurrency keeps its
                                // layout text on this path.
                                mainPrice.setText(String.valueOf(price.getPrice()));

                            } catch (Exception e) {

                                // Any exception while filling the texts falls back to the literal
                                // 3 days and "12$" and sets the currency to "$". The exception is
                                // then reported to Crashlytics.
                                if (isValidForFreeTrail) {

                                    cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_desc, 3
                                            , "12$"));
                                    freeTrailTitle.setText(getString(R.string.days_free_trial, 3));
                                    mainCurrency.setText("$");
                                } else {

                                    cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_no_free_trail_desc
                                            , "12$"));
                                    freeTrailTitle.setText(R.string.cancel_subscription_no_free_trail_title);
                                    findViewById(R.id.close_subs).setVisibility(View.GONE);
                                }

                                FirebaseCrashlytics.getInstance().recordException(e);

                            }

                        }
                    });
                } else {

                    // A null price gets the same literal fallback as the catch block above, except
                    // that the currency view is left unchanged.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                if (isValidForFreeTrail){
                                    cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_desc,3
                                            ,"12$"));
                                    freeTrailTitle.setText(getString(R.string.days_free_trial,3));
                                }else{
                                    cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_no_free_trail_desc
                                            ,"12$"));
                                    freeTrailTitle.setText(R.string.cancel_subscription_no_free_trail_title);
                                    findViewById(R.id.close_subs).setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    });

                }

            }

            @Override
            public void onError() {
                // Price lookup failed: the same fallback text as the null-price branch is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            if (isValidForFreeTrail){
                                cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_desc,3
                                        ,"12$"));
                                freeTrailTitle.setText(getString(R.string.days_free_trial,3));

                            }else{
                                cancelSubscriptionDesc.setText(getString(R.string.cancel_subscription_no_free_trail_desc
                                        ,"12$"));
                                freeTrailTitle.setText(R.string.cancel_subscription_no_free_trail_title);
                                findViewById(R.id.close_subs).setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });
            }
        });

        findViewById(R.id.subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.CONTINUE_YEARLY_SUBSCRIPTION_ACTIVITY);

                // The listener is installed on the shared BillingManager before the flow starts,
                // so that flow's completion is delivered to this activity.
                BillingManager.getInstance(YearlySubscriptionActivity.this).setBillingManagerListener(new BillingManagerListener() {
                    @Override
                    public void onPurchaseCompleted() {

                        if (navigateFromSplash) {
                            GotoHomePage();

                        } else {
                            // The caller receives RESULT_OK with extra userSubscription=true.
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("userSubscription", true);
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }

                    }
                });


                BillingManager.getInstance(YearlySubscriptionActivity.this).startPurchaseFlow(YearlySubscriptionActivity.this);
            }
        });
    }

    /**
     * Starts HomeTabsActivity and finishes this screen so that going back does not return to the
     * offer.
     */
    private void GotoHomePage() {

        Intent home = new Intent(this, HomeTabsActivity.class);

        startActivity(home);

        try {
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
