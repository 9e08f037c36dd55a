/*
 * Builds a list screen of full-width buttons, one per kundali dosh entry, under a banner ad and a
 * share menu. onCreate reads the button count from Constant and each label from
 * Cache.titleProperty. Each button opens the detail screen, passing its index as a string. The
 * static instance, interstitial and adView fields are shared by every instance of the class.
 * loadinterteretitialAd reaches the live screen through instance, so it needs onCreate to have run
 * first. Back, Up and closing the interstitial all end in finish().
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class JyotishKundaliDoshActivity extends AppCompatActivity
{
    private ShareActionProvider mShareActionProvider;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Margins and padding come from the display density via AppUtils.getpx, so spacing scales
        // with the screen rather than using raw pixels.
        float density = getResources().getDisplayMetrics().density;
        int padding = AppUtils.getpx( density, 5 );
        int btnMarginTop = AppUtils.getpx( density, 2 );
        int btnMarginBottom = AppUtils.getpx( density, 30 );

        ActivityStorage.setJyotishKundaliDoshActivity( this );
        // instance must be assigned before loadinterteretitialAd or its ad listener can run,
        // because both dereference it.
        instance = JyotishKundaliDoshActivity.this;
        setContentView( R.layout.secondlistlayout );

        LinearLayout mainContainer = (LinearLayout) findViewById( R.id.relativeLayoutSecondList );
        RelativeLayout slaadfooter = (RelativeLayout) findViewById( R.id.slafooter );
        // adView is static, so each new onCreate replaces the banner that the pause, resume and
        // destroy callbacks act on.
        adView = IxroVoBannerAd.loadMainAdmob( adView, slaadfooter, getApplicationContext() );

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );

        Cache.setGoogleAnalyticScreen( "SALight: SecondListActivity", getApplicationContext() );
        // The button count always comes from the first element of numOfItemsJyotishKundaliDosh.
        int numberofbuttontodisplay = Constant.numOfItemsJyotishKundaliDosh[0];
        // The buttons are kept in an array so the click listener can map the clicked view back to
        // its index.
        final Button[] allbuttonsreference = new Button[numberofbuttontodisplay];
        for ( int index = 0; index < numberofbuttontodisplay; index++ )
        {
            allbuttonsreference[index] = new Button( this );
            // The view id equals the loop index, and onClick relies on this to recover the
            // position.
            allbuttonsreference[index].setId( index );

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
            layoutParams.setMargins( padding, btnMarginTop, padding, btnMarginTop );
            // Only the last button gets the larger bottom margin. For example, with 4 buttons,
            // index 3 gets 30 below and indexes 0 to 2 get 2, leaving space above the footer ad.
            if ( index == numberofbuttontodisplay - 1 )
                layoutParams.setMargins( padding, btnMarginTop, padding, btnMarginBottom );

            allbuttonsreference[index].setLayoutParams( layoutParams );
            allbuttonsreference[index].setAlpha( 0.75f );
            allbuttonsreference[index].setGravity( Gravity.CENTER );
            allbuttonsreference[index].setBackgroundResource( R.xml.postbutton );
            allbuttonsreference[index].setPadding( padding, padding, padding, padding );
            allbuttonsreference[index].setTextColor( Constant.TEXT_COLOR );
            allbuttonsreference[index].setTextSize( TypedValue.COMPLEX_UNIT_SP, 22 );
            // Buttons are appended in index order, so on-screen order matches the title keys and
            // the positions sent on click.
            mainContainer.addView( allbuttonsreference[index] );

            // This reloads with the same arguments on every pass. Titles are then read as
            // "title0", "title1" and so on. getProperty returns null when a key is missing.
            Cache.loadproperty( getApplicationContext(), 0, Constant.jyotishkundaliDosh );

            // The label key is built from the index, so button 2 shows the value of "title2".
            allbuttonsreference[index].setText( Cache.titleProperty.getProperty( "title" + index ) );
            allbuttonsreference[index].setVisibility( Button.VISIBLE );

            allbuttonsreference[index].setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    // position starts at 0 and takes the index whose button id matches the clicked
                    // view. Clicking the third button (id 2) gives position 2.
                    int position = 0;
                    for ( int index = 0; index < numberofbuttontodisplay; index++ )
                    {
                        if ( allbuttonsreference[index].getId() == v.getId() )
                        {
                            position = index;
                        }
                    }

                    // The detail screen is started by an action string, not a class. The position
                    // travels as a String extra (for example "2"), so the receiver must read it as
                    // a String.
                    Intent bookreadintent = new Intent( "com.ixrovo.prabhutkripa.DetailedStoryVastuAndJyotishActivity" );
                    bookreadintent.putExtra( "position", "" + position );
                    startActivity( bookreadintent );
                }
            } );
        }
    }

    private static final String TAG = JyotishKundaliDoshActivity.class.getName();
    private static JyotishKundaliDoshActivity instance;

    /**
     * There is one interstitial for the whole class, and each call to loadinterteretitialAd
     * replaces it.
     */
    private static InterstitialAd interstitial;

    private static AdView adView;

    /**
     * Returns false when no interstitial has been built yet; otherwise it reports whether the ad
     * has finished loading.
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
     * With useDefaultAdUnitId true, the unit id from the string resource is used. With false, the
     * remote config id is preferred when a config object exists. Failures while building or
     * loading are only logged.
     */
    public static void loadinterteretitialAd( boolean useDefaultAdUnitId )
    {
        // The string-resource id is the starting value. It is kept when useDefaultAdUnitId is true
        // or when Cache has no config object.
        String adUnitId = instance.getString( R.string.interterestial_ad_unit_id );

        if ( !useDefaultAdUnitId && Cache.getConfigObject() != null )
        {
            adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
        }

        try
        {
            // The ad is built on the application context, so it does not hold this activity;
            // callbacks reach the screen only through instance.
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
                    // Closing the ad finishes whichever screen instance currently points to.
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


    @Override
    public void onBackPressed()
    {
        // The default back handling runs first, then backAfterAd calls finish() on this screen.
        super.onBackPressed();
        backAfterAd();
    }

    // Closes this screen; also called once the interstitial ad is closed
    public void backAfterAd()
    {
        finish();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // adView is null when no banner was set by onCreate; the null check covers that case.
        if ( adView != null )
        {
            adView.pause();
        }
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
        // The shared banner is destroyed with the screen. A later onCreate will assign a new one.
        super.onDestroy();
        if ( adView != null )
        {
            adView.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        // Inflate menu resource file.
        getMenuInflater().inflate( R.menu.menufile, menu );

        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem( R.id.menu_share );

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider( item );

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        switch ( item.getItemId() )
        {
            case R.id.menu_share:
            {
                // The share text is built on each tap as a plain-text ACTION_SEND intent.
                Intent sendIntent = new Intent();
                sendIntent.setAction( Intent.ACTION_SEND );
                sendIntent.setType( "text/plain" );
                sendIntent.putExtra( Intent.EXTRA_TEXT, "आपके कुंडली के प्रमुख दोष एवं उनके ज्योतिष निवारण की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n" +
                        "\n" +
                        "1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n" +
                        "\n" +
                        "- चालीसा, भजन व मंत्र संग्रह\n" +
                        "- दैनिक, मासिक एवं वार्षिक पंचांग\n" +
                        "- ज्योतिष एवं कुंडली दोष निवारण\n" +
                        "- दैनिक राशिफल\n" +
                        "- वास्तु शास्त्र एवं गृह दोष निवारण\n" +
                        "- व्रत एवं त्यौहार कैलेंडर\n" +
                        "- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n" +
                        "- गीता, रामायण की कथाएं\n" +
                        "- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n" +
                        "- वेद-पुराण की कथाओं का भंडार\n" +
                        "\n" +
                        "2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n" +
                        "\n" +
                        "http://www.devotional-app.example/download  \n" +
                        "\n" +
                        "3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n" +
                        "\n" +
                        "4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n" +
                        "\n" +
                        "5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa" +
                        "" );
                // A chooser titled "Share using" lets the user pick the target app. Returning true
                // marks the item as handled.
                startActivity( Intent.createChooser( sendIntent, "Share using" ) );
            }
            return true;
            default:
                break;
        }
        // Items other than share, including the home/up item, go to the default handling.
        return super.onOptionsItemSelected( item );
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up goes through onBackPressed, so it closes the screen the same way Back does.
        onBackPressed();
        return true;
    }
}
