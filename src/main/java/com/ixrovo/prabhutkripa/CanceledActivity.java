/*
 * Shows the text passed in the launching intent's "RESPONSE" extra above a "Finish" button that
 * closes this screen, with the whole layout built in code instead of from a layout resource.
 */
package com.ixrovo.prabhutkripa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CanceledActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

		// If the launching intent carries no "RESPONSE" extra, this is null.
		String errorMessageResponse = intent.getStringExtra("RESPONSE");
		TextView tv = new TextView(this);
		tv.setText(errorMessageResponse);

		Button btnReturn = new Button(this);
		btnReturn.setText("Finish");
		btnReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		LinearLayout layout = new LinearLayout(this);
		// Vertical orientation stacks the views in the order they are added, so the message sits
		// above the button.
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(tv);
		layout.addView(btnReturn);

		setContentView(layout);
	}
}
