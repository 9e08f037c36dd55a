/*
 * Lists the newest posts from the Firebase Realtime Database "posts" node, newest first, and
 * leaves opening a post to the PostList adapter. onCreate sets up the banner, the database
 * reference and the list view, and it shows a notice dialog when no internet connection is found.
 * The query and its listener are attached in onStart and removed in onStop. A wait dialog stays up
 * until the first result or a cancellation arrives. Each data change rebuilds the whole list and
 * sets a new adapter. Back and up finish the activity.
 */
package com.ixrovo.prabhutkripa.posts;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.bean.Id_Title_Content_Bean;
import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.network.NetworkStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Reused across updates: each data change clears it, refills it, then reverses it so the
     * highest key comes first.
     */
    List<Id_Title_Content_Bean> postList;
    private static String TAG = "MainActivity";
    /**
     * Set in onCreate. The static dialog method builds its AlertDialog on it.
     */
    private static MainActivity instance;

    //the listview
    ListView listViewPosts;
    Button publishPost;

    //database reference to posts
    DatabaseReference Dbref;
    // Attached in onStart and removed in onStop, with the wait dialog that it closes.
    Query lastQuery;
    /**
     * The handle returned by addValueEventListener, kept so that onStop removes exactly this
     * listener.
     */
    ValueEventListener postListener;
    /**
     * Created anew in each onStart. It is dismissed by the first data or cancel callback, and
     * again in onStop.
     */
    ProgressDialog mProgressDialog;

    List<Id_Title_Content_Bean> childPostList;
    int clientlistsize;
    /**
     * Static, so it is shared by all MainActivity instances: each onCreate replaces it and
     * onDestroy destroys the current one.
     */
    private static AdView adView;
    private String referencePostId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_posts);

        //load complete admob banner
        RelativeLayout footer = (RelativeLayout)findViewById(R.id.firebasemainfooter);

        // Must be set before the dialog call below, which uses instance as its context.
        instance = this;
        ActivityStorage.setMainActivity(this);
        // The connection is checked only once, here. The rest of setup runs either way, and
        // onStart still attaches the database listener.
        if(!NetworkStatus.isInternetAvailable(getApplicationContext())){
            String title = "सनातन अमृत";
            // The message is written as Unicode escapes and is used only as the dialog text.
            String text = "\u0928\u0908 \u0915\u0925\u093e\u0913\u0902 \u0915\u094b \u092a\u095d\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0915\u0943\u092a\u094d\u092f\u093e \u0907\u0928\u094d\u091f\u0930\u0928\u0947\u091f \u091a\u093e\u0932\u0942 \u0915\u0930 \u0932\u0947\u0902. \u0905\u092d\u0940 \u0906\u092a \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0938\u0947 \u0915\u0928\u0947\u0915\u094d\u091f\u0947\u0921 \u0928\u0939\u0940\u0902 \u0939\u0948\u0902.";
            callDialogueWhennetWorkUnavailable(title, text);
        }
        // The result is kept in the static field that the lifecycle methods use.
        adView = IxroVoBannerAd.loadMainAdmob(adView, footer,getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        //getting firebase reference to posts node
        Dbref = FirebaseDatabase.getInstance().getReference("posts");

        //list for storing posts
        postList = new ArrayList<>();
        childPostList = new ArrayList<>();
        //attaching listview
        listViewPosts = (ListView) findViewById(R.id.listViewPosts);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each onStart makes a new progress dialog and attaches the listener again; onStop
        // removes it.
        mProgressDialog = new ProgressDialog(MainActivity.this);
        mProgressDialog.setMessage("Please Wait ...");
        mProgressDialog.show();
        // only the newest 20 posts
        lastQuery = Dbref.orderByKey().limitToLast(Constant.NO_OF_POST_VISIBLE_AT_ONCE);
        // The listener fires once with the current data and again on every change under the query,
        // until onStop removes it.
        postListener = lastQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous list
                postList.clear();

                //iterating through all the nodes
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    //getting data
                    Id_Title_Content_Bean post = postSnapshot.getValue(Id_Title_Content_Bean.class);
                    //adding posts to the list
                    postList.add(post);
                }

                // Turns the ascending key order into descending. For example, keys a, b, c become
                // c, b, a, so c is shown at position 0.
                Collections.reverse(postList);

                //creating adapter
                PostList postAdapter = new PostList(MainActivity.this, postList);
                //attaching adapter to the listview
                listViewPosts.setAdapter(postAdapter);
                clientlistsize = -1;
                // Later changes reach this point again with the dialog already dismissed, and
                // dismissing it again has no visible effect.
                if (mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled query leaves the list as it was and only removes the wait dialog.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    private void makeFirstList() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the callbacks while the activity is not visible. onStart adds a new listener, so
        // updates resume when the user returns.
        lastQuery.removeEventListener(postListener);
        // Covers a stop that comes before any data or cancel callback has dismissed the dialog.
        mProgressDialog.dismiss();
    }

    public void onPause() {
        super.onPause();
        // Pauses the footer banner along with the activity.
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // This method is called when the up button is pressed.
        this.onBackPressed();
        // Returning true marks the up navigation as handled.
        return true;
    }

    /**
     * Static, so it uses instance as its context and must run after onCreate has set it. Both
     * buttons only close the dialog, so the activity carries on either way.
     */
    private static void callDialogueWhennetWorkUnavailable(String title, String text) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(instance);
        // The setCancelable(true) later in the chain replaces this false, so the back key can
        // dismiss the dialog.
        builder.setCancelable(false);
        builder.setTitle(title)
                .setMessage(text)
                .setCancelable(true)
                .setIcon(R.drawable.ic_launcher)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setNegativeButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and backAfterAd then calls finish as
        // well.
        super.onBackPressed();
        backAfterAd();
    }

    public void backAfterAd()
    {
        finish();
    }
}
