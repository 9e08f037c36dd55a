/*
 * Shows the list of posts stored under the others/calendar node of the Firebase Realtime Database,
 * with a banner ad in the footer and an interstitial ad that can be shown on leaving. onCreate
 * builds the view, warns when there is no internet and gets the database reference. onStart shows
 * a wait dialog and attaches a value listener that rebuilds the list on every change, and onStop
 * detaches it. The static instance field ties the static dialog and ad helpers to the last created
 * activity. Back and toolbar-up both go through onBackPressed, which shows a loaded interstitial
 * first and finishes the screen once the ad closes.
 */
package com.ixrovo.prabhutkripa.others.calendar;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.bean.Id_Title_Content_Bean;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.network.NetworkStatus;
import com.ixrovo.prabhutkripa.posts.PostList;

import java.util.ArrayList;
import java.util.List;

public class CalendarMainActivity extends AppCompatActivity {
    private static String TAG = "CalendarMainActivity";
    /**
     * Points at others/calendar; set in onCreate, then read by onStart to attach the listener and
     * by onStop to remove it.
     */
    DatabaseReference databsePost;
    // Attached in onStart and removed in onStop, with the wait dialog that it closes.
    ValueEventListener postListener;
    ProgressDialog mProgressDialog;
    /**
     * Reused across updates: cleared and refilled in place on each data change, then handed to a
     * fresh adapter.
     */
    List<Id_Title_Content_Bean> postList;
    ListView listViewPosts;
    Button publishPost;
    /**
     * The static dialog and ad methods reach the activity only through this field, so onCreate
     * must set it before any of them runs.
     */
    private static CalendarMainActivity instance;
    /**
     * Static, so it is not tied to one activity object; it is passed back into loadMainAdmob and
     * paused, resumed and destroyed along with this screen's lifecycle.
     */
    private static AdView adView;
    private static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_calendar);
        RelativeLayout footer = (RelativeLayout) findViewById(R.id.firebasemainfooter);
        // Set before the network check because the dialog builder below reads instance.
        instance = this;

        // Only warns; the rest of the setup runs whether or not the network is up.
        if (!NetworkStatus.isInternetAvailable(getApplicationContext())) {
            callDialogueWhennetWorkUnavailable("सनातन अमृत", "'अपडेटेड मासिक एवं वार्षिक कैलेंडर एवं व्रत त्यौहार' देखने के लिये कृप्या इन्टरनेट चालू कर लें, अभी आप इंटरनेट से कनेक्टेड नहीं हैं.");
        }
        adView = IxroVoBannerAd.loadMainAdmob(adView, footer, this.getApplicationContext());

        //adding a back navigator to toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //getting the reference of the calendar posts node
        databsePost = FirebaseDatabase.getInstance().getReference("others/calendar");

        //list to store posts
        postList = new ArrayList<>();

        listViewPosts = (ListView) findViewById(R.id.listViewPosts);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new dialog on every start, so each return to the screen shows the wait message until
        // the first result or a cancel arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait ...");
        mProgressDialog.show();
        // The returned listener is kept so onStop can remove this same object; a value listener
        // stays attached until removed.
        postListener = databsePost.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous  list
                postList.clear();

                // Each child of the node becomes one bean, in snapshot order; an empty node leaves
                // the list empty and the list view shows no rows.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Id_Title_Content_Bean post = postSnapshot.getValue(Id_Title_Content_Bean.class);
                    postList.add(post);
                }
                //creating adapter
                PostList postListAdapter = new PostList(CalendarMainActivity.this, postList);
                listViewPosts.setAdapter(postListAdapter);
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the listener added in onStart, so each start and stop pair adds and removes
        // exactly one.
        databsePost.removeEventListener(postListener);
        // onStart always sets this before onStop runs, so the dialog is closed even when no data
        // has arrived yet.
        mProgressDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the same interstitial check as the back button.
        onBackPressed();
        return true;
    }


    /**
     * Shows a title and message with OK and Continue buttons, both of which just cancel the
     * dialog; the builder uses the static instance as its context.
     */
    private static void callDialogueWhennetWorkUnavailable(String title, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(instance);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg).setCancelable(true).setIcon(R.drawable.ic_launcher).setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).setNegativeButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }


    /**
     * False when no interstitial has been created yet or it has not finished loading.
     */
    public static boolean isInterstitialAdLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

    //display the Interstitial ad
    public static void displayInterstitial() {
        // onBackPressed calls this only after isInterstitialAdLoaded returned true.
        interstitial.show();
    }

    /**
     * Creates a new interstitial and starts loading it. The unit id comes from the string resource
     * and is replaced by the cached config's interstitial id only when useDefaultAdUnitId is false
     * and the cache holds a config; for example, passing true, or passing false before the cache
     * is filled, both keep the resource id. Any exception is caught and logged through
     * Constant.sop instead of being thrown.
     */
    public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        // use the cached ad unit id unless forced to use the resource one, when the cache is initialized
        if (!useDefaultAdUnitId && Cache.getConfigObject() != null) {
            adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
        }

        try {
            interstitial = new InterstitialAd(instance.getApplicationContext());
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new AdListener() {
                // Closing the ad finishes the activity held in instance, completing the back
                // action that showed it.
                @Override
                public void onAdClosed() {
                    //close this screen after ad is closed
                    instance.backAfterAd();
                }

                @Override
                public void onAdLoaded() {

                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

        } catch (Exception e) {
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }
    }

    /**
     * With a ready interstitial the screen stays open until the ad closes; otherwise it finishes
     * at once.
     */
    @Override
    public void onBackPressed() {
        if (isInterstitialAdLoaded()) {
            displayInterstitial();
        } else {
            backAfterAd();
        }
    }

    /**
     * Reached either straight from back or from the interstitial's close callback.
     */
    public void backAfterAd() {
        this.finish();
    }

}
