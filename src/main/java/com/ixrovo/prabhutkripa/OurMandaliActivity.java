/*
 * Shows a fixed contact page with a title, contact text, a banner ad and the installed app's
 * version. onCreate fills the views and reports the screen to analytics using the title. The
 * lifecycle callbacks pause, resume and destroy the banner alongside the activity. The options
 * menu is delegated to AppUtils.sendToChooser.
 */
package com.ixrovo.prabhutkripa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class OurMandaliActivity extends AppCompatActivity
{
    private static final String TAG = OurMandaliActivity.class.getName();
    private String title;
    private String content;
    private TextView txtSharePage;
    /**
     * Unlike in the list screen, the banner here is held per instance.
     */
    private AdView adView;

    @Override
    public void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.ourmandalilayout );

        RelativeLayout omllLAdFooter = (RelativeLayout) findViewById( R.id.ourmandalifooter );
        adView = IxroVoBannerAd.loadMainAdmob( adView, omllLAdFooter, getApplicationContext() );

        ActivityStorage.setOurMandaliActivity( this );
        title = "सनातन अमृत संपर्क";
        content = "\nWebsite:\nwww.devotional-app.example\n" +
                "\nFacebook Page:\nhttps://www.facebook.com/DevotionalAppPage\n" +
                "\nFacebook Group:\nhttps://www.facebook.com/groups/DevotionalAppGroup\n" +
                "\nEmail:\ncontact@devotional-app.example\n" +
                "\nमार्ग निर्देशक: श्री अमित वर्मा \n श्री राजेश गुप्ता \n" +
                "\n संस्थापक: रोहन मेहता";

        ( (TextView) findViewById( R.id.aboutUstitle ) ).setText( title );

        // The analytics screen name is "SALite DS:=" followed by the title, so it must be set
        // after title is assigned.
        Cache.setGoogleAnalyticScreen( "SALite DS:=" + title, OurMandaliActivity.this.getApplicationContext() );

        ( (TextView) findViewById( R.id.aboutUsContent ) ).setText( content );
        // show app version
        txtSharePage = (TextView) findViewById( R.id.shareText );
        // If the package lookup throws, the empty catch keeps these defaults, and the text reads
        // "App Version Code: 0, App Version Name: 0.0".
        int verCode = 0;
        String verName = "0.0";
        try
        {
            verCode = getPackageManager().getPackageInfo( getPackageName(), 0 ).versionCode;
            verName = getPackageManager().getPackageInfo( getPackageName(), 0 ).versionName;
        } catch ( Exception e )
        {
        }

        txtSharePage.setText( "App Version Code: " + verCode + ", App Version Name: " + verName );
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause()
    {
        // The banner is paused before the superclass pause, and in onDestroy it is destroyed
        // before the superclass teardown.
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
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // AppUtils.sendToChooser builds the menu from this activity; returning true shows it.
        AppUtils.sendToChooser(menu, this);
        return true;
    }
}
