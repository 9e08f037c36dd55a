/*
 * Shows a single item's title and content, taken from the "title_key" and "content" extras of the
 * launching intent. onCreate also adds a footer banner and starts loading an interstitial with the
 * unit id from resources. Back and Up show that interstitial if it has loaded; closing it calls
 * backAfterAd, which finishes the activity. Otherwise the activity finishes at once. The
 * interstitial and instance are static, so the static ad methods depend on onCreate having
 * assigned instance.
 */
package com.ixrovo.prabhutkripa.others.videos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;

public class VideosDetailActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate from the intent extras and never updated after that.
     */
    TextView nameTxt,descTxt;
    private AdView adView;
    /**
     * Used only as the tag passed to Constant.sop when loading the interstitial throws.
     */
    private static final String TAG = VideosDetailActivity.class.getCanonicalName();
    /**
     * Read by the static ad methods for resources, the application context and backAfterAd.
     */
    private static VideosDetailActivity instance;
    private static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_layout_videos);
        // Must come before loadinterteretitialAd(true) below, which reads instance immediately.
        instance = this;
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.dsssfooter);
        adView = IxroVoBannerAd.loadMainAdmob(adView,relativeLayout,getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Call for loading ADS. Call it at those place where you would like to load interstrial ad
        loadinterteretitialAd(true);

        // Read from Intent
        instance = this;
        nameTxt = (TextView) findViewById(R.id.titleDetailed);
        descTxt = (TextView) findViewById(R.id.contentDetailed);

        Intent intent = getIntent();
        // Requires an intent that carries extras; getExtras() returns null otherwise, and this
        // line would throw. A missing key gives a null string, and setText then shows nothing.
        String title = intent.getExtras().getString("title_key");
        String content = intent.getExtras().getString("content");
        nameTxt.setText(title);
        descTxt.setText(content);

    }

    /**
     * The resource unit id is used unless useDefaultAdUnitId is false and a cached config exists.
     * Closing the ad triggers no navigation in this activity.
     */
    public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        // With true passed from onCreate, this branch is skipped and the resource id from the line
        // above is used.
        if (!useDefaultAdUnitId && Cache.getConfigObject() != null) {
            adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
        }

        try {
            // Create the interstitial.
            interstitial = new InterstitialAd(instance.getApplicationContext());
            interstitial.setAdUnitId(adUnitId);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Closing the ad runs backAfterAd, which finishes the activity.
                    instance.backAfterAd();
                }
            });

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            // Exceptions are passed to Constant.sop and swallowed; isInterstitialAdLoaded then
            // simply reports false unless an earlier ad had loaded.
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }


    }
    public static boolean isInterstitialAdLoaded() {
        // True only when an ad exists and has finished loading.
        if (interstitial != null && interstitial.isLoaded()) return true;
        return false;
    }

    public static void displayInterstitial() {
        // Callers must check isInterstitialAdLoaded first, as onBackPressed does.
        interstitial.show();
    }

    @Override
    public void onBackPressed() {
        // Both branches end in finish, either now or after the ad is closed.
        if (isInterstitialAdLoaded()) displayInterstitial(); else backAfterAd();
    }
    public void backAfterAd(){
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up follows the same ad-or-finish path as Back.
        onBackPressed();
        return(true);
    }
}
