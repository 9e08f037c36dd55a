/*
 * Fills a LinearLayout with one styled button per entry in Constant.mainList. A tap starts an
 * intent with the SecondListActivity action string and passes the tapped index as a string extra.
 * The screen also holds a footer banner ad and an interstitial ad. Back or Up navigation shows the
 * interstitial when it is loaded, and closing it finishes the activity through backAfterAd. The
 * static instance field, set in onCreate, gives the static interstitial helpers their context and
 * close callback, so loadinterteretitialAd relies on onCreate having run first. A share menu item
 * sends a fixed plain-text message through the system chooser.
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
import android.view.MenuInflater;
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

public class SharnamActivity extends AppCompatActivity {
	private static InterstitialAd interstitial;
	private static AdView adView;
	/**
	 * Points at the most recently created instance. The static ad helpers below and the ad-close
	 * callback reach the activity through it.
	 */
	private static SharnamActivity instance;	
	private static final String TAG = SharnamActivity.class.getCanonicalName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStorage.setSharnamActivity(this);		
		instance = this;
		// Density scale handed to AppUtils.getpx for the side, top and bottom margins and padding
		// below. The last button alone gets the larger bottom value of 30.
		final float scale = getResources().getDisplayMetrics().density;
		int margin = 5;
		int marginpx = AppUtils.getpx(scale, margin);
		int margintoppx = AppUtils.getpx(scale, 2);
		int marginbottompx = AppUtils.getpx(scale, 30);
		setContentView(R.layout.sharnamlayout);
		LinearLayout relativeLayoutSharnam = (LinearLayout) findViewById(R.id.relativeLayoutSharnam);
		RelativeLayout footerAd = (RelativeLayout) findViewById(R.id.sharnamafooter);
		// The returned view replaces the static field, so the pause, resume and destroy handlers
		// act on the banner that was loaded here.
		adView = IxroVoBannerAd.loadMainAdmob(adView, footerAd, getApplicationContext());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// Passing true makes the loader use the unit id from string resources and skip the config
		// object.
		loadinterteretitialAd(true);
		Cache.setGoogleAnalyticScreen("SALight: SharnamActivity", getApplicationContext());		
		int size = Constant.mainList.length;
		final Button[] buttons = new Button[size];
		for (int i = 0; i < size; i++) {
			buttons[i] = new Button(this);
			// The id equals the loop index, and the click handler depends on that match.
			buttons[i].setId(i);
			LinearLayout.LayoutParams buttonLayoutParameter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			buttonLayoutParameter.setMargins(marginpx, margintoppx, marginpx, margintoppx);
			if (i == (size - 1))
				buttonLayoutParameter.setMargins(marginpx, margintoppx, marginpx, marginbottompx);
			buttons[i].setLayoutParams(buttonLayoutParameter);
			buttons[i].setAlpha(0.75f);			
			buttons[i].setGravity(Gravity.CENTER);
			buttons[i].setBackgroundResource(R.xml.postbutton);
			buttons[i].setPadding(marginpx, marginpx, marginpx, marginpx);
			buttons[i].setTextColor(Constant.TEXT_COLOR);
			buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			relativeLayoutSharnam.addView(buttons[i]);
			buttons[i].setText(Constant.mainList[i]);
			buttons[i].setVisibility(Button.VISIBLE);			
			buttons[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Finds the tapped button by comparing ids. Because ids equal indices, tapping
					// the third button (id 2) yields clicked = 2, sent as "2". If nothing matched,
					// clicked would stay 0.
					int clicked = 0;
					for (int i = 0; i < Constant.mainList.length; i++) 
						if(buttons[i].getId() == v.getId())
							clicked = i;					
					Intent intent = new Intent("com.ixrovo.prabhutkripa.SecondListActivity");
					// The index travels as a String, so the receiving screen has to parse it back
					// to a number.
					intent.putExtra("position", "" + clicked);
					Cache.setImageId(0, clicked);
					startActivity(intent);
				}
			});
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Guarded because the banner reference may be null if loadMainAdmob returned no view.
		if (adView != null)
			adView.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null)
			adView.destroy();
	}

	private ShareActionProvider mShareActionProvider;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menufile, menu);
		MenuItem item = menu.findItem(R.id.menu_share);
		// Keeps the provider, but sharing itself is done with the explicit intent in
		// onOptionsItemSelected.
		mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_share:
			String ms = "चालीसा, भजन, आरती, स्तोत्र व मंत्र संग्रह की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n\n1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n- चालीसा, भजन व मंत्र संग्रह\n- दैनिक, मासिक एवं वार्षिक पंचांग\n- ज्योतिष एवं कुंडली दोष निवारण\n- दैनिक राशिफल\n- वास्तु शास्त्र एवं गृह दोष निवारण\n- व्रत एवं त्यौहार कैलेंडर\n- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n- गीता, रामायण की कथाएं\n- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n- वेद-पुराण की कथाओं का भंडार\n\n2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\nhttp://www.devotional-app.example/download  \n\n3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\nhttps://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, ms);
			startActivity(Intent.createChooser(shareIntent, "Share using"));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onSupportNavigateUp(){
	    // Routes the Up arrow through onBackPressed so it gets the same interstitial-then-finish
	    // behaviour as the Back key.
	    onBackPressed();
	    return true;
	}	

	/**
	 * True only when the ad object exists and has finished loading.
	 */
	public static boolean isInterstitialAdLoaded() {
		if(interstitial != null && interstitial.isLoaded())
			return true;
		else
			return false;		
	}
    
    /**
     * Precondition: call only after isInterstitialAdLoaded returns true, as onBackPressed does.
     * The field is otherwise unchecked here.
     */
    public static void displayInterstitial() {
        interstitial.show();
    }

	public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
		// The resource id is the fallback. The config object's id is used only when
		// useDefaultAdUnitId is false and Cache has a config object.
		String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
		if(!useDefaultAdUnitId && Cache.getConfigObject() != null)
			adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
		try {
			interstitial = new InterstitialAd(instance.getApplicationContext());
			interstitial.setAdUnitId(adUnitId);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdClosed() {
					// Closing the ad finishes the activity, completing the back navigation that
					// displayed it.
					instance.backAfterAd();
				}
			});		
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);			
		} catch (Exception e) {
			// Any exception while creating or requesting the ad is only logged. Back navigation
			// then falls through to backAfterAd, because the ad never reports loaded.
			Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
		}
	}	

    @Override
	public void onBackPressed() {
		// With no loaded ad, the activity finishes at once with no ad shown.
		if(isInterstitialAdLoaded())
			displayInterstitial();
		else
			backAfterAd();			
	}

	public void backAfterAd(){
		finish();
	}
}
