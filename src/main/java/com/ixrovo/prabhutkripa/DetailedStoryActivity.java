/*
 * Shows one story, picked by a numeric "position" intent extra, whose title and content come from
 * cached properties, along with a scaled image, banner ads and a share button. onCreate stores the
 * activity in a static field that the static interstitial methods and the button listener read, so
 * it must run before any of them. Back, and the action-bar up arrow, show the interstitial when it
 * has loaded, and closing the ad finishes the activity; otherwise the activity finishes at once.
 * The share menu item sends the story title followed by promotional text.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class DetailedStoryActivity extends AppCompatActivity {
	private ShareActionProvider mShareActionProvider;
	
	/**
	 * Numeric suffix of the property keys, so an extra of "3" reads the keys "title3" and
	 * "content3".
	 */
	private int position;
	private String title;
	private String content;
	private Button shareBtn; 
	
	private AdView adView;
	/**
	 * Static reference to the most recently created activity, used by the static ad methods and
	 * the share button listener.
	 */
	private static DetailedStoryActivity instance;
	/**
	 * Shared by all instances and replaced on each call to loadinterteretitialAd.
	 */
	private static InterstitialAd interstitial;
	private static final String TAG = DetailedStoryActivity.class.getName();
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailstorylayout);
		
		try{
			// Must be set before loadinterteretitialAd below, which reads instance to get the ad
			// unit id and the context.
			instance = this;
			RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.dsssfooter);
			adView = IxroVoBannerAd.loadMainAdmob(adView, relativeLayout, getApplicationContext());
			
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);  
			getSupportActionBar().setDisplayShowHomeEnabled(true); 
			
			loadSmartBanner1();
			loadSmartBanner2();
			loadinterteretitialAd(true);
			ActivityStorage.setDetailedStoryActivity(this);
			// A missing or non-numeric extra throws NumberFormatException, and the catch below
			// then skips all remaining setup, so the title, content and image stay unset.
			position = Integer.parseInt(getIntent().getStringExtra("position"));
			// A key that is not in the cache gives null, which is then shown as the title and used
			// in the analytics screen name.
			title = Cache.titleProperty.getProperty("title" + position);
			content = Cache.contentProperty.getProperty("content" + position);
	
			shareBtn = (Button)findViewById(R.id.btnshare);
			shareBtn.setText("Help us to share this App");
			shareBtn.setOnClickListener(new View.OnClickListener(){
				@Override
                public void onClick(View v) {
					AppUtils.shareApp(DetailedStoryActivity.instance, "सनातन अमृत (चलो सनातन की ओर)", Constant.APP_EXTRA_TEXT);
				}
			});
			
			((TextView)findViewById(R.id.title)).setText(title);
			Cache.setGoogleAnalyticScreen("SALite DS:="+title, getApplicationContext());
			((TextView)findViewById(R.id.content)).setText(content);
			int width =  getResources().getDisplayMetrics().widthPixels;
			ImageView image = (ImageView)findViewById(R.id.bhagwanImageView);
			// The drawable decoded here is whichever image id Cache currently returns.
			Bitmap img = BitmapFactory.decodeResource(getResources(), Cache.getImageId());
			
			// Scale the image to 4/5 of the screen width with a 4:3 aspect ratio
			int minusWidth = width/5;
			int newWidth = width - minusWidth;
			// Integer division rounds down, so a width of 1080 gives 216, then 864 by 648, and a
			// width of 1081 gives 865 by 648.
			int newHeight = (newWidth*3)/4;
			img = Bitmap.createScaledBitmap(img, newWidth, newHeight, true);
			image.setImageBitmap(img);
		}catch(Exception e){}
	}
	public void loadSmartBanner1(){
		AdView adView = (AdView) this.findViewById(R.id.adViewSmart1);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	public void loadSmartBanner2(){
		AdView adView = (AdView) this.findViewById(R.id.adViewSmart2);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	/**
	 * Returns false both before the first load and while a load is still in progress.
	 */
	public static boolean isInterstitialAdLoaded(){
		if(interstitial != null && interstitial.isLoaded())
		{
			return true;
		}
		return false;
	}
	/**
	 * Callers check isInterstitialAdLoaded first, because a null interstitial would throw here.
	 */
	public static void displayInterstitial()
	{
		interstitial.show();
	}
	
	/**
	 * onCreate passes true, so the resource id is used there; each call builds a new ad and starts
	 * loading it.
	 */
	public static void loadinterteretitialAd(boolean useDefaultAdUnitId){
		
		String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
		
		// The config id is used only when useDefaultAdUnitId is false and a config object exists;
		// otherwise the resource id stays.
		if(!useDefaultAdUnitId && Cache.getConfigObject() != null)
			adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
			
		
		try {

			interstitial = new InterstitialAd(instance.getApplicationContext());
			interstitial.setAdUnitId(adUnitId);
			interstitial.setAdListener(new AdListener() 
			{
				@Override
				public void onAdClosed()
				{
					// Closes the activity held in instance, which is the most recent one and not
					// necessarily the one that started the load.
					instance.backAfterAd();
				}
				@Override
				public void onAdLoaded()
				{
				}
			});
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		} 
		catch (Exception e) {
			// The exception is only logged, so onCreate carries on.
			Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
		}
	}
	@Override
	public void onBackPressed() {
		// The interstitial, when loaded, is shown and closing it finishes the activity;
		// otherwise backAfterAd finishes it at once.
		if(DetailedStoryActivity.isInterstitialAdLoaded()){
			DetailedStoryActivity.displayInterstitial();
		}else {
			backAfterAd();
		}
	}
	public void backAfterAd(){
		finish();
	}
	@Override
	public void onPause() {
		// Only the footer banner from loadMainAdmob is paused; the null check covers the case
		// where that load returned nothing or onCreate stopped before it.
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
		// Releases the footer banner before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menufile, menu);
        MenuItem item = menu.findItem(R.id.menu_share);
        // The provider is kept in a field, while the share item itself is handled in
        // onOptionsItemSelected.
        mShareActionProvider= (ShareActionProvider)MenuItemCompat.getActionProvider(item);
        return true;
    }
	
    @Override
    public boolean onSupportNavigateUp() {   
        // Sends the up arrow through onBackPressed so it also shows the interstitial first.
        onBackPressed();        
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) {
		case R.id.menu_share:
		
			// Builds a plain-text share whose text starts with the story title, then the
			// promotional message, and ends with the store URL.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("text/plain");
	        String productUrl="https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";
	        shareIntent.putExtra(Intent.EXTRA_TEXT,title+" " +
        		"की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है."+
        		"\n\n"+
	        	   "1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n"+
	        	   "- चालीसा, भजन व मंत्र संग्रह\n"+
	        	   "- दैनिक, मासिक एवं वार्षिक पंचांग\n"+
	        	   "- ज्योतिष एवं कुंडली दोष निवारण\n"+
	        	   "- दैनिक राशिफल\n"+
	        	   "- वास्तु शास्त्र एवं गृह दोष निवारण\n"+
	        	   "- व्रत एवं त्यौहार कैलेंडर\n"+
	        	   "- चार वेद, 18 पुराण, 108 उपनिषद का निचोड़\n"+
	        	   "- गीता, रामायण की कथाएं\n"+
	        	   "- श्रीराम शलाका प्रश्नावली (कठिन समय में आपका सहायक)\n"+
	        	   "- वेद-पुराण की कथाओं का भंडार"+
	        	   "\n\n" +
	        		"2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: "+
	        	   "\n\n" +
	        	   "http://www.devotional-app.example/download" +
	        		"  " +
	        		"\n\n" +
	        		"3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें."+
	        		"\n\n" +
	        		"4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का बड़ा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें."+
	        		"\n\n" +
	        		"5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर है."+ 
	        		"\n\n" +
	        		productUrl);
	        // The chooser lets the user pick a target app each time instead of using a saved
	        // default.
	        startActivity(Intent.createChooser(shareIntent, "Share using"));
			
			return true;
			
		default:
			// Other items go to the default handling.
			return super.onOptionsItemSelected(item);
		}
	}
}
