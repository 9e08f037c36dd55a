/*
 * Shows one story picked by an index passed in the launching intent, reading its title and body
 * from cached property tables and adding a scaled image and two banner ads. Back or Up navigation
 * first shows a preloaded interstitial ad if it is ready; closing that ad, or having none ready,
 * finishes the activity. The interstitial and the activity reference are static, so they are
 * shared and always point at the most recently created instance. The share menu item sends the
 * title plus a fixed message through a chooser.
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;

public class DetailedStoryVastuAndJyotishActivity extends AppCompatActivity {
    /**
     * Built afresh by each call to loadinterteretitialAd and checked on every back navigation, so
     * only the newest load is ever shown.
     */
    private static InterstitialAd interstitial;
    /**
     * Most recently created activity; the ad unit lookup and the ad's close callback both go
     * through it.
     */
    private static DetailedStoryVastuAndJyotishActivity instance;
    private static final String TAG=DetailedStoryVastuAndJyotishActivity.class.getName();
	private ShareActionProvider mShareActionProvider;
	private AdView adView;
	private int position;
	private String title, content;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailstoryvastuandjyotishlayout);
       TextView text=null;
        try {

			// Must be assigned before loadinterteretitialAd runs, because that method reads the
			// string resource and the context through instance.
			instance = this;

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);

			//ad
			this.loadSmartBanner1();
			this.loadSmartBanner2();
			// Passing true always takes the ad unit id from resources and ignores any configured
			// id.
			loadinterteretitialAd(true);

			ActivityStorage.setDetailedStoryVastuAndJyotishActivity(this);

			// The extra arrives as a string, so "3" selects the keys title3 and content3. A
			// missing or non-numeric extra throws, and the catch then skips the rest of setup.
			position = Integer.parseInt(getIntent().getStringExtra("position"));
			title = Cache.titleProperty.getProperty("title" + position);
			content = Cache.contentProperty.getProperty("content" + position);

            text = (TextView) findViewById(R.id.title);
			text.setText(title);

            Cache.setGoogleAnalyticScreen("SALite DS:="+title,DetailedStoryVastuAndJyotishActivity.this.getApplicationContext());

            ((TextView) findViewById(R.id.content)).setText(content);

			int screenWidth = getResources().getDisplayMetrics().widthPixels;

			ImageView bhagwanImageView = (ImageView) findViewById(R.id.bhagwanImageView);

			Bitmap img = BitmapFactory.decodeResource(this.getResources(), Cache.getImageId());

			// Integer math keeps four fifths of the width: at 1080 px, 1080 - 216 = 864 wide, and
			// 864 * 3 / 4 = 648 high, a 4:3 image.
			int scaledWidth = (screenWidth - screenWidth / 5) ;

			bhagwanImageView.setImageBitmap(Bitmap.createScaledBitmap(img, scaledWidth, scaledWidth* 3 / 4, true));

		} catch (Exception e) {
		}

	}

	public void loadSmartBanner1() {
		AdView   mAdView = (AdView)findViewById(R.id.adViewSmart1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	public void loadSmartBanner2() {
		AdView   mAdView = (AdView)findViewById(R.id.adViewSmart2);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	
	
	
	// InterstitialAd code for  google ad mob start

	public static boolean isInterstitialAdLoaded(){
		// Stays false until an ad object exists and has finished loading, so back navigation falls
		// through to finishing the activity.
		return interstitial!=null && interstitial.isLoaded();
	}

	public static void displayInterstitial() {
		// Callers check isInterstitialAdLoaded first, as onBackPressed does.
		interstitial.show();
	}

	/**
	 * With useDefaultAdUnitId true, the resource id is always used. Otherwise the configured id is
	 * used only when a config object exists, falling back to the resource.
	 */
	public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
		String adUnitId=instance.getString(R.string.interterestial_ad_unit_id);
		if(!useDefaultAdUnitId && Cache.getConfigObject()!=null) {
			adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
		}

		try {
			// A new ad object replaces the previous one, so its listener belongs to the newest
			// load.
			interstitial = new InterstitialAd(instance.getApplicationContext());
			interstitial.setAdUnitId(adUnitId);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// Closing the ad completes the back navigation that showed it.
					instance.backAfterAd();
				}

				@Override
				public void onAdLoaded(){
				}


			});

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
		catch (Exception e){

				// If loading fails, isInterstitialAdLoaded reports false for an ad that never
				// loaded, so back navigation still finishes normally.
				Constant.sop(TAG,"Exception while loading interterestical ad mob loadinterteretitialAd 6");
		}

	}

	@Override
	public void onBackPressed(){
		// The activity finishes on either branch, at once or after the ad is closed.
		if(isInterstitialAdLoaded())
			displayInterstitial(); //display interestial ad
		else
			backAfterAd();
	}

	public void backAfterAd(){
		finish();
	}

	//InterestialAd code ends here--------------------------------------------------------------------


	@Override
    public void onPause() {
        if (adView != null) {
        	adView.pause();
        }
        super.onPause();
    }
	
	@Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
        	adView.resume();
        }
    }
	
	@Override
    public void onDestroy() {
		if (adView != null) {
			adView.destroy();
        } 

        super.onDestroy();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menufile, menu);

		MenuItem item = menu.findItem(R.id.menu_share);

		// The provider is kept, but sharing is handled in onOptionsItemSelected by opening a
		// chooser directly.
		mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_share:
			
			// The shared text starts with the story title loaded in onCreate, followed by a fixed
			// message.
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							title+" की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n\n"+
							"1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n" +
									"- चालीसा, भजन व मंत्र संग्रह\n" +
									"- दैनिक, मासिक एवं वार्षिक पंचांग\n" +
									"- ज्योतिष एवं कुंडली दोष निवारण\n" +
									"- दैनिक राशिफल\n" +
									"- वास्तु शास्त्र एवं गृह दोष निवारण\n" +
									"- व्रत एवं त्यौहार कैलेंडर\n" +
									"- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n" +
									"- गीता, रामायण की कथाएं\n" +
									"- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n" +
									"- वेद-पुराण की कथाओं का भंडार\n\n"+

							"2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\n" +
							"http://www.devotional-app.example/download  \n\n"+

							"3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n" +

							"4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n"+

							"5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर है.\n\n"+

							"https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa");
			startActivity(Intent.createChooser(shareIntent, "Share using"));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation takes the same show-ad-then-finish path as the back button, and returning
		// true marks it as handled.
		onBackPressed();
		return true; }
}
