/*
 * Shows posts stored under the Firebase path "others/panchang" in a list, with a banner in the
 * footer and an optional interstitial ad when leaving. onCreate warns if there is no internet,
 * sets up the banner and the database reference, and finds the list view. onStart shows a wait
 * dialog and attaches a query listener; every result rebuilds the list and its adapter and closes
 * the dialog. onStop detaches that listener. Back and Up both go through onBackPressed, which
 * finishes at once or after a loaded interstitial is closed. The static fields are shared by every
 * instance, and the static helpers read `instance`, so they need onCreate to have run first.
 */
package com.ixrovo.prabhutkripa.others.panchang;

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
import com.google.firebase.database.Query;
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

public class PanchangMainActivity extends AppCompatActivity {

    //the listview
    ListView listViewPosts;
    /**
     * Used only as the tag passed to Constant.sop when creating or loading the interstitial
     * throws.
     */
    private static String TAG = PanchangMainActivity.class.getSimpleName();
    //a list to store all the posts from firebase database
    List<Id_Title_Content_Bean> postList;
    //our database reference object
    DatabaseReference databsePost;
    // Attached in onStart and removed in onStop, with the wait dialog that it closes.
    Query recentPostsQuery;
    /**
     * The object returned by addValueEventListener, kept so that onStop removes exactly this
     * listener from recentPostsQuery.
     */
    ValueEventListener postListener;
    /**
     * A new dialog is made in every onStart; the listener callbacks and onStop dismiss it.
     */
    ProgressDialog mProgressDialog;

    /**
     * Static, so it is shared by all instances of this activity; it holds the banner view returned
     * by IxroVoBannerAd.loadMainAdmob.
     */
    private static AdView adView;
    /**
     * Assigned in onCreate; the static dialog and interstitial methods use it for their Context,
     * resources and finish call.
     */
    private static PanchangMainActivity instance;
    Button publishPost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_panchang);
        // Lookup the footer RelativeLayout of this activity's layout
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.panchang_firebasemainfooter);
        // Must be set before the offline check below, because callDialogueWhennetWorkUnavailable
        // builds its dialog on instance.
        instance = this;
        // Being offline only shows a notice; the rest of the setup still runs, and onStart still
        // attaches the listener.
        if (!NetworkStatus.isInternetAvailable(getApplicationContext())) {
            callDialogueWhennetWorkUnavailable("सनातन अमृत", "'अपडेटेड दैनिक पंचांग एवं यात्रा योग' " +
                    "देखने के लिये कृप्या इन्टरनेट चालू कर लें, अभी आप इंटरनेट से कनेक्टेड नहीं हैं.");
        }

        //Add adAdmob using common method
        adView = IxroVoBannerAd.loadMainAdmob(adView, relativeLayout, getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The same reference is queried in every onStart.
        databsePost = FirebaseDatabase.getInstance().getReference("others/panchang");
        postList = new ArrayList<>();

        //casting list view from the layout
        listViewPosts = (ListView) findViewById(R.id.panchang_listViewPosts);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Shown before the listener is attached, so it stays up until the first result or a
        // cancellation arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait ...");
        mProgressDialog.show();
        //attaching value event listener to the last 20 posts
        recentPostsQuery = databsePost.orderByKey().limitToLast(Constant.NO_OF_POST_VISIBLE_AT_ONCE);
        // The listener stays attached until onStop, so every later change to these entries runs
        // onDataChange again.
        postListener = recentPostsQuery.addValueEventListener(new ValueEventListener() {
            // Each call delivers the whole current result, so the list is cleared and a new
            // adapter is built instead of appending to the old one.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous post list
                postList.clear();

                //iterating through all the nodes
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    //getting post
                    Id_Title_Content_Bean post = postSnapshot.getValue(Id_Title_Content_Bean.class);
                    //adding post to the list
                    postList.add(post);

                }

                //creating adapter
                PostList postListAdapter = new PostList(PanchangMainActivity.this, postList);
                //attaching adapter to the listview
                listViewPosts.setAdapter(postListAdapter);

                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

            // On a cancelled read only the dialog is closed; the list keeps whatever it showed
            // before.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this the listener would keep updating the list while the activity is stopped;
        // onStart attaches a new one on restart.
        recentPostsQuery.removeEventListener(postListener);
        mProgressDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner helper's result may be null, so each lifecycle forward is guarded.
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

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes Up through the same interstitial-or-finish path as the Back key.
        onBackPressed();
        return (true);
    }

    /**
     * Static but relies on instance, so it can run only after onCreate has assigned it. Both
     * buttons just cancel the dialog.
     */
    private static void callDialogueWhennetWorkUnavailable(String title, String body) {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setCancelable(false);
        // setCancelable(true) here replaces the false set on the line above, so the dialog can
        // also be dismissed with Back or a touch outside it.
        builder.setTitle(title).setMessage(body).setCancelable(true).setIcon(R.drawable.ic_launcher).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        }).setNegativeButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Null until loadinterteretitialAd runs; each call of that method replaces it with a new ad.
     */
    private static InterstitialAd interstitial;

    public static boolean isInterstitialAdLoaded() {
        // True only when an ad exists and has finished loading, so displayInterstitial is not
        // reached with a null or unloaded ad.
        if (interstitial != null && interstitial.isLoaded()) return true;
        return false;
    }

    public static void displayInterstitial() {
        // Only call after isInterstitialAdLoaded returned true, as onBackPressed does; otherwise
        // interstitial may still be null.
        interstitial.show();
    }

    /**
     * When useDefaultAdUnitId is true, or no cached config exists, this uses the unit id from
     * string resources. Otherwise it uses the cached config's id. Each call replaces the previous
     * interstitial.
     */
    public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        // The cached id is used only when the caller passes false and a cached config exists.
        if (!useDefaultAdUnitId && Cache.getConfigObject() != null) {
            adUnitId = Cache.getConfigObject().getAndroidAdMobInterstitial();
        }

        try {
            // Create the interstitial.
            interstitial = new InterstitialAd(instance.getApplicationContext());
            interstitial.setAdUnitId(adUnitId);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Closing the ad completes the back navigation that showed it, by finishing
                    // the activity through instance.
                    instance.backAfterAd();
                }
            });

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            // Any exception while creating or requesting the ad is passed to Constant.sop and
            // swallowed, so the caller never sees the failure.
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }


    }

    @Override
    public void onBackPressed() {
        // Both branches end in finish: directly, or through onAdClosed after the ad is dismissed.
        if (isInterstitialAdLoaded()) displayInterstitial(); else backAfterAd();
    }

    /**
     * The one place where this activity finishes, used both by the Back key and after an
     * interstitial closes.
     */
    public void backAfterAd(){
        finish();
    }
}
