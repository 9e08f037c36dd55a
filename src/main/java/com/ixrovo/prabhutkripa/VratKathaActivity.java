/*
 * Shows one group of vrat katha stories as a column of buttons and opens the detailed story for
 * the tapped one. The group index comes as the "position" string extra. It sets how many buttons
 * are built and which properties data supplies their "titleN" labels. The tapped button's index is
 * passed on to DetailedStoryActivity as its own "position" extra. The screen also creates the
 * banner ad, drives the banner's pause, resume and destroy from its lifecycle callbacks, and
 * offers a share action that sends a fixed text.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.util.AppUtils;

public class VratKathaActivity extends AppCompatActivity {
    private static final String TAG = VratKathaActivity.class.getCanonicalName();

    /**
     * Static, so it is shared by every instance of this screen; each onCreate replaces it with a
     * new banner, and the lifecycle callbacks act on whichever banner was created last.
     */
    private static com.google.android.gms.ads.AdView adView = null;

    private ShareActionProvider mShareActionProvider;


    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStorage.setVratKathaActivity(this);
        // Sizes are computed once from the display density and reused for every button, so spacing
        // scales with the screen.
        float scale = getResources().getDisplayMetrics().density;
        int margins = AppUtils.getpx(scale, 5);
        int marginsTopBottom = AppUtils.getpx(scale, 2);
        int marginsbottom = AppUtils.getpx(scale, 30);

        setContentView(R.layout.secondlistlayout);

        LinearLayout layoutdetails = (LinearLayout) findViewById(R.id.relativeLayoutSecondList);

        RelativeLayout adbanner = (RelativeLayout) findViewById(R.id.slafooter);

        // The returned banner must be stored here, because loadMainAdmob builds a new AdView and
        // cannot assign this field through its parameter.
        adView = IxroVoBannerAd.loadMainAdmob(adView, adbanner, getApplicationContext());
        Cache.setGoogleAnalyticScreen("SALight: VratKathaActivity",getApplicationContext());

        Intent myIntent = getIntent();
        // The extra must hold a decimal integer that is a valid index into
        // Constant.numOfItemsinVratKatha; a missing or non-numeric value makes Integer.parseInt
        // throw, and an out-of-range one throws on the array access.
        String position = myIntent
                .getStringExtra("position");
        // The number of buttons comes from this table, e.g. position "2" builds
        // numOfItemsinVratKatha[2] buttons, numbered 0 to count-1.
        final int itemscount = Constant.numOfItemsinVratKatha[Integer
                .parseInt(position)];
        final Button[] buttons = new Button[itemscount];

        for (int counter = 0; counter < itemscount; counter++) {

            buttons[counter] = new Button(this);
            // Each button's id equals its index, which lets the shared click logic map a clicked
            // view back to its story number.
            buttons[counter].setId(counter);
            LinearLayout.LayoutParams paramsChildlinearlayout = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsChildlinearlayout.setMargins(margins, marginsTopBottom,
                    margins, marginsTopBottom);
            // Only the last button gets the larger bottom margin; this call overwrites the margins
            // set just above, leaving space below the list.
            if (counter == (itemscount - 1)) {
                paramsChildlinearlayout.setMargins(margins, marginsTopBottom,
                        margins, marginsbottom);
            }


            buttons[counter].setLayoutParams(paramsChildlinearlayout);
            buttons[counter].setAlpha(0.75f);
            buttons[counter].setGravity(Gravity.CENTER);
            buttons[counter].setBackgroundResource(R.xml.mybutton);
            int padding = AppUtils.getpx(scale, 5);
            buttons[counter].setPadding(padding, padding, padding, padding);
            buttons[counter].setTextColor(Constant.TEXT_COLOR);
            buttons[counter].setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 22);

            layoutdetails.addView(buttons[counter]);

            // titleProperty is read right after this call, so the load must come before setText;
            // the same group index is loaded on every pass.
            Cache.loadproperty(
                    getApplicationContext(), Integer
                            .parseInt(position), Constant.vratKathaText);

            // Labels come from keys "title0", "title1" and so on; e.g. the button at index 3 shows
            // the value of "title3".
            buttons[counter]
                    .setText(Cache.titleProperty
                            .getProperty("title"
                                    + counter));
            buttons[counter]
                    .setVisibility(View.VISIBLE);
            buttons[counter]
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // pos stays 0 unless a button's id matches the clicked view's id.
                            int pos = 0;

                            // Because ids equal indexes, this scan yields the clicked button's
                            // index, e.g. the fourth button gives pos 3.
                            for (int counter1 = 0; counter1 < itemscount; counter1++) {
                                if (buttons[counter1].getId() == v
                                        .getId()) {
                                    pos = counter1;
                                }
                            }

                            // Opens the detail screen through an implicit intent by action name;
                            // only the item index is sent, as a string, not the group position.
                            Intent gotoGodDetails = new Intent(
                                    "com.ixrovo.prabhutkripa.DetailedStoryActivity");
                            gotoGodDetails.putExtra("position",
                                    pos + "");
                            startActivity(gotoGodDetails);
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends this activity explicitly after the default back handling.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner can be null if no banner has been created yet.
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
            // Destroys the shared static banner; a later onCreate creates a fresh one.
            adView.destroy();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menufile, menu);
        MenuItem item = menu.findItem(R.id.menu_share);
        // The provider is kept, but sharing itself is handled in onOptionsItemSelected through a
        // chooser.
        mShareActionProvider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case R.id.menu_share:
                // Sends plain text through the system chooser titled "Share using", so the user
                // picks the receiving app each time.
                Intent shareIntent = new Intent(
                        android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:" + "\n"
                                + "\n" + "- चालीसा,"
                                + " भजन व मंत्र संग्रह" + "\n" + "- दैनिक, मासिक एवं वार्षिक पंचांग" + "\n"
                                + "- ज्योतिष एवं कुंडली दोष निवारण" + "\n" + "- दैनिक राशिफल" + "\n"
                                + "- वास्तु शास्त्र एवं गृह दोष निवारण" + "\n" + "- व्रत एवं त्यौहार कैलेंडर" + "\n"
                                + "- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c" + "\n"
                                + "- गीता, रामायण की कथाएं" + "\n" + "- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)" + "\n"
                                + "- वेद-पुराण की कथाओं का भंडार" + "\n" + "\n"
                                + "2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: " + "\n"
                                + "\n"
                                + "http://www.sacred-app.example/download" + "  \n" + "\n"
                                + "3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें." + "\n" + "\n"
                                + "4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें." + "\n" + "\n"
                                + "5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं." + "\n" + "\n"
                                + "https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa");
                startActivity(Intent.createChooser(shareIntent,
                        "Share using"));
                return true;

            default:
                // Items other than share fall through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
