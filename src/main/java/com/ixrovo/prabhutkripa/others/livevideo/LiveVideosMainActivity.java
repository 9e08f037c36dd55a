/*
 * Lists the live-stream entries stored in the Firebase Realtime Database under
 * others/livevideos/common as a list of title buttons, each opening the detail screen through
 * LiveVideosPostList. onCreate first warns with a dialog when there is no internet, then loads the
 * footer banner and prepares the database reference and list. onStart shows a wait dialog and
 * attaches a value listener that rebuilds the list from the full snapshot on each change and
 * closes the dialog. onStop removes that listener, so the list only tracks changes while the
 * screen is visible.
 */
package com.ixrovo.prabhutkripa.others.livevideo;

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
import com.google.firebase.database.ValueEventListener;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.ads.IxroVoBannerAd;
import com.ixrovo.prabhutkripa.common.bean.Id_Title_Content_Bean;
import com.ixrovo.prabhutkripa.common.network.NetworkStatus;

import java.util.ArrayList;
import java.util.List;

public class LiveVideosMainActivity extends AppCompatActivity {

    Button publishPost;

    ListView listViewPosts;

    //reference to the live videos node of the database
    DatabaseReference Dbref;
    // Attached in onStart and removed in onStop, with the wait dialog that it closes.
    ValueEventListener postListener;
    ProgressDialog mProgressDialog;

    //a list to store all the posts
    List<Id_Title_Content_Bean> postList;
    List<Id_Title_Content_Bean> childPostList;

    /**
     * Gives the static dialog builder a context; it must be set before that dialog is built.
     */
    private static LiveVideosMainActivity instance;

    int clientlistsize;
    /**
     * Holds the id of the last entry in snapshot order; an empty snapshot leaves the previous
     * value unchanged.
     */
    private String referencePostId;

    /**
     * Static, so the banner reference is shared by every instance of this screen.
     */
    private static AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_videos_live);
        RelativeLayout commanFooterLayout = (RelativeLayout) findViewById(R.id.firebasemainfooter);
        instance = this;
        // instance is assigned just above because the dialog builder uses it; the dialog does not
        // block, so setup continues while it is open.
        if(!NetworkStatus.isInternetAvailable(getApplicationContext())){
            // user is not connected to internet
            callDialogueWhennetWorkUnavailable("सनातन अमृत","नई कथाओं को पढ़ने के लिए कृप्या इन्टरनेट चालू कर लें. अभी आप इंटरनेट से कनेक्टेड नहीं हैं.");
        }
        adView = IxroVoBannerAd.loadMainAdmob(adView,commanFooterLayout,getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Dbref = FirebaseDatabase.getInstance().getReference("others/livevideos/common");

        //listview
        postList = new ArrayList<>();
        childPostList = new ArrayList<>();
        listViewPosts = (ListView) findViewById(R.id.listViewPosts);

    }

    @Override
    protected void onStart() {
        super.onStart();

        //attaching value event listener
        // show a progressbar
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait ...");
        mProgressDialog.show();

        // Fires once with the current data and again on every change under the node, and each call
        // rebuilds the whole list. A listener is added on each onStart and removed in onStop.
        postListener = Dbref.addValueEventListener(new ValueEventListener() {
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

                // Guards against reading index -1 when the node has no children.
                if (!postList.isEmpty()) {
                    referencePostId = postList.get(postList.size() - 1).getPost_id();
                }
                // A new adapter is built over the same list on every change, so the ListView
                // always redraws from the latest snapshot.
                LiveVideosPostList adapter = new LiveVideosPostList( LiveVideosMainActivity.this, postList);
                //attaching adapter to the listview
                listViewPosts.setAdapter(adapter);
                clientlistsize = -1;
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }

            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a read failure only the wait dialog is closed, and the list keeps whatever it
                // last showed.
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
        // Pairs with the listener added in onStart; without the removal each restart would add
        // another listener that rebuilds the list again.
        Dbref.removeEventListener(postListener);
        // Closes the wait dialog if the screen stops before any data arrives.
        mProgressDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Called when returning to the activity
     */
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
        onBackPressed();
        return true;
    }

    /**
     * Static, so it relies on instance rather than an enclosing activity.
     */
    private static void callDialogueWhennetWorkUnavailable(String title, String body) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(instance);
        builder1.setCancelable(false);
        // add the buttons
        builder1.setTitle(title)
                .setMessage(body)
                .setCancelable(true)
                .setIcon(R.drawable.ic_launcher)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            // Both buttons only cancel the dialog; neither closes the screen,
                            // which goes on to load the list.
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton("Continue", new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
