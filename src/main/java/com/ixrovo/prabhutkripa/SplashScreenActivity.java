/*
 * Shows a full-screen splash screen with a rotating image. About 1.5 seconds later it starts the
 * HomeActivity action and finishes. Before that it closes the activities tracked by
 * ActivityStorage and stores the application context in Cache. A background thread does the
 * waiting and calls callHomePage from its finally block, so navigation happens even if the sleep
 * is interrupted. Back presses are ignored during the wait.
 */
package com.ixrovo.prabhutkripa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixrovo.prabhutkripa.common.config.ActivityStorage;
import com.ixrovo.prabhutkripa.common.config.Cache;

public class SplashScreenActivity extends AppCompatActivity {

	private Animation rotateimage;
	private ImageView imgageview;
	private static final String TAG = SplashScreenActivity.class.getCanonicalName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, hence this call ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreenlayout);
        ActivityStorage.closeAllActivity();
        Cache.setContextOfApplication(getApplicationContext());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		Thread welcomeThread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// In finally, so an interrupted sleep still leads on to the home screen.
					callHomePage();
				}
			}
		};
		welcomeThread.start();
		try{
			rotateimage = AnimationUtils.loadAnimation(this, R.anim.custom_anim);
			imgageview = (ImageView) findViewById(R.id.chakra);
			imgageview.startAnimation(rotateimage);
		} catch(Exception e){
			// An animation failure only shows a toast. The thread already started still moves on
			// to the home screen.
			Toast.makeText(getApplicationContext(), "Exception:="+e, Toast.LENGTH_LONG).show();
		}
	}

	public void callHomePage() {		
		// Null when loading the animation threw, so it is cancelled only if it exists.
		if(rotateimage!= null)
			rotateimage.cancel();	
		Intent intent = new Intent("com.ixrovo.prabhutkripa.HomeActivity");
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onBackPressed(){
	    //Do nothing	    
	} 
}
