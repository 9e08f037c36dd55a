/*
 * Shows one story picked by the "position" intent extra, reading its title and content from Cache
 * property tables and showing a scaled image chosen by Cache.getImageId(). It also loads a banner
 * ad and an interstitial ad. The interstitial lives in static fields together with a static
 * reference to the most recently created activity, which the ad's close callback uses. Back and
 * the action-bar up arrow show the interstitial if it has loaded and finish the activity once it
 * closes; otherwise they finish at once. A share menu item sends a fixed text through the system
 * chooser.
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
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

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class DetailedRamSalakaStoryActivity extends AppCompatActivity {

    ArrayList<String> items = new ArrayList<String>();
    private static final String TAG = DetailedRamSalakaStoryActivity.class.getName();
    private String title;
    private String content;
    /**
     * Story index parsed from the intent; it forms the property keys used for the title and
     * content.
     */
    private int position;
    private ShareActionProvider mShareActionProvider;
    private AdView adView;
    /**
     * Most recently created activity; the static ad methods and the ad close callback reach the
     * activity through this field.
     */
    private static DetailedRamSalakaStoryActivity instance;
    /**
     * Shared by all instances; each onCreate replaces it with a newly loading ad.
     */
    private static InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ramsalakadetailstorylayout);

        // Any exception during setup, such as a missing or non-numeric "position", is caught here,
        // and the remaining setup steps are skipped.
        try {
            RelativeLayout rladview = (RelativeLayout)findViewById(R.id.ramsbannerad);

            adView = IxroVoBannerAd.loadMainAdmob(adView,rladview, getApplicationContext());

            ActionBar ab = getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);

            ActivityStorage.setDetailedRamSalakaStoryActivity(this);
            String pos = getIntent().getStringExtra("position");

            // Must be set before loadinterteretitialAd, which reads instance for its string
            // resource and context.
            DetailedRamSalakaStoryActivity.instance = this;
            loadinterteretitialAd();

            // Integer.parseInt throws on a null or non-numeric extra, which ends setup in the
            // catch below after the ads have already started loading.
            position = Integer.parseInt(pos);
            // For position 3 this reads the keys "title3" and "content3"; Properties.getProperty
            // returns null for a key that is absent.
            title = Cache.titleProperty.getProperty("title" + position);
            content = Cache.contentProperty.getProperty("content" + position);

            TextView tvTitle = (TextView)findViewById(R.id.title);
            tvTitle.setText(title);
            Cache.setGoogleAnalyticScreen("SALite DS:="+title, getApplicationContext());

            TextView text = (TextView)findViewById(R.id.content);
            text.setText(content);

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            ImageView img = (ImageView)findViewById(R.id.bhagwanImageView);
            Bitmap imageSrc = BitmapFactory.decodeResource(this.getResources(), Cache.getImageId());
            // The image takes four fifths of the screen width at a 4:3 aspect ratio. For a 1080 px
            // screen, 1080 - 216 = 864 wide and 864*3/4 = 648 high, using integer division.
            int imgWidth = screenWidth-(screenWidth/5);
            int imageHeight = imgWidth*3/4;
            Bitmap scaledImage = Bitmap.createScaledBitmap(imageSrc, imgWidth, imageHeight, true);
            img.setImageBitmap(scaledImage);
        }catch(Exception e) {
            //Do nothing
        }
    }

    /**
     * True only when an interstitial exists and has finished loading, since loading is
     * asynchronous.
     */
    public static boolean isInterstitialAdLoaded() {
        if(interstitial != null && interstitial.isLoaded()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Expects a loaded interstitial; onBackPressed checks isInterstitialAdLoaded before calling
     * it.
     */
    public static void displayInterstitial() {
        interstitial.show();
    }

    /**
     * Each call creates a new interstitial and starts an asynchronous load, so
     * isInterstitialAdLoaded stays false until the ad arrives.
     */
    public static void loadinterteretitialAd(){
        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        try {
            interstitial = new InterstitialAd(instance.getApplicationContext());
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    // Finishes whichever activity instance refers to when the ad is closed.
                    DetailedRamSalakaStoryActivity.instance.backAfterAd();
                }
            });

            // Create ad request
            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial
            interstitial.loadAd(adRequest);

        }catch(Exception e){
            // A failure here is only logged; isInterstitialAdLoaded then stays false, so back
            // finishes directly.
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded ad is shown, and the activity finishes once the ad is closed. With no ad, it
        // finishes at once.
        if(isInterstitialAdLoaded()){
            displayInterstitial();
        } else {
            backAfterAd();
        }
    }

    /**
     * The single exit point, reached either directly from back or from the ad close callback.
     */
    public void backAfterAd() {
        DetailedRamSalakaStoryActivity.this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.menufile, menu);

        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(R.id.menu_share);

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Sends a fixed Hindi promotional text as plain text through a chooser titled "Share
            // using", and then returns true to mark the item handled.
            case R.id.menu_share: {
                String sharetext = "श्री राम शलाका प्रश्नावली की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n\n1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n- चालीसा, भजन व मंत्र संग्रह\n- दैनिक, मासिक एवं वार्षिक पंचांग\n- ज्योतिष एवं कुंडली दोष निवारण\n- दैनिक राशिफल\n- वास्तु शास्त्र एवं गृह दोष निवारण\n- व्रत एवं त्यौहार कैलेंडर\n- चार वेद, 18 पुराण, 108 उपनिषद का निचोड़\n- गीता, रामायण की कथाएं\n- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n- वेद-पुराण की कथाओं का भंडार\n\n2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\nhttp://www.devotional-app.example/download  \n\n3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का बड़ा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\nhttps://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            }
                default:  {
                    // Any other item, such as home, is left to the default handling.
                    return super.onOptionsItemSelected(item);
                }
            }
        return true;
    }

    /**
     * Routes the up arrow through onBackPressed so that it also shows a loaded interstitial before
     * finishing.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
