/*
 * Shows a screen of full-width buttons, one for each entry in Cache's app info list, each labelled
 * with that entry's app name. Tapping a button opens the store page for the entry's pID, first as
 * a market: URI and, if no app handles that, as an https URL. The activity also registers itself
 * with ActivityStorage and fills the footer with a banner ad whose pause, resume and destroy calls
 * follow the activity's own lifecycle. An options menu adds a share item that sends a fixed
 * plain-text message through a chooser.
 */
package com.ixrovo.prabhutkripa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

import com.google.android.gms.ads.AdView;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class DownloadAppActivity extends AppCompatActivity{
    private static final String TAG = "com.ixrovo.prabhutkripa.DownloadAppActivity";


    /**
     * Holds the provider taken from the share menu item in onCreateOptionsMenu; the share text
     * itself is sent from onOptionsItemSelected.
     */
    private ShareActionProvider mShareActionProvider;
    /**
     * Set at the start of onCreate, before any listener exists, so the click handlers can use it
     * to start the store activities.
     */
    DownloadAppActivity instance;
    /**
     * Static, so it is shared by every instance of this activity; loadMainAdmob receives the
     * current value and returns the one to keep.
     */
    private static AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scale factor passed to AppUtils.getpx with each spacing value below.
        float pdensity=this.getResources().getDisplayMetrics().density;

        // Lets other code reach this screen through ActivityStorage.
        ActivityStorage.setDownloadAppActivity(DownloadAppActivity.this);

        // The 5 is used for side margins and inner padding, the 2 for the gap above and below each
        // button, and the 30 only for the bottom margin of the last button.
        int leftpadding=AppUtils.getpx(pdensity,5);
        int topbtnpadding=AppUtils.getpx(pdensity,2);
        int bottombtnpadding=AppUtils.getpx(pdensity,30);

        instance=this;
        // Must come before the findViewById calls, which would otherwise find no views.
        setContentView(R.layout.secondlistlayout);
        LinearLayout rl = (LinearLayout) findViewById(R.id.relativeLayoutSecondList);

        RelativeLayout footer=(RelativeLayout)findViewById(R.id.slafooter);
        // Uses the application context rather than the activity.
        adView = IxroVoBannerAd.loadMainAdmob(adView, footer, getApplicationContext());
        Cache.setGoogleAnalyticScreen("SALight: DownloadAppActivity", getApplicationContext());
        // The count is read once and captured, with the button array, by every click listener; an
        // empty list creates no buttons and leaves only the footer.
        final int numberofbuttontodisplay=Cache.getAppInfoList().size();
        final Button[] allbuttonsreference=new Button[numberofbuttontodisplay];
        for(int i=0;i<numberofbuttontodisplay;i++)
        {
            allbuttonsreference[i]=new Button(this);
            // Each id equals its list index, which is how the click handler maps a tapped view
            // back to its entry.
            allbuttonsreference[i].setId(i);
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonLayoutParams.setMargins(leftpadding,topbtnpadding,leftpadding,topbtnpadding);
            // With a single entry, that button is also the last one and takes the larger bottom
            // margin.
            if(i==(numberofbuttontodisplay-1))
            {
                //To set a large bottom margin for last button so that if scrolled
                //it can be seen fully otherwise it can be hidden by footer banner.
                buttonLayoutParams.setMargins(leftpadding,topbtnpadding,leftpadding,bottombtnpadding);
            }
            allbuttonsreference[i].setLayoutParams(buttonLayoutParams);
            allbuttonsreference[i].setAlpha(0.75f);
            allbuttonsreference[i].setGravity(Gravity.CENTER);
            allbuttonsreference[i].setBackgroundResource(R.xml.postbutton);
            allbuttonsreference[i].setPadding(leftpadding, leftpadding, leftpadding, leftpadding);
            allbuttonsreference[i].setTextColor(Constant.TEXT_COLOR);
            allbuttonsreference[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Buttons are appended to the vertical layout in list order, so screen position
            // matches list index.
            rl.addView(allbuttonsreference[i]);

            // Reads entry i again here, so the list must still have at least as many entries as
            // the count taken above.
            allbuttonsreference[i].setText(Cache.getAppInfoList().get(i).getAppName());

            allbuttonsreference[i].setVisibility(View.VISIBLE);


            allbuttonsreference[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Stays 0 if no button id matches, in which case the first entry's page is
                    // opened.
                    int searchId = 0;

                    for(int i=0;i<numberofbuttontodisplay;i++)
                    {
                        // Because ids were set to indexes, the match happens where i equals the
                        // view id; tapping the third button (id 2) gives searchId 2.
                        if(allbuttonsreference[i].getId()==v.getId())
                        {
                            searchId=i;
                        }

                    }
                //start app to download using Id
                    try {
                        // The market: scheme is handled by an installed store app; if none can
                        // handle it, startActivity throws ActivityNotFoundException and the catch
                        // branch runs.
                        instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Cache.getAppInfoList().get(searchId).getpID())));
                    } catch (ActivityNotFoundException anfe) {
                        // Opens the same package id as an https store URL, which any browser can
                        // handle.
                        instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Cache.getAppInfoList().get(searchId).getpID())));
                    }
                }
            });

        }


    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Calls finish explicitly after the default back handling.
        finish();

    }
    @Override
    public void onPause() {
        super.onPause();
        // Null check covers the case where loadMainAdmob returned no view.
        if(adView!=null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes the same shared ad view that onPause paused.
        if(adView!=null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adView!=null) {
            // Releases the ad view's resources when the activity ends.
            adView.destroy();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and picks up the share item's provider; returning true makes the menu
        // visible.
        getMenuInflater().inflate(R.menu.menufile, menu);
        MenuItem item = menu.findItem(R.id.menu_share);
        mShareActionProvider=(ShareActionProvider) MenuItemCompat.getActionProvider(item);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the share item is handled here; any other id falls through to the superclass.
        switch (itemId) {
            case R.id.menu_share:

                // Plain-text ACTION_SEND whose EXTRA_TEXT is a fixed numbered message built from
                // escaped strings, ending with this app's store link.
                Intent i=new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_TEXT, "1. \u0938\u0928\u093E\u0924\u092E \u0905\u092E\u0943\u0924 FREE \u092E\u094B\u092C\u093E\u0907\u0932 \u090F\u092A\u094D\u092A \u0906\u092A\u0915\u0947 \u0932\u093F\u090F \u0932\u093E\u092F\u093E \u0939\u0948:"
                        + "\n" +
                        "\n" +
                        "- \u091A\u093E\u0932\u0940\u0938\u093E, \u092D\u091C\u0928 \u0935 \u092E\u0902\u0924\u094D\u0930 \u0938\u0902\u0917\u094D\u0930\u0939"
                        + "\n" +
                        "- \u0926\u0948\u0928\u093F\u0915, \u092E\u093E\u0938\u093F\u0915 \u090F\u0935\u0902 \u0935\u093E\u0930\u094D\u0937\u093F\u0915 \u092A\u0902\u091A\u093E\u0902\u0917"
                        + "\n" +
                        "- \u091C\u094D\u092F\u094B\u0924\u093F\u0937 \u090F\u0935\u0902 \u0915\u0941\u0902\u0921\u0932\u0940 \u0926\u094B\u0937 \u0928\u093F\u0935\u093E\u0930\u0923\n" +
                        "- \u0926\u0948\u0928\u093F\u0915 \u0930\u093E\u0936\u093F\u092B\u0932"
                        + "\n" +
                        "- \u0935\u093E\u0938\u094D\u0924\u0941 \u0936\u093E\u0938\u094D\u0924\u094D\u0930 \u090F\u0935\u0902 \u0917\u0943\u0939 \u0926\u094B\u0937 \u0928\u093F\u0935\u093E\u0930\u0923"
                        + "\n" +
                        "- \u0935\u094D\u0930\u0924 \u090F\u0935\u0902 \u0924\u094D\u092F\u094C\u0939\u093E\u0930 \u0915\u0948\u0932\u0947\u0902\u0921\u0930"
                        + "\n" +
                        "- \u091A\u093E\u0930 \u0935\u0947\u0926, 18 \u092A\u0941\u0930\u093E\u0923, 108 \u0909\u092A\u0928\u093F\u0937\u0926 \u0915\u093E \u0928\u093F\u091A\u094B\u095C"
                        + "\n" +
                        "- \u0917\u0940\u0924\u093E, \u0930\u093E\u092E\u093E\u092F\u0923 \u0915\u0940 \u0915\u0925\u093E\u090F\u0902"
                        + "\n" +
                        "- \u0936\u094D\u0930\u0940\u0930\u093E\u092E \u0936\u0932\u093E\u0915\u093E \u092A\u094D\u0930\u0936\u0928\u093E\u0935\u0932\u0940 (\u0915\u0920\u093F\u0928 \u0938\u092E\u092F \u092E\u0947\u0902 \u0906\u092A\u0915\u093E \u0938\u0939\u093E\u092F\u0915)"
                        + "\n" +
                        "- \u0935\u0947\u0926-\u092A\u0941\u0930\u093E\u0923 \u0915\u0940 \u0915\u0925\u093E\u0913\u0902 \u0915\u093E \u092D\u0902\u0921\u093E\u0930"
                        + "\n" +
                        "\n" +
                        "2. \u0938\u0928\u093E\u0924\u0928 \u0905\u092E\u0943\u0924 \u090F\u0902\u0921\u094D\u0930\u093E\u0907\u0921 \u092E\u094B\u092C\u093E\u0907\u0932 \u090F\u092A\u094D\u092A \u0915\u094B \u0915\u0943\u092A\u094D\u092F\u093E \u0907\u0938 \u0932\u093F\u0902\u0915 \u0938\u0947 \u0921\u093E\u0909\u0928\u0932\u094B\u0921 \u0935 \u0907\u0928\u0938\u094D\u091F\u0949\u0932 \u0915\u0930 \u0932\u0947\u0902: "
                        + "\n"
                        + "\n" +
                        "http://www.devotional-app.example/download  "
                        + "\n"
                        + "\n" +
                        "3. \u092F\u0926\u093F \u092F\u0947 \u0932\u093F\u0902\u0915 \u0928\u0939\u0940\u0902 \u0915\u093E\u092E \u0915\u0930\u0947\u0902 \u0924\u094B \u0915\u0943\u092A\u092F\u093E \u0905\u092A\u0928\u0947 \u092E\u094B\u092C\u093E\u0907\u0932 \u0915\u0947 \u092A\u094D\u0932\u0947\u0938\u094D\u091F\u094B\u0930 (Play Store) \u092E\u0947\u0902 \u091C\u093E\u0915\u0930 Sanatan Amrit \u0916\u094B\u091C\u0947\u0902 \u0914\u0930 \u090F\u092A\u094D\u0932\u0940\u0915\u0947\u0936\u0928 \u0921\u093E\u0909\u0928\u0932\u094B\u0921 \u0915\u0930 \u0932\u0947\u0902."
                        + "\n"
                        + "\n" +
                        "4. \u0939\u092E\u093E\u0930\u0940 \u092E\u0902\u0921\u0932\u0940 \u091B\u094B\u091F\u0940 \u0939\u0948, \u092A\u0930 \u0939\u092E\u0928\u0947 \u0939\u093F\u0928\u094D\u0926\u0942 \u0927\u0930\u094D\u092E \u0915\u0947 \u092A\u094D\u0930\u091A\u093E\u0930 \u092A\u094D\u0930\u0938\u093E\u0930 \u0915\u093E \u092C\u095C\u093E \u091C\u093F\u092E\u094D\u092E\u093E \u0909\u0920\u093E \u0930\u0916\u093E \u0939\u0948. \u0906\u092A \u092D\u0940 \u0907\u0938 \u0915\u093E\u092E \u092E\u0947\u0902 \u0939\u092E\u093E\u0930\u0947 \u0938\u093E\u0925 \u0906\u092F\u0947\u0902 \u090F\u0935\u0902 \u0905\u092A\u0928\u0947 \u0905\u0927\u093F\u0915 \u0938\u0947 \u0905\u0927\u093F\u0915 \u092E\u093F\u0924\u094D\u0930\u094B\u0902, whatsapp \u0917\u094D\u0930\u0941\u092A\u094D\u0938, \u092A\u0947\u091C \u090F\u0935\u0902 \u0905\u0928\u094D\u092F \u0924\u0930\u0940\u0915\u0947 \u0938\u0947 \u0932\u094B\u0917\u094B\u0902 \u0915\u094B \u0936\u0947\u092F\u0930 \u0915\u0930\u0947\u0902."
                        + "\n"
                        + "\n" +
                        "5. \u090F\u092A\u094D\u092A \u092E\u0947\u0902 \u0909\u091A\u093F\u0924 \u0938\u0941\u0927\u093E\u0930 \u0915\u0947 \u0932\u093F\u090F \u0939\u092E\u0947\u0902 \u092A\u0924\u094D\u0930 \u0932\u093F\u0916\u0928\u0947 \u0915\u093E \u092A\u094D\u0930\u093E\u0935\u0927\u093E\u0928 \u090F\u092A\u094D\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u0947 \u092A\u0939\u0932\u0947 \u092A\u0947\u091C \u092A\u0930 \u0939\u0948\u0902."
                        + "\n"
                        + "\n" +
                        "https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa");

                // The chooser asks the user for a target app on every share; returning true marks
                // the item as handled.
                startActivity(Intent.createChooser(i, "Share using"));
                return true;
            default:
                break;
        }

        // Reached for every item other than share, so default menu behaviour is kept.
        return super.onOptionsItemSelected(item);
    }
}
