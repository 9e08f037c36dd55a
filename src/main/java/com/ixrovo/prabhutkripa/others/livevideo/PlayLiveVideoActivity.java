/*
 * Plays a live page by loading the URL from the video intent extra into a WebView with JavaScript
 * enabled. The view client shows a progress bar while each page loads and keeps every followed
 * link inside the same WebView. When a page finishes and the device is online, it makes the
 * WebView visible. Numbered log markers from Constant.sop trace each step. Both the back key and
 * the up arrow leave the screen through the default back handling.
 */
package com.ixrovo.prabhutkripa.others.livevideo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.network.NetworkStatus;

public class PlayLiveVideoActivity extends AppCompatActivity {
    private static final String TAG = PlayLiveVideoActivity.class.getName() ;

    private  Button backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.livescore);
        Constant.sop(TAG,"----------------------------------->  1");

        final WebView browser = (WebView) findViewById(R.id.ZCWebViewLiveScore);
        final ProgressBar progessBarLiveScore = (ProgressBar) findViewById(R.id.ZCProgressBarLiveScore);
        Bundle bundle = getIntent().getExtras();
        // Assumes extras exist; a missing video key gives a null URL to loadUrl.
        String url =bundle.getString("video");
        Constant.sop(TAG,"----------------------------------->  2");
        backBtn = (Button) findViewById(R.id.btnshare);
        Constant.sop(TAG,"----------------------------------->  3");
       

        Constant.sop(TAG,"----------------------------------->  4");
        //Enable the javascript in webview
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Media on the page waits for a tap before playing.
        browser.getSettings().setMediaPlaybackRequiresUserGesture(true);
        Constant.sop(TAG,"----------------------------------->  5");
        browser.setWebChromeClient(new WebChromeClient());

        browser.setHorizontalScrollBarEnabled(false);
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                Constant.sop(TAG,"----------------------------------->  3");
                // Runs at every page start, including redirects, so the bar reappears on each
                // navigation.
                progessBarLiveScore.setVisibility(View.VISIBLE) ;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                progessBarLiveScore.setVisibility(View.GONE);
                Constant.sop(TAG,"----------------------------------->  4");
                // With no connection the WebView keeps its current visibility and only the
                // progress bar is hidden.
                boolean connection = NetworkStatus.isInternetAvailable(PlayLiveVideoActivity.this);
                if (connection){
                    Constant.sop(TAG,"----------------------------------->  5");
                    // Looks the WebView up again by id; this is the same view as browser.
                    WebView mainBrowser = (WebView) findViewById(R.id.ZCWebViewLiveScore);
                    mainBrowser.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url != null){
                    Constant.sop(TAG,"----------------------------------->  6");
                    // Loading the link here and returning true keeps navigation inside this
                    // WebView instead of handing it to an outside browser; a null URL is ignored
                    // but still counted as handled.
                    view.loadUrl(url) ;
                }
                return true ;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Constant.sop(TAG,"----------------------------------->  7");
                // Host-lookup and connect errors only add an extra log marker; every error still
                // goes on to the default handling.
                if((errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT)){
                    Constant.sop(TAG,"----------------------------------->  8");
                }
                Constant.sop(TAG,"----------------------------------->  9");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


        });

        //Load the page
        browser.loadUrl(url);
        Constant.sop(TAG,"----------------------------------->  11");
        Constant.sop(TAG,"MainActivity, " + 15);
        
        
    }
    @Override
    public void onBackPressed() {
    	// Only the default behaviour runs, so back closes the screen rather than stepping back
    	// through WebView history.
    	super.onBackPressed();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
	@Override
    public void onDestroy() {
        super.onDestroy();
    }
}
