/*
 * Shows one Vastu section as a vertical list of buttons, chosen by the "position" string extra
 * this screen is started with. That index picks the button count from
 * Constant.numofItemsVastuDarshan and the property set whose "titleN" entries label the buttons. A
 * click starts the detail screen with the clicked button's own index. A banner ad fills the footer
 * and follows this activity's pause, resume and destroy calls, and the action bar offers a fixed
 * text share and an up arrow that acts like back.
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class VastuDarshanSecondListActivity extends AppCompatActivity {
	
	private static final String TAG = "com.ixrovo.prabhutkripa" + ".VastuDarshanSecondListActivity";
	
	private ShareActionProvider mShareActionProvider;
	/**
	 * Static, so one ad view reference is shared by every instance of this screen and outlives any
	 * single one.
	 */
	private static AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		DisplayMetrics dm = this.getResources().getDisplayMetrics() ;
		float density = dm.density;
		// Spacing values derived from screen density: side and inner padding, gap between buttons,
		// and a larger bottom margin used only under the last button.
		final int pxSide = AppUtils.getpx(density, 5);
        final int pxTopBottom = AppUtils.getpx(density, 2);
        final int pxLastBottom = AppUtils.getpx(density, 30);
        
        ActivityStorage.setVastuDarshanSecondListActivity(this);
		
		setContentView(R.layout.secondlistlayout);
		LinearLayout insertPoint = (LinearLayout) findViewById(R.id.relativeLayoutSecondList);
		RelativeLayout adPlaceholderLayout = (RelativeLayout) findViewById(R.id.slafooter);
		// The previous shared adView is passed in and the returned one replaces it, so later
		// lifecycle calls act on the current ad.
		adView = IxroVoBannerAd.loadMainAdmob(adView, adPlaceholderLayout, getApplicationContext());
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		    	
		Cache.setGoogleAnalyticScreen("SALight: SecondListActivity", getApplicationContext()); 
		
		Intent intent = getIntent();
		// A missing or non-numeric extra makes Integer.parseInt throw, and an index past the end
		// of numofItemsVastuDarshan throws too, so the caller must pass a valid section index.
		String passingParameter = intent.getStringExtra("position");
		
		final int numberofbuttontodisplay = Constant.numofItemsVastuDarshan[Integer.parseInt(passingParameter)];
		final Button[] allbuttonsreference = new Button[numberofbuttontodisplay];
        
            // Each pass builds, styles and adds one button, so the list order matches title
            // indexes 0 to count-1.
            for(int i = 0; i<numberofbuttontodisplay;i++){
            	allbuttonsreference[i] = new Button(this);
            	// The view id equals the loop index; the click handler depends on this to recover
            	// the button's position.
            	allbuttonsreference[i].setId(i);
            	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                  layoutParams.setMargins(pxSide, pxTopBottom, pxSide, pxTopBottom);
                  
                  // Overrides the margins just set, giving only the final button extra space below
                  // it; with a count of 1 the single button gets it.
                  if(i == (numberofbuttontodisplay-1)){ //for last button
                	  layoutParams.setMargins(pxSide, pxTopBottom, pxSide, pxLastBottom);
                  }
                  
                  allbuttonsreference[i].setLayoutParams(layoutParams);
                  allbuttonsreference[i].setAlpha(0.75f);
                  allbuttonsreference[i].setGravity(Gravity.CENTER);
                  allbuttonsreference[i].setBackgroundResource(R.xml.postbutton);
                  allbuttonsreference[i].setPadding(pxSide, pxSide, pxSide, pxSide);
                  allbuttonsreference[i].setTextColor(Constant.TEXT_COLOR);
                  allbuttonsreference[i].setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                  insertPoint.addView(allbuttonsreference[i]);
                            		
            		// Loads the section's properties before the title read below, which takes
            		// Cache.titleProperty as left by this call.
            		Cache.loadproperty(getApplicationContext(),Integer.parseInt(passingParameter),Constant.vastuDarshanText);
            		// Titles are looked up by key, e.g. the button at index 2 shows the value of
            		// "title2".
            		allbuttonsreference[i].setText(Cache.titleProperty.getProperty("title"+i));
                    allbuttonsreference[i].setVisibility(Button.VISIBLE);
                    
                    allbuttonsreference[i].setOnClickListener(new Button.OnClickListener()
                    {
        		public void onClick(View vclicked)
        		 {
        			 int getpos = 0;
        			
        		//first find out the clicked button
        			 for(int i=0;i<numberofbuttontodisplay;i++){
        				 if(allbuttonsreference[i].getId() == vclicked.getId()){
        					 getpos = i;  //position of the button which has been clicked
        				 }
        			 }
        			 // Opens the detail screen by action string and passes the index as a string
        			 // extra, the same form this screen reads its own "position" in.
        			 Intent intent = new Intent("com.ixrovo.prabhutkripa.DetailedStoryVastuAndJyotishActivity");
        			 intent.putExtra("position",""+getpos);	
                  	 startActivity(intent);    				
        		 }
                 }	
                 ); 
            }
         
    }
	
	public void onBackPressed() {		
        super.onBackPressed();
       finish();
    }

	@Override
    public void onPause() {
        super.onPause();
        // The ad may never have been created, so each lifecycle hook checks for null before
        // forwarding.
        if (adView != null) {
            adView.pause();
        }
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
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
    
    @Override
   public boolean onCreateOptionsMenu(Menu menu) {
  // Inflate the menu items for use in the action bar
	  MenuInflater menuInflater = getMenuInflater();
	  menuInflater.inflate(R.menu.menufile, menu);
	  MenuItem item = menu.findItem(R.id.menu_share);
	  // Keeps the share provider from the inflated menu item.
	  mShareActionProvider =(ShareActionProvider) MenuItemCompat.getActionProvider(item);
  return true;
  }
		
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	   // Handle presses on the action bar items
	   switch (item.getItemId()) {
	   case R.id.menu_share:		    	 
    	// Builds a plain text ACTION_SEND with a fixed message body and lets the user pick the
    	// target app through a chooser.
    	Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		String shareBody = "वास्तु के प्रमुख दोष एवं उनके निवारण की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n\n1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n- चालीसा, भजन व मंत्र संग्रह\n- दैनिक, मासिक एवं वार्षिक पंचांग\n- ज्योतिष एवं कुंडली दोष निवारण\n- दैनिक राशिफल\n- वास्तु शास्त्र एवं गृह दोष निवारण\n- व्रत एवं त्यौहार कैलेंडर\n- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n- गीता, रामायण की कथाएं\n- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n- वेद-पुराण की कथाओं का भंडार" +
		"\n\n2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\nhttp://www.devotionalapp.example/download  \n\n3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\nhttps://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";
		
		share.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(share, "Share using"));
		       // Returning true marks the share item as handled; other items fall through to the
		       // default handling.
		       return true;
	   default:
	       return super.onOptionsItemSelected(item);
	   }
	   
	}
	
	@Override
	public boolean onSupportNavigateUp() {
	    // Makes the action bar up arrow behave exactly like the back button, closing this screen.
	    onBackPressed();
	    return true;
	}
}
