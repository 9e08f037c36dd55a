package com.ixrovo.prabhutkripa.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.config.Constant;

public class AppUtils {

	/**
	 * Turns dp into pixels for the given density, rounded; 5 dp at density 1.5 gives 8.
	 */
	public static int getpx(float density, int dp) {
		return Math.round(dp * density);
	}

	/**
	 * Opens a chooser titled "Share using" over a plain-text ACTION_SEND with the subject and text.
	 */
	public static void shareApp(Context context, String subject, String text) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(shareIntent, "Share using"));
	}

	/**
	 * Inflates the share menu into menu; its share item offers the app's share text through a
	 * chooser, for screens that have no onOptionsItemSelected of their own.
	 */
	public static void sendToChooser(Menu menu, final Activity activity) {
		activity.getMenuInflater().inflate(R.menu.menufile, menu);
		menu.findItem(R.id.menu_share).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				shareApp(activity, Constant.EXTRA_SUBJECT, Constant.APP_EXTRA_TEXT);
				return true;
			}
		});
	}
}
