/*
 * Shows one live-stream entry's title and text, taken from intent extras, with a footer banner ad
 * and a button that passes the stream URL to whichever app can view it. On leaving, an
 * interstitial ad may appear first. onCreate stores the activity in the static instance before the
 * static interstitial loader runs, because the loader reads resources and the context through it.
 * Back presses and the up arrow both go through onBackPressed. If the interstitial has loaded it
 * is shown, and its close callback calls backAfterAd to finish; otherwise the screen finishes at
 * once. The banner follows the activity's pause, resume and destroy.
 */
package com.ixrovo.prabhutkripa.others.livevideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;

public class LiveVideosDetailActivity extends AppCompatActivity {
    
    /**
     * Shared with the static ad methods and the ad listener; each new onCreate overwrites it, so
     * they act on the most recently created screen.
     */
    private static LiveVideosDetailActivity instance;
    
    private TextView nameTxt;
    private TextView descTxt;

    /**
     * Static, so every call to the loader replaces the ad object that all screens of this class
     * see.
     */
    private static InterstitialAd interstitial;
    private static final String TAG = LiveVideosDetailActivity.class.getName();
    private Button shareBtn;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_layout_videos_live);
        instance = this;
        RelativeLayout detailsscreenfooterLayout = (RelativeLayout) findViewById(R.id.dsssfooter);
        // The returned view is kept so the lifecycle methods below can pause, resume and destroy
        // the same banner.
        adView = IxroVoBannerAd.loadMainAdmob(adView,detailsscreenfooterLayout,getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Passing true always takes the ad unit id from resources and skips the cached config.
        loadinterteretitialAd(true);
        instance = this;
        nameTxt=(TextView)findViewById(R.id.titleDetailed);
        descTxt=(TextView)findViewById(R.id.contentDetailed);

        shareBtn = (Button)findViewById(R.id.btnshare);

        Intent intent = getIntent();

        // Assumes extras are present; LiveVideosPostList sends the keys title_key, content and
        // video.
        String title = intent.getExtras().getString("title_key");

        // The app name and version go after a blank line, so content "Aarti" is shown as "Aarti",
        // an empty line, then the name and version text.
        String content = intent.getExtras().getString("content") + "\n\n"+ Cache.getAppNameVersion(getApplicationContext());

        // Declared final so the click listener below can capture it.
        final String video_url = intent.getExtras().getString("video");


        nameTxt.setText(title);

        descTxt.setText(content);

        shareBtn.setText("लाइव प्रसारण देखें");

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from parsing or starting the view intent, such as no installed
                    // app accepting the URL, is caught and shown as the long toast instead of
                    // crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video_url));
                    // Only receiving apps that read this extra will act on it.
                    intent.putExtra("force_fullscreen",true);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"आपका मोबाइल वीडियो स्ट्रीमिंग सपोर्ट नहीं कर रहा है. कृपया अपना मोबाइल अपग्रेड करें.",Toast.LENGTH_LONG).show();
                }
            }
        });

        
    }
	/**
	 * With useDefaultAdUnitId false, the cached config's interstitial id is used when a config
	 * exists, otherwise the resource id. Needs instance non-null, since this lookup runs outside
	 * the try.
	 */
	public static void loadinterteretitialAd(boolean useDefaultAdUnitId){
        String defaultAdUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        String adUnitId ="";
        if(!useDefaultAdUnitId){
            if( Cache.getConfigObject() != null)
                adUnitId  = Cache.getConfigObject().getAndroidAdMobInterstitial();
            else
                adUnitId = defaultAdUnitId;
        }else{
            adUnitId = defaultAdUnitId;
        }
    	try {
            // A fresh ad object is built on every call, so an earlier loaded ad is dropped.
            interstitial = new InterstitialAd(instance.getApplicationContext());
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing the shown ad finishes the screen, which completes the back
                    // navigation started in onBackPressed.
                    instance.backAfterAd();
                }
                @Override
                public void onAdLoaded() {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous; until it completes, isLoaded is false and a back press
            // finishes the screen with no ad.
            interstitial.loadAd(adRequest);
        } catch(Exception e) {
            // On failure, interstitial may stay null or hold an unloaded ad, and
            // isInterstitialAdLoaded then returns false.
            Constant.sop(TAG,"Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }
    }
    
    
    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public static boolean isInterstitialAdLoaded() {
        // The null check covers a back press arriving before any load was attempted.
        if (interstitial != null && interstitial.isLoaded()) {
            return true;
        }
        return false;
    }
    public static void displayInterstitial() {
        // Has no checks of its own; callers first confirm isInterstitialAdLoaded, as onBackPressed
        // does.
        interstitial.show();
    }
	@Override
    public void onBackPressed() {
		// A loaded interstitial is shown first, and closing it finishes this screen.
		if(isInterstitialAdLoaded()){
			displayInterstitial();
		}else{
			backAfterAd();
		}
    }
	public void backAfterAd(){
		finish();
	}
	 @Override
	    public void onPause() {
	        super.onPause();
	        // Each lifecycle hook skips the banner when none was returned.
	        if (adView != null) {
	            adView.pause();
	        }
	    }

	    /** Called when returning to the activity */
	    @Override
	    public void onResume() {
	        super.onResume();
	        if (adView != null) {
	            adView.resume();
	        }
	    }

	    /** Called before the activity is destroyed */
	    @Override
	    public void onDestroy() {
	        super.onDestroy();
	        if (adView != null) {
	            adView.destroy();
	        }
	    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through the same ad-then-finish path as the back key.
        onBackPressed();
        return true;
    }


}
