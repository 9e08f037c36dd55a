/*
 * Builds a list screen of buttons, one per item in the chosen category of a secondary list, and
 * opens a detail screen for the tapped item. onCreate reads the category index from the launching
 * intent and looks up how many buttons to make in Constant.numOfItemsinsecondaryList. It labels
 * each button from Cache.titleProperty. Each button's view id equals its index, and the click
 * handler uses that id to pass the index on. A banner ad is kept in a static field and follows the
 * activity's pause, resume and destroy callbacks; the options menu offers a fixed share text.
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.content.res.Resources;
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

import com.google.android.gms.ads.AdView;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class SecondListActivity extends AppCompatActivity{
	
	/**
	 * Static, so one field is shared by every instance of this activity; onCreate hands its
	 * current value to IxroVoBannerAd.loadMainAdmob and stores whatever that call returns.
	 */
	private static AdView adView;
	private static final String TAG = "com.ixrovo.prabhutkripa.SecondListActivity";
	/**
	 * Assigned in onCreateOptionsMenu from the inflated share item; the share action in
	 * onOptionsItemSelected builds its own intent instead.
	 */
	private ShareActionProvider mShareActionProvider;

	@Override
	public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
		Resources r = getResources();
		float pixelDeviceScale = r.getDisplayMetrics().density;
		// Sizes come from AppUtils.getpx with the screen density and the numbers 5, 2 and 30. They
		// serve as side margin and inner padding, top and bottom margin, and the extra bottom gap
		// under the last button.
		final int pixelWidthMargin = AppUtils.getpx(pixelDeviceScale, 5);
		final int pixelHeightMargin = AppUtils.getpx(pixelDeviceScale, 2);
		final int pixelHeightPadding = AppUtils.getpx(pixelDeviceScale, 30);
		// Registers this instance with ActivityStorage before any view work.
		ActivityStorage.setSecondListActivity(this);
		// setContentView must run before the findViewById calls below, or they find no views and
		// return null.
		setContentView(R.layout.secondlistlayout);	
		LinearLayout buttonLayout = (LinearLayout)findViewById(R.id.relativeLayoutSecondList);
		RelativeLayout ads = (RelativeLayout) findViewById(R.id.slafooter);
		adView = IxroVoBannerAd.loadMainAdmob(adView, ads, getApplicationContext());
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		Cache.setGoogleAnalyticScreen("SALight: SecondListActivity", getApplicationContext());			
		// The "position" extra arrives as a string; Integer.parseInt throws NumberFormatException
		// if it is missing or not a number.
		String num=getIntent().getStringExtra("position");
		// The index selects the button count, so an index outside the array throws
		// ArrayIndexOutOfBoundsException; for example "2" makes numOfItemsinsecondaryList[2]
		// buttons.
		final int numberofbuttontodisplay=Constant.numOfItemsinsecondaryList[Integer.parseInt(num)];
		final Button[] allbuttonsreference=new Button [numberofbuttontodisplay];
	       
	       for (int i=0;i<numberofbuttontodisplay;i++){
				allbuttonsreference[i]=new Button (this);
				// Ids run 0 to count minus one, so each button's id equals its array index; the
				// click handler depends on this.
				allbuttonsreference[i].setId(i);				
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
			            LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(pixelWidthMargin, pixelHeightMargin, pixelWidthMargin, pixelHeightMargin);
				// The last button gets a larger bottom margin
				if (i==numberofbuttontodisplay-1){
			            params.setMargins(pixelWidthMargin, pixelHeightMargin, pixelWidthMargin, pixelHeightPadding);
				}
				allbuttonsreference[i].setLayoutParams(params);							 	
				allbuttonsreference[i].setAlpha(0.75F);	
				allbuttonsreference[i].setGravity(Gravity.CENTER);
				allbuttonsreference[i].setBackgroundResource(R.xml.postbutton);
				// Inner padding reuses the side margin value on all four sides.
				allbuttonsreference[i].setPadding(pixelWidthMargin, pixelWidthMargin, pixelWidthMargin, pixelWidthMargin);
				allbuttonsreference[i].setTextColor(Constant.TEXT_COLOR);
				// Sized in sp, so the text follows the user's font scale setting.
				allbuttonsreference[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0F);
				buttonLayout.addView(allbuttonsreference[i]);
				// Fills the cache for this category index with the chalisaSangrahText source
				// before the title is read; button i shows the value under key "title"+i, for
				// example "title3" for the fourth button.
				Cache.loadproperty(getApplicationContext(), Integer.parseInt(num), Constant.chalisaSangrahText);
				allbuttonsreference[i].setText(Cache.titleProperty.getProperty("title"+i));				
				allbuttonsreference[i].setVisibility(View.VISIBLE);

				// The anonymous listener captures the final array and count, so every button
				// shares the same lookup logic.
				allbuttonsreference[i].setOnClickListener(new View.OnClickListener(){
					@Override
                      public void onClick(View v){
						  // Find the index of the clicked button
						  int id=0;
						  // Scans all buttons for the one whose id matches the clicked view;
						  // because ids equal indices, id ends as that index, and it stays 0 if
						  // nothing matches.
						  for (int x=0; x< numberofbuttontodisplay; x++){
                              if (allbuttonsreference[x].getId() == v.getId())
                                  id = x;
                              }				                  
							// Implicit intent resolved by its action string. It carries the button
							// index, not this screen's own "position" extra, as a string under the
							// same "position" key.
							Intent intent = new Intent("com.ixrovo.prabhutkripa.DetailedStoryActivity");
		  				intent.putExtra("position", id+""); 
		                SecondListActivity.this.startActivity(intent);
                                                
                  }
                  });
          }

	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// finish() runs after the default back handling, so the activity is closed even on the
		// path taken from onSupportNavigateUp.
		finish();
	}

	@Override
	public void onPause() {
	    super.onPause();
	    // The static field may be null if loadMainAdmob returned null or onCreate has not run,
	    // hence the check before each lifecycle call.
	    if (adView != null) adView.pause();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) adView.resume();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // Destroying the ad here while the field stays static means a later onCreate passes this
	    // destroyed view back into loadMainAdmob.
	    if (adView != null) adView.destroy();
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {	    	
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menufile, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_share);
        // MenuItemCompat is used so the action provider is read through the support library's
        // compat menu item.
        mShareActionProvider = (ShareActionProvider)MenuItemCompat.getActionProvider(menuItem);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
       case R.id.menu_share:
            	// Plain-text ACTION_SEND with a fixed message; the chooser lets the user pick the
            	// receiving app each time.
            	Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\u091a\u093e\u0932\u0940\u0938\u093e, \u092d\u091c\u0928, \u0906\u0930\u0924\u0940, \u0938\u094d\u0924\u094b\u0924\u094d\u0930 \u0935 \u092e\u0902\u0924\u094d\u0930 \u0938\u0902\u0917\u094d\u0930\u0939 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0939\u0947\u0924\u0941 \u0915\u0943\u092a\u094d\u092f\u093e \u0938\u0928\u093e\u0924\u0928 \u0905\u092e\u0943\u0924 \u092e\u094b\u092c\u093e\u0907\u0932 \u090f\u092a\u094d\u092a \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0932\u0947\u0902. \u092e\u0948\u0902\u0928\u0947 \u092d\u0940 \u0915\u0930 \u0932\u093f\u092f\u093e \u0939\u0948.\n\n1. \u0938\u0928\u093e\u0924\u092e \u0905\u092e\u0943\u0924 FREE \u092e\u094b\u092c\u093e\u0907\u0932 \u090f\u092a\u094d\u092a \u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0932\u093e\u092f\u093e \u0939\u0948:\n\n- \u091a\u093e\u0932\u0940\u0938\u093e, \u092d\u091c\u0928 \u0935 \u092e\u0902\u0924\u094d\u0930 \u0938\u0902\u0917\u094d\u0930\u0939\n- \u0926\u0948\u0928\u093f\u0915, \u092e\u093e\u0938\u093f\u0915 \u090f\u0935\u0902 \u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u092a\u0902\u091a\u093e\u0902\u0917\n- \u091c\u094d\u092f\u094b\u0924\u093f\u0937 \u090f\u0935\u0902 \u0915\u0941\u0902\u0921\u0932\u0940 \u0926\u094b\u0937 \u0928\u093f\u0935\u093e\u0930\u0923\n- \u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932\n- \u0935\u093e\u0938\u094d\u0924\u0941 \u0936\u093e\u0938\u094d\u0924\u094d\u0930 \u090f\u0935\u0902 \u0917\u0943\u0939 \u0926\u094b\u0937 \u0928\u093f\u0935\u093e\u0930\u0923\n- \u0935\u094d\u0930\u0924 \u090f\u0935\u0902 \u0924\u094d\u092f\u094c\u0939\u093e\u0930 \u0915\u0948\u0932\u0947\u0902\u0921\u0930\n- \u091a\u093e\u0930 \u0935\u0947\u0926, 18 \u092a\u0941\u0930\u093e\u0923, 108 \u0909\u092a\u0928\u093f\u0937\u0926 \u0915\u093e \u0928\u093f\u091a\u094b\u095c\n- \u0917\u0940\u0924\u093e, \u0930\u093e\u092e\u093e\u092f\u0923 \u0915\u0940 \u0915\u0925\u093e\u090f\u0902\n- \u0936\u094d\u0930\u0940\u0930\u093e\u092e \u0936\u0932\u093e\u0915\u093e \u092a\u094d\u0930\u0936\u0928\u093e\u0935\u0932\u0940 (\u0915\u0920\u093f\u0928 \u0938\u092e\u092f \u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0938\u0939\u093e\u092f\u0915)\n- \u0935\u0947\u0926-\u092a\u0941\u0930\u093e\u0923 \u0915\u0940 \u0915\u0925\u093e\u0913\u0902 \u0915\u093e \u092d\u0902\u0921\u093e\u0930\n\n2. \u0938\u0928\u093e\u0924\u0928 \u0905\u092e\u0943\u0924 \u090f\u0902\u0921\u094d\u0930\u093e\u0907\u0921 \u092e\u094b\u092c\u093e\u0907\u0932 \u090f\u092a\u094d\u092a \u0915\u094b \u0915\u0943\u092a\u094d\u092f\u093e \u0907\u0938 \u0932\u093f\u0902\u0915 \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0935 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930 \u0932\u0947\u0902: \n\nhttp://www.devotional-app.example/download  \n\n3. \u092f\u0926\u093f \u092f\u0947 \u0932\u093f\u0902\u0915 \u0928\u0939\u0940\u0902 \u0915\u093e\u092e \u0915\u0930\u0947\u0902 \u0924\u094b \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0915\u0947 \u092a\u094d\u0932\u0947\u0938\u094d\u091f\u094b\u0930 (Play Store) \u092e\u0947\u0902 \u091c\u093e\u0915\u0930 Sanatan Amrit \u0916\u094b\u091c\u0947\u0902 \u0914\u0930 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0932\u0947\u0902.\n\n4. \u0939\u092e\u093e\u0930\u0940 \u092e\u0902\u0921\u0932\u0940 \u091b\u094b\u091f\u0940 \u0939\u0948, \u092a\u0930 \u0939\u092e\u0928\u0947 \u0939\u093f\u0928\u094d\u0926\u0942 \u0927\u0930\u094d\u092e \u0915\u0947 \u092a\u094d\u0930\u091a\u093e\u0930 \u092a\u094d\u0930\u0938\u093e\u0930 \u0915\u093e \u092c\u095c\u093e \u091c\u093f\u092e\u094d\u092e\u093e \u0909\u0920\u093e \u0930\u0916\u093e \u0939\u0948. \u0906\u092a \u092d\u0940 \u0907\u0938 \u0915\u093e\u092e \u092e\u0947\u0902 \u0939\u092e\u093e\u0930\u0947 \u0938\u093e\u0925 \u0906\u092f\u0947\u0902 \u090f\u0935\u0902 \u0905\u092a\u0928\u0947 \u0905\u0927\u093f\u0915 \u0938\u0947 \u0905\u0927\u093f\u0915 \u092e\u093f\u0924\u094d\u0930\u094b\u0902, whatsapp \u0917\u094d\u0930\u0941\u092a\u094d\u0938, \u092a\u0947\u091c \u090f\u0935\u0902 \u0905\u0928\u094d\u092f \u0924\u0930\u0940\u0915\u0947 \u0938\u0947 \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902.\n\n5. \u090f\u092a\u094d\u092a \u092e\u0947\u0902 \u0909\u091a\u093f\u0924 \u0938\u0941\u0927\u093e\u0930 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u0947\u0902 \u092a\u0924\u094d\u0930 \u0932\u093f\u0916\u0928\u0947 \u0915\u093e \u092a\u094d\u0930\u093e\u0935\u0927\u093e\u0928 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u0947 \u092a\u0939\u0932\u0947 \u092a\u0947\u091c \u092a\u0930 \u0939\u0948\u0902.\n\nhttps://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa");
                this.startActivity(Intent.createChooser(shareIntent, "Share using"));
                // Returning true marks the share item as handled so the default handler is not
                // also run.
                return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
	public boolean onSupportNavigateUp() {
		// Up navigation in the action bar behaves exactly like the back button, so it returns to
		// whatever screen launched this one.
		onBackPressed();
		return true;
	}
}
