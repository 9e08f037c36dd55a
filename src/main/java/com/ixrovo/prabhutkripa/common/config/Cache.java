/*
 * Process-wide static store shared by screens: application context, server config, panchang list,
 * server URLs, an interstitial ad, a list of apps to download, and image and property data for the
 * current screen. setImageId and loadproperty each pick a resource or asset path from their
 * arguments and write static state that getImageId and the public Properties fields read. They
 * must therefore run before those reads, and each call overwrites the previous result.
 */
package com.ixrovo.prabhutkripa.common.config;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.gms.ads.InterstitialAd;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.bean.AppInfoToDownload;
import com.ixrovo.prabhutkripa.common.bean.PanchangList;
import com.ixrovo.prabhutkripa.common.bean.ServerConfig;
import com.ixrovo.prabhutkripa.common.bean.ServerUrls;
import com.ixrovo.prabhutkripa.common.util.AssetsPropertyReader;

import java.util.ArrayList;
import java.util.Properties;

public class Cache {
	/**
	 * Drawable resource ID chosen by setImageId; it keeps its old value when setImageId meets a
	 * tabId it does not handle.
	 */
	private static int id;
	private static Context contextOfApplication;
	private static ServerConfig configObject;
	private static PanchangList panchangList;
	private static ServerUrls serverUrls;
	private static final String TAG = Cache.class.getName();	
	private static InterstitialAd globalInterstitial;

	private static ArrayList<AppInfoToDownload> appInfoList;
	
	public static InterstitialAd getGlobalInterstitial() {
		return globalInterstitial;
	}

	public static void setGlobalInterstitial(
			InterstitialAd globalInterstitialParam) {
		globalInterstitial = globalInterstitialParam;
	}

	/**
	 * The list is created on the first add, so getAppInfoList returns null until then and again
	 * after cleanAppInfoToDownloadList.
	 */
	public static void addAppInfoToDownload(AppInfoToDownload appInfoToDownload) {
		if (appInfoList == null) {
			appInfoList = new ArrayList<AppInfoToDownload>();
		}

		appInfoList.add(appInfoToDownload);
	}

	public static ArrayList<AppInfoToDownload> getAppInfoList() {
		return appInfoList;
	}

	public static void cleanAppInfoToDownloadList() {
		if (appInfoList != null) {
			appInfoList.clear();
			appInfoList = null;
		}
	}

	
	/**
	 * Maps a tab and a sublist position to a drawable; for example (0, 6) gives bhagwanimage7 and
	 * (0, 9) gives ic_launcher. Tab 3 and any tab above 5 match no branch, so id keeps whatever
	 * the last call set.
	 */
	public static void setImageId(int tabId,int subListId) {
		
		
		if(tabId == 0){
			switch (subListId) {
			case 0:
				id = R.drawable.bhagwanimage0;
				break;
	
			case 1:
				id = R.drawable.bhagwanimage1;
				break;
	
			case 2:
				id = R.drawable.bhagwanimage2;
				break;
	
			case 3:
				id = R.drawable.bhagwanimage3;
				break;
	
				
			case 4:
				id = R.drawable.bhagwanimage4;
				break;
			
				
			case 5:
				id = R.drawable.bhagwanimage5;
				break;
				
			case 6:
				id = R.drawable.bhagwanimage7;
				break;
				
			case 7:
				id = R.drawable.bhagwanimage8;
				break;
				
			default:
				id = R.drawable.ic_launcher;
				break;
			}
		}else if(tabId == 1){
			// Only positions 1 and 2 map to an image, both to bhagwanimage5; every other position
			// gives ic_launcher.
			switch (subListId) {
			case 1:
				id = R.drawable.bhagwanimage5;
				break;
			case 2:
				id = R.drawable.bhagwanimage5;
				break;
			default:
				id = R.drawable.ic_launcher;
				break;
			}
		}else if(tabId == 2){
			id = R.drawable.bhagwanimage6;
		}
		
		else if(tabId == 4){
			id = R.drawable.vastuyantra;
		}
		else if(tabId == 5){
			id = R.drawable.jyotish;
		}
	}

	public static int getImageId(){
		return id;
	}
	
	public static Context getContextOfApplication() {
		return contextOfApplication;
	}

	public static void setContextOfApplication(Context contextOfApplication) {
		Cache.contextOfApplication = contextOfApplication;
	
	}

	public static ServerConfig getConfigObject() {
		return configObject;
	}
	
	public static void setConfigObject(ServerConfig configObject) {
		Cache.configObject = configObject;
	}

	public static void setPanchangList(PanchangList panchangList) {
		Cache.panchangList = panchangList;
	}
	
	public static PanchangList getPanchangList(){
		return Cache.panchangList;
	}

	/**
	 * Returns a fixed Hindi label followed by the package versionCode. If the package lookup
	 * throws, the exception is dropped and the number shown is 0.
	 */
	public static String getAppNameVersion(Context context) {
		int ver=0;
		try {
			ver = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
			String vername = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		return "सनातन अमृत एप्प वर्शन: "+ver;
	}
	
	public static Properties titleProperty;
	public static Properties contentProperty;
	/**
	 * Picks an asset folder from activityId, then loads the title and content files of sublist pos
	 * into the shared static fields. For chalisaSangrahText with pos 3 it reads
	 * chalisaAndBhajan/sublist3/title.properties and content.properties. A null context leaves
	 * both fields unchanged.
	 */
	public static void loadproperty(Context activityContext,int pos,int activityId){
		if(activityContext!=null){
			
			AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(activityContext);
			String path = "";
			if(activityId == Constant.chalisaSangrahText){
				path = "chalisaAndBhajan/sublist";
			}else if(activityId == Constant.vrattyoharCalendarText){
				path = "datesOfCalendar/sublist";
			}else if(activityId == Constant.vratKathaText){
				path = "vratKatha/sublist";
			}else if(activityId == Constant.ramSalakaText){
				path = "ramsalakaDoha/sublist";
			}else if(activityId == Constant.vastuDarshanText){
				path = "vastuDarshan/sublist";
			}else if(activityId == Constant.jyotishkundaliDosh){
				path = "kundaliDosh/sublist";
			}else if(activityId == Constant.privatePolicy){
				path = "privacyPolicy/sublist";
			}
			// When activityId matches no branch, path stays empty and the files are looked up from
			// the assets root as pos followed by /title.properties.
			titleProperty= assetsPropertyReader.getProperties(path+pos+"/title.properties");
			contentProperty= assetsPropertyReader.getProperties(path+pos+"/content.properties");
			}
		}
	
	public static ServerUrls getServerUrls() {
		return serverUrls;
	}

	public static void setServerUrls(ServerUrls serverUrls) {
		Cache.serverUrls = serverUrls;
	}

	public static boolean isErrorInDaownload;
	public static Bitmap bmp;
	
	public static void openVideosMainActivity(Context context){
		// Starts the videos screen through an implicit intent whose action is this class-name
		// string, so a matching intent filter must be declared.
		context.startActivity(new Intent("com.ixrovo.prabhutkripa.others.videos.VideosMainActivity"));
	}

	public static void setGoogleAnalyticScreen(String string, Context context) {
	}
	 private static void setTracker(Context context){
		 
	 }
	 
	 /**
	  * Drops the stored interstitial so getGlobalInterstitial returns null afterward.
	  */
	 public static void clearGlobalInterstitial() {
			if (Cache.getGlobalInterstitial() != null) {
				Cache.setGlobalInterstitial(null);
			}
		}
}
