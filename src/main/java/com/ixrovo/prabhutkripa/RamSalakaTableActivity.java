/*
 * Shows a grid of 225 buttons, labels each one from RamSalakaConstant.ramsalakaTexts by index, and
 * opens the detailed story screen when a cell is tapped. The tapped cell's index modulo 9 is sent
 * to that screen as a string extra named "position", so any cell leads to one of nine stories.
 * Before the grid is built, onCreate hands setup values to Cache and registers this activity in
 * ActivityStorage. The lifecycle methods forward pause, resume and destroy to the ad view when it
 * is non-null. The options menu offers a plain-text share through the system chooser, and both
 * Back and Up close the screen.
 */
package com.ixrovo.prabhutkripa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.config.RamSalakaConstant;

public class RamSalakaTableActivity extends AppCompatActivity {

	/**
	 * Share Action Provider
	 */
	private ShareActionProvider mShareActionProvider;

	/**
	 * Points at this activity and is set in onCreate, at the same point where the activity is
	 * registered in ActivityStorage.
	 */
	RamSalakaTableActivity instance;


	private static final String TAG = "com.ixrovo.prabhutkripa.RamSalakaTableActivity";

	/**
	 * Each lifecycle method below checks this for null before calling it, so the activity works
	 * with or without an ad view.
	 */
	private AdView adView;

	/**
	 * setContentView must run before getSupportActionBar and the findViewById calls, because the
	 * action bar and the rsb buttons come from the ramsalaka layout.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ramsalaka);

		// Show the Up button in the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Show the home icon in the action bar.
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// The application context is used here and for the error toast, so neither holds on to the
		// activity itself.
		Context context = getApplicationContext();

		// Passes the application context, index 0 and Constant.ramSalakaText to Cache before any
		// button text is set.
		Cache.loadproperty(context,0,Constant.ramSalakaText);

		// The arguments are passed as they stand and are not read anywhere else in this class.
		Cache.setImageId(2, 0);

		// Inside onCreate, RamSalakaTableActivity.this is the same object as this.
		this.instance = RamSalakaTableActivity.this;
		// Registers this activity so other code can reach it through ActivityStorage.
		ActivityStorage.setRamSalakaTableActivity(this);

		// The array order matters: slot i holds button rsb<i>, for 0 to 224. That slot number is
		// both the index into ramsalakaTexts and the value the click handler reduces modulo 9. If
		// an id is missing from the layout, findViewById returns null and the first use of that
		// slot throws.
		Button[] rsb = { 
				(Button)findViewById(R.id.rsb0),
				(Button)findViewById(R.id.rsb1),
				(Button)findViewById(R.id.rsb2),
				(Button)findViewById(R.id.rsb3),
				(Button)findViewById(R.id.rsb4),
				(Button)findViewById(R.id.rsb5),
				(Button)findViewById(R.id.rsb6),
				(Button)findViewById(R.id.rsb7),
				(Button)findViewById(R.id.rsb8),
				(Button)findViewById(R.id.rsb9),
				(Button)findViewById(R.id.rsb10),   
				(Button)findViewById(R.id.rsb11),
				(Button)findViewById(R.id.rsb12),
				(Button)findViewById(R.id.rsb13),
				(Button)findViewById(R.id.rsb14),
				(Button)findViewById(R.id.rsb15),
				(Button)findViewById(R.id.rsb16),
				(Button)findViewById(R.id.rsb17),
				(Button)findViewById(R.id.rsb18),
				(Button)findViewById(R.id.rsb19),
				(Button)findViewById(R.id.rsb20),  
				(Button)findViewById(R.id.rsb21),
				(Button)findViewById(R.id.rsb22),
				(Button)findViewById(R.id.rsb23),
				(Button)findViewById(R.id.rsb24),
				(Button)findViewById(R.id.rsb25),
				(Button)findViewById(R.id.rsb26),
				(Button)findViewById(R.id.rsb27),
				(Button)findViewById(R.id.rsb28),
				(Button)findViewById(R.id.rsb29),
				(Button)findViewById(R.id.rsb30),
				(Button)findViewById(R.id.rsb31),
				(Button)findViewById(R.id.rsb32),
				(Button)findViewById(R.id.rsb33),
				(Button)findViewById(R.id.rsb34),
				(Button)findViewById(R.id.rsb35),
				(Button)findViewById(R.id.rsb36),
				(Button)findViewById(R.id.rsb37),
				(Button)findViewById(R.id.rsb38),
				(Button)findViewById(R.id.rsb39),
				(Button)findViewById(R.id.rsb40),
				(Button)findViewById(R.id.rsb41),
				(Button)findViewById(R.id.rsb42),
				(Button)findViewById(R.id.rsb43),
				(Button)findViewById(R.id.rsb44),
				(Button)findViewById(R.id.rsb45),
				(Button)findViewById(R.id.rsb46),
				(Button)findViewById(R.id.rsb47),
				(Button)findViewById(R.id.rsb48),
				(Button)findViewById(R.id.rsb49),
				(Button)findViewById(R.id.rsb50),
				(Button)findViewById(R.id.rsb51),
				(Button)findViewById(R.id.rsb52),
				(Button)findViewById(R.id.rsb53),
				(Button)findViewById(R.id.rsb54),
				(Button)findViewById(R.id.rsb55),
				(Button)findViewById(R.id.rsb56),
				(Button)findViewById(R.id.rsb57),
				(Button)findViewById(R.id.rsb58),
				(Button)findViewById(R.id.rsb59),
				(Button)findViewById(R.id.rsb60),
				(Button)findViewById(R.id.rsb61),
				(Button)findViewById(R.id.rsb62),
				(Button)findViewById(R.id.rsb63),
				(Button)findViewById(R.id.rsb64),
				(Button)findViewById(R.id.rsb65),
				(Button)findViewById(R.id.rsb66),
				(Button)findViewById(R.id.rsb67),
				(Button)findViewById(R.id.rsb68),
				(Button)findViewById(R.id.rsb69),
				(Button)findViewById(R.id.rsb70),
				(Button)findViewById(R.id.rsb71),
				(Button)findViewById(R.id.rsb72),
				(Button)findViewById(R.id.rsb73),
				(Button)findViewById(R.id.rsb74),
				(Button)findViewById(R.id.rsb75),
				(Button)findViewById(R.id.rsb76),
				(Button)findViewById(R.id.rsb77),
				(Button)findViewById(R.id.rsb78),
				(Button)findViewById(R.id.rsb79),
				(Button)findViewById(R.id.rsb80),
				(Button)findViewById(R.id.rsb81),
				(Button)findViewById(R.id.rsb82),
				(Button)findViewById(R.id.rsb83),
				(Button)findViewById(R.id.rsb84),
				(Button)findViewById(R.id.rsb85),
				(Button)findViewById(R.id.rsb86),
				(Button)findViewById(R.id.rsb87),
				(Button)findViewById(R.id.rsb88),
				(Button)findViewById(R.id.rsb89),
				(Button)findViewById(R.id.rsb90),
				(Button)findViewById(R.id.rsb91),
				(Button)findViewById(R.id.rsb92),
				(Button)findViewById(R.id.rsb93),
				(Button)findViewById(R.id.rsb94),
				(Button)findViewById(R.id.rsb95),
				(Button)findViewById(R.id.rsb96),
				(Button)findViewById(R.id.rsb97),
				(Button)findViewById(R.id.rsb98),
				(Button)findViewById(R.id.rsb99),
				(Button)findViewById(R.id.rsb100),  
				(Button)findViewById(R.id.rsb101),
				(Button)findViewById(R.id.rsb102),
				(Button)findViewById(R.id.rsb103),
				(Button)findViewById(R.id.rsb104),
				(Button)findViewById(R.id.rsb105),
				(Button)findViewById(R.id.rsb106),
				(Button)findViewById(R.id.rsb107),
				(Button)findViewById(R.id.rsb108),
				(Button)findViewById(R.id.rsb109),
				(Button)findViewById(R.id.rsb110),   
				(Button)findViewById(R.id.rsb111),
				(Button)findViewById(R.id.rsb112),
				(Button)findViewById(R.id.rsb113),
				(Button)findViewById(R.id.rsb114),
				(Button)findViewById(R.id.rsb115),
				(Button)findViewById(R.id.rsb116),
				(Button)findViewById(R.id.rsb117),
				(Button)findViewById(R.id.rsb118),
				(Button)findViewById(R.id.rsb119),
				(Button)findViewById(R.id.rsb120),   
				(Button)findViewById(R.id.rsb121),
				(Button)findViewById(R.id.rsb122),
				(Button)findViewById(R.id.rsb123),
				(Button)findViewById(R.id.rsb124),
				(Button)findViewById(R.id.rsb125),
				(Button)findViewById(R.id.rsb126),
				(Button)findViewById(R.id.rsb127),
				(Button)findViewById(R.id.rsb128),
				(Button)findViewById(R.id.rsb129),
				(Button)findViewById(R.id.rsb130),    
				(Button)findViewById(R.id.rsb131),
				(Button)findViewById(R.id.rsb132),
				(Button)findViewById(R.id.rsb133),
				(Button)findViewById(R.id.rsb134),
				(Button)findViewById(R.id.rsb135),
				(Button)findViewById(R.id.rsb136),
				(Button)findViewById(R.id.rsb137),
				(Button)findViewById(R.id.rsb138),
				(Button)findViewById(R.id.rsb139),
				(Button)findViewById(R.id.rsb140),
				(Button)findViewById(R.id.rsb141),
				(Button)findViewById(R.id.rsb142),
				(Button)findViewById(R.id.rsb143),
				(Button)findViewById(R.id.rsb144),
				(Button)findViewById(R.id.rsb145),
				(Button)findViewById(R.id.rsb146),
				(Button)findViewById(R.id.rsb147),
				(Button)findViewById(R.id.rsb148),
				(Button)findViewById(R.id.rsb149),
				(Button)findViewById(R.id.rsb150),   
				(Button)findViewById(R.id.rsb151),
				(Button)findViewById(R.id.rsb152),
				(Button)findViewById(R.id.rsb153),
				(Button)findViewById(R.id.rsb154),
				(Button)findViewById(R.id.rsb155),
				(Button)findViewById(R.id.rsb156),
				(Button)findViewById(R.id.rsb157),
				(Button)findViewById(R.id.rsb158),
				(Button)findViewById(R.id.rsb159),
				(Button)findViewById(R.id.rsb160),  
				(Button)findViewById(R.id.rsb161),
				(Button)findViewById(R.id.rsb162),
				(Button)findViewById(R.id.rsb163),
				(Button)findViewById(R.id.rsb164),
				(Button)findViewById(R.id.rsb165),
				(Button)findViewById(R.id.rsb166),
				(Button)findViewById(R.id.rsb167),
				(Button)findViewById(R.id.rsb168),
				(Button)findViewById(R.id.rsb169),
				(Button)findViewById(R.id.rsb170),
				(Button)findViewById(R.id.rsb171),
				(Button)findViewById(R.id.rsb172),
				(Button)findViewById(R.id.rsb173),
				(Button)findViewById(R.id.rsb174),
				(Button)findViewById(R.id.rsb175),
				(Button)findViewById(R.id.rsb176),
				(Button)findViewById(R.id.rsb177),
				(Button)findViewById(R.id.rsb178),
				(Button)findViewById(R.id.rsb179),
				(Button)findViewById(R.id.rsb180),
				(Button)findViewById(R.id.rsb181),
				(Button)findViewById(R.id.rsb182),
				(Button)findViewById(R.id.rsb183),
				(Button)findViewById(R.id.rsb184),
				(Button)findViewById(R.id.rsb185),
				(Button)findViewById(R.id.rsb186),
				(Button)findViewById(R.id.rsb187),
				(Button)findViewById(R.id.rsb188),
				(Button)findViewById(R.id.rsb189),
				(Button)findViewById(R.id.rsb190),
				(Button)findViewById(R.id.rsb191),
				(Button)findViewById(R.id.rsb192),
				(Button)findViewById(R.id.rsb193),
				(Button)findViewById(R.id.rsb194),
				(Button)findViewById(R.id.rsb195),
				(Button)findViewById(R.id.rsb196),
				(Button)findViewById(R.id.rsb197),
				(Button)findViewById(R.id.rsb198),
				(Button)findViewById(R.id.rsb199),
				(Button)findViewById(R.id.rsb200),  
				(Button)findViewById(R.id.rsb201),
				(Button)findViewById(R.id.rsb202),
				(Button)findViewById(R.id.rsb203),
				(Button)findViewById(R.id.rsb204),
				(Button)findViewById(R.id.rsb205),
				(Button)findViewById(R.id.rsb206),
				(Button)findViewById(R.id.rsb207),
				(Button)findViewById(R.id.rsb208),
				(Button)findViewById(R.id.rsb209),
				(Button)findViewById(R.id.rsb210),
				(Button)findViewById(R.id.rsb211),
				(Button)findViewById(R.id.rsb212),
				(Button)findViewById(R.id.rsb213),
				(Button)findViewById(R.id.rsb214),
				(Button)findViewById(R.id.rsb215),
				(Button)findViewById(R.id.rsb216),
				(Button)findViewById(R.id.rsb217),
				(Button)findViewById(R.id.rsb218),
				(Button)findViewById(R.id.rsb219),
				(Button)findViewById(R.id.rsb220),
				(Button)findViewById(R.id.rsb221),
				(Button)findViewById(R.id.rsb222),
				(Button)findViewById(R.id.rsb223),
				(Button)findViewById(R.id.rsb224)
		} ;

		// Cleared on the first failure so the fill loop stops instead of retrying the same index
		// forever, since i only advances on success.
		boolean flag = true;

		int i=0;
		// Fills the cells in order until all 225 are set or one fails. On failure a long toast
		// shows the exception and the failing index, and the remaining cells keep their layout
		// text. For example, if ramsalakaTexts had only 200 entries, index 200 would throw
		// ArrayIndexOutOfBoundsException, the toast would end in ": 200", and cells 200 to 224
		// would stay unchanged.
		while (i<225 && flag) {
			try {
				rsb[i].setText(RamSalakaConstant.ramsalakaTexts[i]);
				// The increment sits after setText inside the try, so i still holds the failing
				// index when the catch builds its message.
				i++;
			} catch(Exception e) {
				Toast.makeText(getApplicationContext(), e+": "+i , Toast.LENGTH_LONG).show();
				flag=false;
			}
		}

		// Resets the counter so the second pass attaches listeners starting from cell 0.
		i=0;
		// This loop has no try, so it visits all 225 cells whether or not the fill loop stopped
		// early.
		while (i<225) {
			// Every cell gets its own anonymous listener. rsb is never reassigned, so it is
			// effectively final and the listener can read it.
			rsb[i].setOnClickListener(new Button.OnClickListener() {  
				public void onClick(View v) {
					// Each clicked cell maps to one of the 9 stories.
					int position = 0;
					// Finds the tapped cell by comparing view ids over the whole array. The loop
					// does not break, so if two cells shared an id, the last matching index would
					// win.
					for(int j=0;j<225;j++) {
						if(rsb[j].getId() == v.getId()) {
							// Cell index maps to a story by index mod 9, so stories repeat every
							// nine cells. For example, cell 20 gives 20 % 9 = 2, and cell 224
							// gives 224 % 9 = 8. The result is always in 0..8. If no button id
							// matches, position stays 0.
							position = j%9;
						}
					}
					// Starts the story screen through an implicit intent with this action string.
					// An activity in the manifest must declare a matching intent filter, otherwise
					// startActivity throws ActivityNotFoundException.
					Intent detailedRamSalakaStoryActivity = new Intent("com.ixrovo.prabhutkripa.DetailedRamSalakaStoryActivity");
					// The position is sent as a String, for example "2" for cell 20, so the
					// receiving screen has to read it as a string extra.
					detailedRamSalakaStoryActivity.putExtra("position", ""+position);
					startActivity(detailedRamSalakaStoryActivity);
				}
			});
			i=i+1;
		}
	}
	
	/**
	 * Back closes this screen directly with finish instead of using the default handling.
	 */
	@Override
	public void onBackPressed(){
		finish();
	}

	@Override
	public void onPause() {
		// Pauses the ad before the superclass pause, the mirror of the order used in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// The superclass resumes first, then the ad resumes.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Releases the ad view before the activity itself is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}


	/**
	 * Option menu creation
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menufile, menu);

		// Looks up the share item from menufile and keeps its ShareActionProvider in
		// mShareActionProvider. No share intent is set on the provider here, because sharing is
		// done in onOptionsItemSelected.
		MenuItem share = menu.findItem(R.id.menu_share);
		mShareActionProvider = (ShareActionProvider) MenuItemCompat
				.getActionProvider(share);

		// Returning true makes the inflated menu show.
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the share item is handled here.
		int id = item.getItemId();
		// Only the share item is handled here. Every other id, including home, falls through to
		// the superclass.
		if (id == R.id.menu_share) {
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			// The MIME type limits the chooser to apps that accept plain text.
			shareIntent.setType("text/plain");
			// A fixed Hindi message with numbered paragraphs, a download link and a store link,
			// sent as the shared text.
			String shareBodyText = "श्री राम शलाका प्रश्नावली की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.\n"
					+ "\n"
					+ "1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n"
					+ "\n"
					+ "- चालीसा, भजन व मंत्र संग्रह\n"
					+ "- दैनिक, मासिक एवं वार्षिक पंचांग\n"
					+ "- ज्योतिष एवं कुंडली दोष निवारण\n"
					+ "- दैनिक राशिफल\n"
					+ "- वास्तु शास्त्र एवं गृह दोष निवारण\n"
					+ "- व्रत एवं त्यौहार कैलेंडर\n"
					+ "- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n"
					+ "- गीता, रामायण की कथाएं\n"
					+ "- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n"
					+ "- वेद-पुराण की कथाओं का भंडार\n"
					+ "\n"
					+ "2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n"
					+ "\n"
					+ "http://www.app-download.example/download  \n"
					+ "\n"
					+ "3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n"
					+ "\n"
					+ "4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n"
					+ "\n"
					+ "5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n"
					+ "\n"
					+ "https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					shareBodyText);
			// Wrapping the intent in a chooser titled "Share using" makes the user pick a target
			// app each time, with no remembered default.
			startActivity(Intent.createChooser(shareIntent, "Share using"));
			return true;
		}
		// Lets the superclass handle items this method does not know.
		return super.onOptionsItemSelected(item);

	}

	/**
	 * Navigating up closes this screen.
	 */
	public boolean onSupportNavigateUp() {
		// Up goes through onBackPressed, so Up and Back both finish this screen in the same way.
		// Returning true marks the navigation as handled.
		onBackPressed();
		return true;
	}
}
