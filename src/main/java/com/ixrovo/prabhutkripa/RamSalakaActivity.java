/*
 * Shows an introduction screen for the Ram Salaka questionnaire. Two buttons open the table screen
 * through an action-string intent, and the screen also carries a banner ad, an interstitial ad and
 * a share menu. onCreate stores the activity in a static field before calling
 * loadinterteretitialAd, because the static ad methods reach the context and backAfterAd through
 * that field. Back presses and the up arrow both go through onBackPressed, which either shows a
 * loaded interstitial and lets its close callback finish the screen, or finishes at once. The
 * banner follows the activity lifecycle through pause, resume and destroy.
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

public class RamSalakaActivity extends AppCompatActivity {
	
	private static final String TAG = RamSalakaActivity.class.getCanonicalName();
	private Button ramsalakaOpenButton;
	private Button ramsalakaOpenButton2;
	private AdView adView;
	private String title;
	private String content;
	private ShareActionProvider mShareActionProvider;
	/**
	 * Static reference set in onCreate and read by the static ad methods and the ad listener, so
	 * those must not run before an instance is created; it points at the most recently created
	 * screen.
	 */
	private static RamSalakaActivity instance;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ramsalakalayout);		
		instance = this;
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.ramsalakafooter);
		// The helper receives the still-null field and returns the banner it places in the footer
		// layout; the returned value is what the lifecycle methods below pause, resume and
		// destroy.
		adView = IxroVoBannerAd.loadMainAdmob(adView, mainLayout, getApplicationContext());
		ActivityStorage.setRamSalakaActivity(this);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		// Passing true keeps the unit id from string resources, so the cached remote config is not
		// consulted for this screen.
		loadinterteretitialAd(true);
		title = "श्री राम शलाका प्रश्नावली";
		content = "श्री राम शलाका प्रश्नावली का परिचय (पहले राम शलाका के बारे में पूरा पढ़ लें, फिर प्रश्नावली खोलने के लिए ऊपर या सबसे नीचे दिए गए बटन को दबाएं):"+
				  "\n" +
				  "\n" +
				  "रामशलाका प्रश्नावली तुलसीदास द्वारा रचित रामचरितमानस में आई है. तुलसीदास कहते हैं कि यदि किसी प्रश्न को लेकर अनिर्णय की स्थिति है तो उसपर प्रभु से संकेत मांगें." +
				  "\n" +
				  "\n" +
				  "आप कोई काम करना चाह रहे हैं लेकिन तय नहीं कर पा रहे कि क्या किया जाए, किया जाए भी या नहीं किया जाए, तो अपने मन की दुविधा भगवान श्रीराम को सौंप दें." +
				  "\n" +
				  "\n" +
				  "तुलसी कहते हैं श्रीराम का मन से स्मरण करते हुए उनसे राह सुझाने की प्रार्थना करनी चाहिए. रामशलाका प्रश्नावली प्रभु के संकेत दर्शाती है." +
				  "\n" +
				  "\n" +	
				  "मन में प्रश्न सोच लें. फिर आंखें मूंदकर श्रद्धा से श्रीराम का नाम लेकर अपनी अंगुली शलाका के किसी एक खाने पर रख दें." +
				  "\n" +
				  "\n" +
				  "उससे एक चौपाई बन जाएगी. उस चौपाई में ही आपके प्रश्न का उत्तर छिपा है. राम शलाका की हर चौपाई में एक संकेत छुपा है." +
				  "\n" +
				  "\n" +
				  "तुलसीदास जी कहते हैं उसी संकेत के आधार पर आप निर्णय का विचार कर सकते हैं.";

		((TextView) findViewById(R.id.title)).setText(title);
		// Reports the screen view to analytics as a fixed prefix followed by the title.
		Cache.setGoogleAnalyticScreen("SALite DS:=" + title, getApplicationContext());
		
		((TextView) findViewById(R.id.instruction)).setText(content);
		
		ramsalakaOpenButton = (Button) findViewById(R.id.ram_salaka_button_for_table);
		ramsalakaOpenButton2 = (Button) findViewById(R.id.ram_salaka_button_above);
		
		ramsalakaOpenButton.setText("श्री राम शलाका प्रश्नावली खोलें");
		ramsalakaOpenButton2.setText("श्री राम शलाका प्रश्नावली खोलें");

		// Both buttons run the same action, so the table can be opened from above or below the
		// long introduction text.
		ramsalakaOpenButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openRamSalaka();
			}
		});
		
		ramsalakaOpenButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openRamSalaka();
			}
		});
		
	}

	public void openRamSalaka(){
		// Implicit intent by action name; it resolves only if the manifest declares a matching
		// intent filter for the table screen.
		Intent i = new Intent("com.ixrovo.prabhutkripa.RamSalakaTableActivity");
        startActivity(i);
	}
	
	@Override
	public void onPause() {
	    // adView can be null if the banner helper returned nothing, which is why this method,
	    // onResume and onDestroy all check for null.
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


	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
	    // Destroy the AdView.
	    if (adView != null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	}
	
	/**
	 * Chooses the ad unit: the resource id by default, replaced by the config's interstitial id
	 * only when the flag is false and a config object is cached. For example, false with no cached
	 * config still uses the resource id. Each call builds a new InterstitialAd into the shared
	 * static field, and any exception during setup is only logged.
	 */
	public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
		String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
		
		if (!useDefaultAdUnitId && Cache.getConfigObject() != null) {
			adUnitId = Cache.getConfigObject()
					.getAndroidAdMobInterstitial();		
		}
		
		try {
			interstitial = new InterstitialAd(instance.getApplicationContext());
			interstitial.setAdUnitId(adUnitId);
			interstitial.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdClosed() {
					// Closing the ad finishes the screen through the static instance; this is how
					// a back press that showed an ad eventually leaves the screen.
					instance.backAfterAd();
				}
			});
			
			AdRequest adRequest = new AdRequest.Builder() .build();
			interstitial.loadAd(adRequest);
		} catch(Exception e) {
			Constant.sop(TAG, "Exception while loading interterestical ad mob " +
				"loadinterteretitialAd 6");
		}		
	}
	
	/**
	 * Shared by all instances; it stays null until loadinterteretitialAd first constructs an ad.
	 */
	private static InterstitialAd interstitial;
	
	/**
	 * True only when an ad object exists and has finished loading, so onBackPressed never tries to
	 * show an ad that is still loading.
	 */
	public static boolean isInterstitialAdLoaded() {
		if (interstitial != null && interstitial.isLoaded()) {
			return true;
		} else {
			return false;
		}
	}
	
	public static void  displayInterstitial() {
		interstitial.show();
	}
	
	@Override
	public void onBackPressed() {
		// A loaded ad is shown first, and closing it finishes this screen. When no ad is ready,
		// backAfterAd() finishes the activity instead.
		if(isInterstitialAdLoaded()) {
			displayInterstitial();
		} else {
			backAfterAd();
		}
		
	}
	
	public void backAfterAd() {
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu file; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.menufile, menu);
		MenuItem shareMenuItem = menu.findItem(R.id.menu_share);
		mShareActionProvider = (ShareActionProvider) MenuItemCompat
				.getActionProvider(shareMenuItem);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    int id = item.getItemId();

	    if (id == R.id.menu_share) {
			
			// Builds a plain-text send intent carrying a fixed promotional message and opens a
			// chooser titled "Share using"; returning true marks the item as handled, so the
			// superclass never sees it.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "श्री राम शलाका प्रश्नावली की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n" +
					"\n" +
					"1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n" +
					"\n" +
					"- चालीसा, भजन व मंत्र संग्रह\n" +
					"- दैनिक, मासिक एवं वार्षिक पंचांग\n" +
					"- ज्योतिष एवं कुंडली दोष निवारण\n" +
					"- दैनिक राशिफल\n" +
					"- वास्तु शास्त्र एवं गृह दोष निवारण\n" +
					"- व्रत एवं त्यौहार कैलेंडर\n" +
					"- चार वेद, 18 पुराण, 108 उपनिषद का निचोड़\n" +
					"- गीता, रामायण की कथाएं\n" +
					"- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n" +
					"- वेद-पुराण की कथाओं का भंडार\n" +
					"\n" +
					"2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n" +
					"\n" +
					"http://www.download-site.example/download  \n" +
					"\n" +
					"3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n" +
					"\n" +
					"4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का बड़ा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n" +
					"\n" +
					"5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n" +
					"\n" +
					"https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share using"));		
	        return true;
	    }

	    // Any other menu item falls back to the default handling.
	    return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		// Sends the action bar up arrow through the same show-ad-then-finish path as the hardware
		// back button.
		onBackPressed();
		return true;
	}
	

}
