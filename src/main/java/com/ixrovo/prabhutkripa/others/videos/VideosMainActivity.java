/*
 * Lists every post under the Firebase path "others/videos", with the highest key first, through a
 * VideosList adapter, plus a footer banner. onCreate sets up the banner, the database reference
 * and the list view. onStart shows a wait dialog and attaches a value listener that rebuilds the
 * list on each change; onStop detaches it. Back and Up finish the activity, after a loaded
 * interstitial if one is ready. Static fields hold the banner, the current instance and the
 * interstitial, so the static ad methods depend on onCreate having run.
 */
package com.ixrovo.prabhutkripa.others.videos;

import android.app.ProgressDialog;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideosMainActivity extends AppCompatActivity {

    //the listview
    ListView listViewPosts;
    /**
     * Used only as the tag passed to Constant.sop when the interstitial fails to load.
     */
    private static final String TAG = VideosMainActivity.class.getCanonicalName();
    //a list to store all the posts from firebase database
    List<Id_Title_Content_Bean> postList;
    //our database reference object
    DatabaseReference databsePost;
    // Attached in onStart and removed in onStop, with the wait dialog that it closes.
    ValueEventListener postListener;
    /**
     * Recreated in every onStart and dismissed by the listener callbacks and by onStop.
     */
    ProgressDialog mProgressDialog;

    /**
     * Static, so one banner reference is shared by all instances; it holds the view returned by
     * the banner helper.
     */
    private static AdView adView;
    /**
     * Set in onCreate; loadinterteretitialAd and the ad-closed callback use it, so they must not
     * run before onCreate.
     */
    private static VideosMainActivity instance;
    Button publishPost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_videos);
        // Lookup the footer RelativeLayout of this activity's layout
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.firebasemainfooter);
        //Add adAdmob using common method

        adView = IxroVoBannerAd.loadMainAdmob(adView,relativeLayout, getApplicationContext());


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        instance=this;

        // No query limit here, so every child under this path is downloaded on each update.
        databsePost = FirebaseDatabase.getInstance().getReference("others/videos");

        //list to store posts
        postList = new ArrayList<>();

        //casting list view from the layout
        listViewPosts = (ListView) findViewById(R.id.listViewPosts);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shown before the listener is attached and dismissed by the first callback, whether data
        // arrives or the read is cancelled.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait ...");
        mProgressDialog.show();
        //attaching value event listener
        postListener = databsePost.addValueEventListener(new ValueEventListener() {
            // Each change delivers every child again, so the list is cleared and refilled and a
            // new adapter replaces the old one.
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
                // Children arrive in ascending key order, so reversing puts the highest key first;
                // keys a, b, c are shown as c, b, a.
                Collections.reverse(postList);
                //creating adapter
                VideosList videosListAdapter = new VideosList(VideosMainActivity.this, postList);
                //attaching adapter to the listview
                listViewPosts.setAdapter(videosListAdapter);

                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

            // A cancelled read only closes the dialog; the list shown before stays as it is.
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
        // Detaching here stops updates while stopped; onStart attaches a new listener when the
        // activity returns.
        databsePost.removeEventListener(postListener);
        mProgressDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner helper may return null, so every lifecycle forward is guarded.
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
        // Up uses the same interstitial-or-finish logic as the Back key.
        onBackPressed();
        return(true);
    }
    /**
     * The resource unit id is used unless useDefaultAdUnitId is false and a cached config exists.
     * Each call replaces the current interstitial.
     */
    public static void loadinterteretitialAd(boolean useDefaultAdUnitId) {
        // Relies on instance for resources and context, so it is valid only after onCreate.
        String adUnitId = instance.getString(R.string.interterestial_ad_unit_id);
        if (!useDefaultAdUnitId && Cache.getConfigObject() != null) {
            // The cached interstitial id is used only when the caller passes false and a cached
            // config exists.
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
                    // Finishes the activity once the user closes the ad, completing the Back press
                    // that showed it.
                    instance.backAfterAd();
                }
            });

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            // Failures are passed to Constant.sop and swallowed, so callers cannot tell whether
            // loading started.
            Constant.sop(TAG, "Exception while loading interterestical ad mob loadinterteretitialAd 6");
        }


    }
    /**
     * Null until loadinterteretitialAd has run at least once; shared by all instances.
     */
    private static InterstitialAd interstitial;
    public static boolean isInterstitialAdLoaded() {
        // True only when an ad exists and has finished loading, which keeps displayInterstitial
        // from being reached with a null field.
        if (interstitial != null && interstitial.isLoaded()) return true;
        return false;
    }

    /**
     * Must be called only after isInterstitialAdLoaded returned true.
     */
    public static void displayInterstitial() {
        interstitial.show();
    }

    @Override
    public void onBackPressed() {
        // With no loaded ad, for example when loadinterteretitialAd was never called, the activity
        // finishes at once.
        if (isInterstitialAdLoaded()) displayInterstitial(); else backAfterAd();
    }

    /**
     * The single finish point, shared by the Back key and by the interstitial's close callback.
     */
    public void backAfterAd(){
        finish();
    }
}
