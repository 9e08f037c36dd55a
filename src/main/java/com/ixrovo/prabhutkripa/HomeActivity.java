/*
 * Builds the app's home screen, a set of fourteen buttons labelled from Constant.headerText. Each
 * click is resolved to its button index and routed through callNextScreenOnHomePage, which starts
 * another screen by action string, shares the app or composes a support email. The activity
 * registers itself in ActivityStorage and in the static instance field. The back-press dialog uses
 * that instance, and staticDialog lets exitApp cancel the open dialog before ActivityStorage
 * closes the registered activities. A banner ad held in a static field is loaded in onCreate and
 * follows the pause, resume and destroy callbacks.
 */
package com.ixrovo.prabhutkripa;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class HomeActivity extends AppCompatActivity {
	private final static String TAG = HomeActivity.class.getName();
	private ShareActionProvider mShareActionProvider;
	/**
	 * Set in onCreate and used by the dialog listeners and callClass to reach the activity;
	 * nothing here clears it after the activity is destroyed.
	 */
	public static HomeActivity instance=null;
	/**
	 * Holds the dialog whose Share or Exit button was last pressed, so exitApp can cancel it
	 * before closing activities; it is only assigned here, never reset to null.
	 */
	private static DialogInterface staticDialog=null;
	/**
	 * Static, so the reference from a previous onCreate is passed back into loadMainAdmob; the
	 * lifecycle callbacks below check it for null before use.
	 */
	private static AdView adView;		 
    
	 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering before anything else lets ActivityStorage.closeAllActivity reach this
		// activity when the user picks Exit.
		ActivityStorage.setHomeActivity(this);
		instance=this;

		// FirebaseDatabase throws if persistence is enabled after the database instance has
		// already been used, for example when this activity is created again in the same process;
		// the empty catch lets onCreate carry on in that case.
		try {
			FirebaseDatabase.getInstance().setPersistenceEnabled(true);
		}catch(Exception ex){}


		setContentView(R.layout.homelayout);				
		
		RelativeLayout relativelayout = (RelativeLayout)findViewById(R.id.homeafooter);		
		// The footer layout only exists after setContentView, which is why the ad is attached
		// after it.
		adView = IxroVoBannerAd.loadMainAdmob(adView, relativelayout, getApplicationContext());
		
		Cache.setGoogleAnalyticScreen("SALight: HomeActivity", getApplicationContext());
		
		
		// The array length comes from Constant.headerText, while the lookups below fill indexes 0
		// to 13 with btn0 to btn13 in order, so index i means the same button in the array, in
		// headerText and in callNextScreenOnHomePage.
		int numberofbuttontodisplay=Constant.headerText.length;			    		
	    final Button allbuttonsreference[] = new Button[numberofbuttontodisplay];   
		allbuttonsreference[0] = (Button) findViewById(R.id.btn0);  
		allbuttonsreference[1] = (Button) findViewById(R.id.btn1);
		allbuttonsreference[2] = (Button) findViewById(R.id.btn2);
		allbuttonsreference[3] = (Button) findViewById(R.id.btn3);
		allbuttonsreference[4] = (Button) findViewById(R.id.btn4);
		allbuttonsreference[5] = (Button) findViewById(R.id.btn5);
		allbuttonsreference[6] = (Button) findViewById(R.id.btn6);
		allbuttonsreference[7] = (Button) findViewById(R.id.btn7);
	  	allbuttonsreference[8] = (Button) findViewById(R.id.btn8);
	  	allbuttonsreference[9] = (Button) findViewById(R.id.btn9);
	  	allbuttonsreference[10] = (Button) findViewById(R.id.btn10);
	  	allbuttonsreference[11] = (Button) findViewById(R.id.btn11);	  	
	  	allbuttonsreference[12] = (Button) findViewById(R.id.btn12);	  	
	  	allbuttonsreference[13] = (Button) findViewById(R.id.btn13);
		
		 	    
	    for (int i=0;i<numberofbuttontodisplay;i++){    	
	    	// A failure setting one label is logged and does not stop the loop, so that button
	    	// still gets its click listener below.
	    	try{
	    		allbuttonsreference[i].setText(Constant.headerText[i]);	  
	    	}catch(Exception ex){
	    		Constant.sop(TAG, "12-1 "+ ex.getMessage());
	    	}
	     	allbuttonsreference[i].setOnClickListener(new View.OnClickListener() {
	     	    public void onClick(View v) {

	     	    	// Each listener scans every button for the one whose id equals the clicked
	     	    	// view's id and passes that index on; clicking btn4, for example, matches only
	     	    	// j=4 and opens the Panchang branch.
	     	    	for(int j=0;j<numberofbuttontodisplay;j++)	{
	     	    		if(allbuttonsreference[j].getId()==v.getId())	    			    		    		
        	    			callNextScreenOnHomePage(j);
	     	    	}     	    	    
	     	    }	   
	     	});
	    	
	    	
	    	
	    }	    
	 		        
		
	}
	
	 
	
	/**
	 * Maps a button index to an action. Most branches start an activity by an action string, which
	 * must match an intent filter declared for that activity; otherwise startActivity throws
	 * ActivityNotFoundException and the outer catch shows it as a toast. An index outside 0 to 13
	 * does nothing.
	 */
	private void callNextScreenOnHomePage(int rowindex) {	
		try{
		
		if(rowindex==0){				// Start Darshan & Chalisa, Bhajan, Mantra
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.SharnamActivity");
			startActivity(intent);	
		}else if(rowindex==1){			// Recent Updates and Topic wise posts
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.posts.MainActivity");  
			startActivity(intent);
		}else if(rowindex==2){		// Live videos
            Intent intent = new Intent("com.ixrovo.prabhutkripa.others.livevideo.LiveVideosMainActivity");
            startActivity(intent);
		}else if(rowindex==3){			// Ramcharit Shalaka Prasnawali
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.RamSalakaActivity");			
			startActivity(intent);	
		}else if(rowindex==4){			// Panchang
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.others.panchang.PanchangMainActivity");			
			startActivity(intent);				
		}else if(rowindex==5){		// Calendar
            Intent	intent = new Intent("com.ixrovo.prabhutkripa.others.calendar.CalendarMainActivity");
            startActivity(intent);
		}else if(rowindex==6){		// Jyotish, Kundali dosh
			// The Cache call runs before startActivity, so its state is already set when the next
			// screen is created.
			Cache.setImageId(5, rowindex);
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.JyotishKundaliDoshActivity");
			startActivity(intent);
		}else if(rowindex==7){			// Vastu shastra pandit darshan, Ghar dosh nivaran
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.VastuDarshanActivity");			
			startActivity(intent);	
		}else if(rowindex==8){			// Dharmshala commercial and Non Commercial  		
            Intent intent = new Intent("com.ixrovo.prabhutkripa.others.dharmshala.DharmshalaMainActivity");
            startActivity(intent);
		}else if(rowindex==9){		// Videos and kisso ke bhandar
            // Opening the videos screen is handed to Cache, which receives this activity as the
            // context to start from.
            Cache.openVideosMainActivity(this);
		}else if(rowindex==10){	// Individual final App Link
            Intent intent = new Intent("com.ixrovo.prabhutkripa.others.appdownload.AppDownloadMainActivity");
            startActivity(intent);
		}else if(rowindex==11){			// Share the app
			String shareSubject="सनातन अमृत (चलो सनातन की ओर)";
            String message= Constant.APP_EXTRA_TEXT;
            AppUtils.shareApp(this, shareSubject, message);
		}else if(rowindex==12){			// contact Us

			// Any exception from openEmail is shown as a hint to log in to an email account; when
			// no app handles mailto, composeEmail simply starts nothing and no toast appears.
			try{
				openEmail();
			}catch(Exception ex){
				Toast.makeText(this, "Please login to any email before sending mail to us.",Toast.LENGTH_LONG).show();
			}
	
		}else if(rowindex==13){			// Privacy Policy					
			// The privacy text is loaded into Cache before the privacy screen starts, so the load
			// has run by the time that screen is created.
			Cache.loadproperty(getApplicationContext(), 0,Constant.privatePolicy);
			Intent	intent = new Intent("com.ixrovo.prabhutkripa.PrivacyPolicyActivity");
			startActivity(intent);	
		}
		
		}catch(Exception ex){
			Toast.makeText(this, "Exception on home screen method callNextScreenOnHomePage()"+ ex.getMessage(),Toast.LENGTH_LONG).show();
		}
			
	}
	  

	
	 
	
	private void openEmail() {
		// The subject carries the app name and version from Cache, so each support mail identifies
		// the installed build.
		String subject = Cache.getAppNameVersion(getApplicationContext());
		String[] TO = {"support@mail.example"};		
		composeEmail(TO, subject);
	}	
	 
	 
	public void composeEmail(String[] addresses, String subject) {
	    Intent intent = new Intent(Intent.ACTION_SENDTO);
	    // ACTION_SENDTO with a bare mailto: URI matches only apps that handle email addresses.
	    // resolveActivity returns null when none is installed, and then nothing is started, so
	    // this path does not throw ActivityNotFoundException.
	    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
	    intent.putExtra(Intent.EXTRA_EMAIL, addresses);
	    intent.putExtra(Intent.EXTRA_SUBJECT, subject);	    	    
	    
	    if (intent.resolveActivity(getPackageManager()) != null) {
	        startActivity(intent);
	    }
	}
	
	
	
	
	
	
	
	@Override
	public void onBackPressed() {
		// super is not called, so back does not finish the activity; it only opens the exit
		// dialog, which is cancelable, so a second back dismisses it.
		callDialogueOnExit();		
	}
	
		
	
	private void callDialogueOnExit(){
		
		// The builder uses the static instance, which is this activity once onCreate has run.
		AlertDialog.Builder builder = new AlertDialog.Builder(instance);		
		builder.setTitle("सनातन अमृत")
		.setMessage("कृप्या सनातन अमृत को प्ले स्टोर पर Rate एवं कमेंट अवश्य करें. "+
						"आपका कमेंट एवं रेटिंग हमें एप्प को और ज्यादा बेहतर बनाने मदद करेगा.")
		.setCancelable(true).setIcon(R.drawable.ic_launcher)
		
		.setNegativeButton("Rate",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialogInterface, int i) {
				// The market: URI opens this package's store listing; if no app handles it, the
				// exception is swallowed and the dialog just closes.
				Uri uri = Uri.parse("market://details?id=" + instance.getApplicationContext().getPackageName());				
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);				
				try{
					instance.startActivity(goToMarket);
				}catch (ActivityNotFoundException e) {									
				}
			}
		  })
		
		 .setPositiveButton("Help us to share this App", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					// Stored so that a later exitApp call can cancel this dialog.
					HomeActivity.staticDialog=dialogInterface;					
					String shareSubject="सनातन अमृत (चलो सनातन की ओर)";
		            String message= Constant.APP_EXTRA_TEXT;
		            AppUtils.shareApp(instance, shareSubject, message);
				}
		  })
		  
		   .setNeutralButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int i) {
				HomeActivity.staticDialog=dialogInterface;
				// exitApp cancels the stored dialog first, then asks ActivityStorage to close the
				// registered activities, including this one from onCreate.
				instance.exitApp();
			}
		});
		
		AlertDialog alert11 = builder.create();
		alert11.show();
		
	}
	
	
	
	// Asks the user whether to share the app link with contacts
	private void callDialogueToReadContact(){
		try{
		AlertDialog.Builder builder = new AlertDialog.Builder(instance);		
		builder.setTitle("सनातन अमृत")
		.setMessage("इस एप्प का लिंक अपने मित्रों के साथ शेयर करना चाहेंगे? बस 30 से 60 सेकेंड लगेंगे. "+
						"एप्प के प्रचार में यह एक ब\u0921\u093cा सहयोग होगा.")		
		.setCancelable(true).setIcon(R.drawable.ic_launcher)				
		  .setPositiveButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {				
					// The dialog is cancelled before exitApp, so it is gone even though
					// staticDialog was not set by this path.
					dialog.cancel();
					exitApp();
				}
		   })
		  
		  .setNegativeButton("Yes", new DialogInterface.OnClickListener() {				// Yes button to read contact from Mobile device contact
				public void onClick(DialogInterface dialog, int which) {		
					// Starts the contact-sharing screen through callClass, which reports any
					// failure as a toast.
					callClass();
				}
		  });
		
		AlertDialog alert11 = builder.create();
		alert11.show();
		
		}catch(Exception ex){
			Constant.sop(TAG, "55555 e="+ ex);
		}
		
	}
	
	
	
	public void callClass(){
		try{                
            // Throwable is caught, so a missing activity for this action string ends in a toast
            // rather than a crash.
            Intent  intent = new Intent("com.ixrovo.prabhutkripa.SendContactActivity");
            instance.startActivity(intent);                
            
		}catch(Throwable e){
			 Toast.makeText(instance.getApplicationContext(), "Exception="+ e,Toast.LENGTH_LONG).show();
		}    			
	}
	
	 
	 
	 
	
 
	public void exitApp(){
		// When no dialog button has stored a dialog, only the ActivityStorage close runs.
		if(HomeActivity.staticDialog!=null)	HomeActivity.staticDialog.cancel();			
		ActivityStorage.closeAllActivity();					
	}	
	
	

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
			getMenuInflater().inflate(R.menu.menufile, menu);
	  
		    // Locate MenuItem with ShareActionProvider
		    MenuItem item = menu.findItem(R.id.menu_share);
		 
		    // Fetch reference to the share action provider
		    mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
		  
		    return true;
	}	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Only the share item is handled here. It builds a plain-text ACTION_SEND wrapped in a
		// chooser, so the user picks the target app each time.
		switch (item.getItemId()){
		  case R.id.menu_share:
		    Intent shareIntent = new Intent(Intent.ACTION_SEND);
		    shareIntent.setType("text/plain");		    
		    shareIntent.putExtra(Intent.EXTRA_TEXT,
		            "1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n"+
		            "- चालीसा, भजन व मंत्र संग्रह\n"+
		            "- दैनिक, मासिक एवं वार्षिक पंचांग\n"+
		            "- ज्योतिष एवं कुंडली दोष निवारण\n"+
		            "- दैनिक राशिफल\n"+
		            "- वास्तु शास्त्र एवं गृह दोष निवारण\n"+
		            "- व्रत एवं त्यौहार कैलेंडर\n"+
		            "- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n"+
		            "- गीता, रामायण की कथाएं\n"+
		            "- श्रीराम शलाका प्रश्नावली (कठिन समय में आपका सहायक)\n"+
		            "- वेद-पुराण की कथाओं का भंडार\n\n"+
		            "2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\n"+
		            "http://www.app-download.example/download  \n\n"+
		            "3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n"+
		            "4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n"+
		            "5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\n"+
		            "https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa");
		    		    
		    startActivity(Intent.createChooser(shareIntent, "Share using"));
		    return true;
		  
		  default:
		    // Items not handled here go to the superclass, which decides the return value.
		    return super.onOptionsItemSelected(item);		  
		}
	  
	}
	
	
	@Override
	  public void onPause() {
		super.onPause();
		// The banner is paused and resumed along with the activity, so it does not keep refreshing
		// while the screen is hidden.
		if(adView!=null)  adView.pause();
	}
	  
	  @Override
	  public void onResume() {		  
		super.onResume();
		if(adView!=null)  adView.resume();
	}
	  
	  @Override
	  public void onDestroy() {
		super.onDestroy();
		// The shared interstitial in Cache is cleared and the banner destroyed when this activity
		// ends, even though adView itself is static.
		Cache.clearGlobalInterstitial();		
		if(adView!=null)  adView.destroy();		
	}
	
}
