/*
 * Shows one post's title and content, taken from the intent extras "title_key" and "content", with
 * a footer banner, two smart banners and an interstitial ad around it. onCreate sets the static
 * instance before the static ad methods run, because loadinterteretitialAd reads its resources and
 * context through instance. Back and the up button both go through onBackPressed. If the
 * interstitial has loaded, it is shown and its close callback calls backAfterAd to finish;
 * otherwise the activity finishes at once. Only the footer banner is paused, resumed and destroyed
 * with the activity.
 */
package com.ixrovo.prabhutkripa.posts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class DetailActivity extends AppCompatActivity {

    private static String LOG_TAG = "DetailActivity";

    private TextView nameTxt;
    private TextView descTxt;
    private Button   shareBtn;

    /**
     * Static reference to the most recently created activity. The static ad methods and the share
     * click reach the activity through it, so they must run after onCreate has set it.
     */
    private static DetailActivity instance;

    private static final String TAG = DetailActivity.class.getCanonicalName();

    NativeExpressAdView mAdView;
    VideoController mVideoController;
    private AdView adView;

    /**
     * Shared by the static helpers below, and null until loadinterteretitialAd has created it.
     */
    private static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_layout_posts);
        // Set before the ad calls below, since loadinterteretitialAd reads the unit id and
        // application context from instance.
        instance = this;
        RelativeLayout footer = (RelativeLayout)findViewById(R.id.dsssfooter);
        // The returned banner view is kept in the field so the lifecycle methods below can pause,
        // resume and destroy it.
        adView = IxroVoBannerAd.loadMainAdmob(adView, footer,getApplicationContext());
        loadSmartBanner1();
        loadSmartBanner2();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Starts loading the interstitial now, so that it may be ready by the time the user goes
        // back.
        loadinterteretitialAd(true);

        instance = this;
        nameTxt = (TextView)findViewById(R.id.titleDetailed);
        descTxt = (TextView)findViewById(R.id.contentDetailed);
        shareBtn = (Button)findViewById(R.id.btnshare);

        Intent i = getIntent();

        // getting attached intent data
        String title = i.getExtras().getString("title_key");
        // These keys must match the extras that PostList.openDetailActivity puts; getString gives
        // null for a missing key.
        String content = i.getExtras().getString("content");

        nameTxt.setText(title);
        descTxt.setText(content);
        shareBtn.setText("Help us to share this App");
        shareBtn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // Shares the app itself rather than this post, with the static instance as the
                // context.
                AppUtils.shareApp(DetailActivity.instance, "सनातन अमृत (चलो सनातन की ओर)", Constant.APP_EXTRA_TEXT);
            }
        });
    }

    //*******************************************************************************
    public static void loadinterteretitialAd(boolean useDefaultAdUnitId)
    {
        // Read outside the try block, so it needs instance already set. Anything thrown while
        // building or loading the ad is caught below and only logged.
        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        try {
            // Create the interstitial.
            interstitial = new InterstitialAd(instance.getApplicationContext());
            interstitial.setAdUnitId(adUnitId);

            // Create ad listener.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    // When back was pressed with an ad loaded, closing the ad is what finishes the
                    // activity.
                    instance.backAfterAd();
                }
            });

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        }
        catch (Exception e2){
            // After a failure the interstitial may be null or never load, so
            // isInterstitialAdLoaded returns false and back just finishes.
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }
    }

    /**
     * True only when an interstitial exists and has finished loading. It guards
     * displayInterstitial, which calls show directly.
     */
    public static boolean isInterstitialAdLoaded()
    {
        return (DetailActivity.interstitial != null && DetailActivity.interstitial.isLoaded());
    }

    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public static void displayInterstitial() {
        // Callers check isInterstitialAdLoaded first, since show needs an existing, loaded ad.
        interstitial.show();
    }

    @Override
    public void onBackPressed()
    {
        // A loaded ad is shown first, and closing it finishes this activity.
        if(isInterstitialAdLoaded()){
            // Does not finish here; the listener's onAdClosed does that once the ad is closed.
            displayInterstitial();
        } else {
            backAfterAd();
        }
    }

    public void backAfterAd()
    {
        finish();
    }

    /**
     * Loads a default ad request into the first smart banner in the layout. This view is local and
     * not kept, so the lifecycle methods below handle only the footer banner.
     */
    public void loadSmartBanner1() {
        AdView  adView = (AdView)findViewById(R.id.adViewSmart1);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }
    /**
     * Same as loadSmartBanner1, for the second smart banner view.
     */
    public void loadSmartBanner2() {
        AdView  adView = (AdView)findViewById(R.id.adViewSmart2);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }



    //***************************************************************************
    public void onPause() {
        super.onPause();
        // The null check covers the case where no footer banner view was set in onCreate.
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // This method is called when the up button is pressed.
        this.onBackPressed();
        // Returning true marks the up navigation as handled.
        return true;
    }
}
