package com.ixrovo.prabhutkripa.others.appdownload;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.bean.AppInfoToDownload;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.network.NetworkStatus;

/**
 * Reads the apps listed under "others/appdownload" into Cache, then hands on to
 * DownloadAppActivity and closes, so back from the list returns to the screen before this one.
 */
public class AppDownloadMainActivity extends AppCompatActivity {
    private static AppDownloadMainActivity instance;
    // Attached in onStart and removed in onStop, with the wait dialog that it closes.
    ValueEventListener postListener;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offline dialog is built on instance, so it is set first.
        instance = this;
        if (!NetworkStatus.isInternetAvailable(getApplicationContext())) {
            callDialogueWhennetWorkUnavailable(Constant.APP_NAME, "'" + Constant.showDownloadtext[3].trim()
                    + "' देखने के लिये कृप्या इन्टरनेट चालू कर लें, अभी आप इंटरनेट से कनेक्टेड नहीं हैं.");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait ...");
        mProgressDialog.show();
        postListener = FirebaseDatabase.getInstance().getReference(Constant.FIREBASE_ROOT_APP_DOWNLOAD_NAME)
                .addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mProgressDialog.dismiss();
                Cache.cleanAppInfoToDownloadList();
                for (DataSnapshot appSnapshot : dataSnapshot.getChildren()) {
                    Cache.addAppInfoToDownload(appSnapshot.getValue(AppInfoToDownload.class));
                }
                // With no app listed the list stays null, which DownloadAppActivity cannot show,
                // so this screen only closes.
                if (Cache.getAppInfoList() != null) {
                    startActivity(new Intent(Constant.DOWNLOAD_APP_ACTIVITY));
                }
                finish();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                mProgressDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        FirebaseDatabase.getInstance().getReference(Constant.FIREBASE_ROOT_APP_DOWNLOAD_NAME)
                .removeEventListener(postListener);
        mProgressDialog.dismiss();
    }

    private static void callDialogueWhennetWorkUnavailable(String title, String body) {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle(title).setMessage(body).setCancelable(true).setIcon(R.drawable.ic_launcher)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }
}
