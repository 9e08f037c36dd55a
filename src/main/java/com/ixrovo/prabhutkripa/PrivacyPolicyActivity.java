/*
 * Shows a privacy policy text under a banner ad and preloads an interstitial when the screen
 * opens. onCreate reads the title and body from Cache's shared title0 and content0 properties,
 * whatever Cache holds at that moment. Back shows the interstitial if it has loaded, and closing
 * the ad finishes the screen. Otherwise Back finishes at once. The static instance and
 * interstitial link the ad callbacks back to the live screen.
 */
package com.ixrovo.prabhutkripa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class PrivacyPolicyActivity extends AppCompatActivity
{
    private static final String TAG = PrivacyPolicyActivity.class.getName();
    private String title;
    private String content;
    private TextView txtSharePage;
    private AdView adView;
    /**
     * The static instance is set in onCreate and read by the static ad loader and the ad-closed
     * callback.
     */
    private static PrivacyPolicyActivity instance;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.privacypolicylayout );

        RelativeLayout ppFooter = (RelativeLayout) findViewById( R.id.privacypolicyfooter );
        adView = IxroVoBannerAd.loadMainAdmob( adView, ppFooter, getApplicationContext() );

        ActivityStorage.setPrivacyPolicyActivity( this );

        // instance must be assigned before the next call, which reads it to get the unit id and
        // context.
        instance = PrivacyPolicyActivity.this;

        // load interterestial ad
        loadinterteretitialAd( true );

        // Both values come from Cache's shared properties. A missing key yields null from
        // getProperty.
        title = Cache.titleProperty.getProperty( "title0" );
        content = Cache.contentProperty.getProperty( "content0" );

        ( (TextView) findViewById( R.id.privacypolicytitle ) ).setText( title );

        Cache.setGoogleAnalyticScreen( "SALite DS:=" + title, PrivacyPolicyActivity.this.getApplicationContext() );

        ( (TextView) findViewById( R.id.privacypolicyContent ) ).setText( content );
    }

    @Override
    public void onPause()
    {
        if ( adView != null )
        {
            adView.pause();         
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        
        if ( adView != null )
        {
            adView.resume();
        }
    }

    @Override
    public void onDestroy()
    {
        if ( adView != null )
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        AppUtils.sendToChooser( menu, this );
        return true;
    }

    private static InterstitialAd interstitial;

    public static void loadinterteretitialAd( boolean useDefaultAdUnitId )
    {
        // The string-resource id is used unless useDefaultAdUnitId is false and Cache has a config
        // object, in which case the config's id replaces it.
        String adUnitId = instance.getString( R.string.interterestial_ad_unit_id );

        if ( !useDefaultAdUnitId && Cache.getConfigObject() != null )
        {
            adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
        }

        try
        {
            // Each call builds a new interstitial and replaces the previous one in the static
            // field.
            interstitial = new InterstitialAd( instance.getApplicationContext() );
            interstitial.setAdUnitId( adUnitId );

            interstitial.setAdListener( new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                }

                @Override
                public void onAdClosed()
                {
                    // Closing the ad finishes the screen, which completes the Back press that
                    // showed it.
                    instance.backAfterAd();
                }
            } );

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd( adRequest );
        } catch ( Exception e )
        {
            Constant.sop( TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6" );
        }

    }

    /**
     * Returns false when no interstitial exists; otherwise it returns whether loading has
     * finished.
     */
    public static boolean isInterstitialAdLoaded()
    {
        if ( interstitial != null )
        {
            return interstitial.isLoaded();
        }
        return false;
    }

    /**
     * Requires a built interstitial; onBackPressed calls this only after isInterstitialAdLoaded
     * returns true.
     */
    public static void displayInterstitial()
    {
        interstitial.show();
    }

    @Override
    public void onBackPressed()
    {
        // A loaded ad is shown first and closing it finishes the screen; else backAfterAd does.
        if ( isInterstitialAdLoaded() )
        {
            displayInterstitial();
        }
        else
        {
            backAfterAd();
        }
    }

    // Closes this screen
    public void backAfterAd()
    {
        finish();
    }
}
