/*
 * Builds a list screen with one styled button per entry of Constant.vastuDarshanList, and each
 * button opens a second list activity with the index of the clicked entry. A banner ad is loaded
 * into the footer and paused, resumed and destroyed with the activity's lifecycle. An interstitial
 * ad is requested at creation, and back or up navigation shows it when loaded; closing it finishes
 * the activity. The static fields instance, interstitial and adView are shared between the static
 * ad methods and the running activity, so loadinterteretitialAd needs instance to be set first. A
 * share menu item sends a fixed plain-text message through a chooser.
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

public class VastuDarshanActivity extends AppCompatActivity {

    private ShareActionProvider mShareActionProvider;
    /**
     * Holds the most recently created activity; the static ad loader and the ad listener read it
     * to get resources and to finish the screen.
     */
    private static VastuDarshanActivity instance;
    private static InterstitialAd interstitial;
    private static final String TAG = VastuDarshanActivity.class.getName();
    /**
     * Static, so it outlives one activity; onCreate passes the current value to loadMainAdmob and
     * stores whatever that returns.
     */
    private static AdView adView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStorage.setVastuDarshanActivity(this);
        // The three sizes derive from the screen density and serve as small margins, padding and a
        // larger bottom margin for the last button.
        float density  = getResources().getDisplayMetrics().density;
        int px5 = AppUtils.getpx(density, 5);
        int px2 = AppUtils. getpx(density, 2);
        int px30 = AppUtils. getpx(density, 30);

        setContentView(R.layout.sharnamlayout);
        // This must precede the next line, because loadinterteretitialAd reads instance and would
        // fail if it were still null.
        instance = this;
        loadinterteretitialAd(true);
        LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.relativeLayoutSharnam);
        RelativeLayout containerforad = (RelativeLayout) findViewById(R.id.sharnamafooter);

        adView = IxroVoBannerAd.loadMainAdmob(adView, containerforad, getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Cache.setGoogleAnalyticScreen("SALight: " + getClass().getSimpleName(), getApplicationContext());

        final Button[] allbuttonsreference = new Button[Constant.vastuDarshanList.length];
        for(int i=0; i<Constant.vastuDarshanList.length; i++)
        {
            allbuttonsreference[i] = new Button(this);
            // The id equals the list index, giving ids 0 to n-1, which the click handler uses to
            // recover the position.
            allbuttonsreference[i].setId(i);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(px5, px2, px5, px2);
            // Only the last button replaces the bottom margin px2 with px30; with three entries,
            // index 2 alone gets the wider gap.
            if (i == Constant.vastuDarshanList.length - 1) {
                layoutParams.setMargins(px5, px2, px5, px30);
            }
            allbuttonsreference[i].setLayoutParams(layoutParams);
            allbuttonsreference[i].setAlpha(0.75F);
            allbuttonsreference[i].setGravity(Gravity.CENTER);
            allbuttonsreference[i].setBackgroundResource(R.xml.postbutton );
            allbuttonsreference[i].setPadding(px5, px5, px5, px5);

            allbuttonsreference[i].setTextColor(Constant.TEXT_COLOR);
            allbuttonsreference[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

            buttonLayout.addView(allbuttonsreference[i]);
            allbuttonsreference[i].setText(Constant.vastuDarshanList[i]);
            allbuttonsreference[i].setVisibility(View.VISIBLE);
            allbuttonsreference[i].setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // Because each id equals its index, the loop leaves saveid at the clicked
                    // button's index, for example 3 for the fourth button; it stays 0 if nothing
                    // matches.
                    int saveid = 0;
                    for(int i=0; i<Constant.vastuDarshanList.length; i++)
                    {
                        if(allbuttonsreference[i].getId() == v.getId())
                        {

                            saveid = i;
                        }
                    }
                    // The target is named by an action string, and the position travels as a
                    // String, so "3" rather than the int 3.
                    Intent intentforbutton = new Intent("com.ixrovo.prabhutkripa.VastuDarshanSecondListActivity");
                    intentforbutton.putExtra("position", "" + saveid);
                    // The chosen index is also stored in Cache under key 4 before the next screen
                    // starts.
                    Cache.setImageId(4, saveid);
                    startActivity(intentforbutton);
                }
            });
        }
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        super.onPause();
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
            // Because adView is static, the destroyed view stays referenced until the next
            // onCreate passes it to loadMainAdmob.
            adView.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu men) {
        getMenuInflater().inflate(R.menu.menufile, men);
        MenuItem menuItem = men.findItem(R.id.menu_share);
        // The provider comes from the share item in the inflated menu; returning true makes the
        // menu visible.
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menuItem);

        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for the share item; any other item returns the superclass result instead.
        boolean handled = true;
        switch (item.getItemId())
        {
            case R.id.menu_share:
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                // The message is plain text, and the chooser lets the user pick the receiving app.
                shareintent.putExtra(Intent.EXTRA_TEXT, "वास्तु के प्रमुख दोष एवं उनके निवारण की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n\n1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n- चालीसा, भजन व मंत्र संग्रह\n- दैनिक, मासिक एवं वार्षिक पंचांग\n- ज्योतिष एवं कुंडली दोष निवारण\n- दैनिक राशिफल\n- वास्तु शास्त्र एवं गृह दोष निवारण\n- व्रत एवं त्यौहार कैलेंडर\n- चार वेद, 18 पुराण, 108 उपनिषद का निचोड़\n- गीता, रामायण की कथाएं\n- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n- वेद-पुराण की कथाओं का भंडार\n\n2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\nhttp://www.app-download.example/download  \n\n3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का बड़ा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\nhttps://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa");
                startActivity(Intent.createChooser(shareintent, "Share using"));
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {

        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);  //fall back id
        // The resource id is the fallback. The configured id replaces it only when
        // useDefaultAdUnitId is false and a config is present; onCreate passes true, so it always
        // uses the resource id.
        if (!useDefaultAdUnitId && Cache.getConfigObject() != null) {
            adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
        }

        try {

            // Each call builds a new ad object and replaces the static one, so a previously loaded
            // ad is dropped.
            interstitial = new InterstitialAd(instance.getApplicationContext());

            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(
                    new AdListener() {

                        @Override
                        public void onAdClosed() {
                            // Closing a shown ad finishes whichever activity instance currently
                            // refers to.
                            instance.backAfterAd();
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                    });

            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        } catch (Exception exception) {
            // Any failure while building or requesting the ad is only logged, and the screen goes
            // on without an interstitial.
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }
    }


    /**
     * Returns false both when no ad object exists and when its request has not finished loading.
     */
    public static boolean isInterstitialAdLoaded() {
        if (interstitial != null && interstitial.isLoaded()) {
            return true;
        }
        return false;
    }

    public static void displayInterstitial() {
        // No null check is made, so callers test isInterstitialAdLoaded first, as onBackPressed
        // does.
        interstitial.show();
    }

    @Override
    public void onBackPressed() {
        // The ad, if loaded, is shown and closing it finishes the activity; otherwise the
        // activity is finished at once.
        if (isInterstitialAdLoaded()) {
            displayInterstitial();
        } else {
            backAfterAd();
        }
    }

    public void backAfterAd() {
        // Shared end point for the no-ad back path and the ad-closed callback.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same ad-then-finish logic as the back key;
        // returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
