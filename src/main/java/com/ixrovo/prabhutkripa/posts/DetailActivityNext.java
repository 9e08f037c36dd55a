/*
 * Shows a post's title and content from the intent extras "title_key" and "content", using the
 * same layout and the same three banners as DetailActivity but without an interstitial. The bottom
 * button is relabelled as a back control. Its click, the up button and the back key all end in
 * onBackPressed, which finishes the activity. The footer banner follows the activity's pause,
 * resume and destroy.
 */
package com.ixrovo.prabhutkripa.posts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;

public class DetailActivityNext extends AppCompatActivity {

    private static String LOG_TAG = "DetailActivity";

    private TextView nameTxt;
    private TextView descTxt;
    private Button   shareBtn;

    private static DetailActivityNext instance;

    private static final String TAG = DetailActivityNext.class.getCanonicalName();

    NativeExpressAdView mAdView;
    VideoController mVideoController;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_layout_posts);
        instance = this;
        RelativeLayout footer = (RelativeLayout)findViewById(R.id.dsssfooter);
        // The returned banner view is kept so the lifecycle methods can pause, resume and destroy
        // it.
        adView = IxroVoBannerAd.loadMainAdmob(adView, footer,getApplicationContext());
        loadSmartBanner1();
        loadSmartBanner2();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        instance = this;
        nameTxt = (TextView)findViewById(R.id.titleDetailed);
        descTxt = (TextView)findViewById(R.id.contentDetailed);
        shareBtn = (Button)findViewById(R.id.btnshare);

        Intent i = getIntent();

        // getting attached intent data
        String title = i.getExtras().getString("title_key");
        // The keys must match the extras the launching code puts; getString gives null for a
        // missing key.
        String content = i.getExtras().getString("content");

        nameTxt.setText(title);
        descTxt.setText(content);
        // In this screen the button works as back instead of share, so only its label and click
        // handling change.
        shareBtn.setText("पिछला पृष्ठ");
        shareBtn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // The click takes the same path as the back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and backAfterAd then calls finish as
        // well.
        super.onBackPressed();
        backAfterAd();
    }

    public void backAfterAd()
    {
        finish();
    }

    /**
     * Loads a default request into the first smart banner. The view is local, so the lifecycle
     * methods do not manage it.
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
