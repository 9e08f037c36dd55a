package com.ixrovo.prabhutkripa.common.util;

import android.content.Context;

import com.ixrovo.prabhutkripa.common.config.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Reads a properties file from the app's assets as UTF-8.
 */
public class AssetsPropertyReader {
	private static final String TAG = AssetsPropertyReader.class.getName();
	private Context context;

	public AssetsPropertyReader(Context context) {
		this.context = context;
	}

	/**
	 * A file that is missing or unreadable gives empty Properties, so every key then reads as null.
	 */
	public Properties getProperties(String fileName) {
		Properties properties = new Properties();
		try (InputStream inputStream = context.getAssets().open(fileName)) {
			properties.load(new InputStreamReader(inputStream, "UTF-8"));
		} catch (IOException e) {
			Constant.sop(TAG, "Could not read " + fileName + ", e=" + e);
		}
		return properties;
	}
}
