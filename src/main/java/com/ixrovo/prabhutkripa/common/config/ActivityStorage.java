/*
 * Keeps one static reference per screen type so all of them can be closed together. Callers
 * register a screen through its static setter, which replaces any reference held before.
 * closeAllActivity later calls finish on every stored screen that is non-null. The fields are
 * static and shared across the process, so a screen's setter must run before closeAllActivity for
 * that screen to be closed, and a slot set to null is skipped.
 */
package com.ixrovo.prabhutkripa.common.config;

import com.ixrovo.prabhutkripa.DetailedRamSalakaStoryActivity;
import com.ixrovo.prabhutkripa.DetailedStoryActivity;
import com.ixrovo.prabhutkripa.DetailedStoryVastuAndJyotishActivity;
import com.ixrovo.prabhutkripa.DownloadAppActivity;
import com.ixrovo.prabhutkripa.HomeActivity;
import com.ixrovo.prabhutkripa.JyotishKundaliDoshActivity;
import com.ixrovo.prabhutkripa.OurMandaliActivity;
import com.ixrovo.prabhutkripa.PrivacyPolicyActivity;
import com.ixrovo.prabhutkripa.RamSalakaActivity;
import com.ixrovo.prabhutkripa.RamSalakaTableActivity;
import com.ixrovo.prabhutkripa.SecondListActivity;
import com.ixrovo.prabhutkripa.SharnamActivity;
import com.ixrovo.prabhutkripa.VastuDarshanActivity;
import com.ixrovo.prabhutkripa.VastuDarshanSecondListActivity;
import com.ixrovo.prabhutkripa.VratKathaActivity;
import com.ixrovo.prabhutkripa.posts.MainActivity;

public class ActivityStorage {
	/**
	 * Static slots, one per screen type; each holds the last instance passed to its setter, or
	 * null if none was set.
	 */
	private static DownloadAppActivity downloadAppActivity;
	private static HomeActivity homeActivity;
	private static DetailedStoryActivity detailedStoryActivity;
	private static SecondListActivity secondListActivity;
	private static VratKathaActivity vratKathaActivity;
	private static PrivacyPolicyActivity privacyPolicyActivity;
	private static SharnamActivity sharnamActivity;
	private static RamSalakaTableActivity ramSalakaTableActivity;
	private static DetailedRamSalakaStoryActivity detailedRamSalakaStoryActivity;
	private static RamSalakaActivity ramSalakaActivity;
	private static OurMandaliActivity ourMandaliActivity;
	private static MainActivity mainActivity;
	private static VastuDarshanActivity vastuDarshanActivity;
	private static VastuDarshanSecondListActivity vastuDarshanSecondListActivity;
	private static JyotishKundaliDoshActivity jyotishKundaliDoshActivity;
	private static DetailedStoryVastuAndJyotishActivity detailedStoryVastuAndJyotishActivity;
	
	/**
	 * Passing null clears the slot, so closeAllActivity then skips the download screen.
	 */
	public static void setDownloadAppActivity(
			DownloadAppActivity downloadAppActivity) {
		ActivityStorage.downloadAppActivity = downloadAppActivity;
	}
	
	/**
	 * A newer home instance replaces the older one, and only the newest is finished by
	 * closeAllActivity.
	 */
	public static void setHomeActivity(HomeActivity homeActivity) {
		ActivityStorage.homeActivity = homeActivity;
	}
	
	public static void setDetailedStoryActivity(
			DetailedStoryActivity detailedStoryActivity) {
		ActivityStorage.detailedStoryActivity = detailedStoryActivity;
	}
	
	public static void setDetailedRamSalakaStoryActivity(
			DetailedRamSalakaStoryActivity detailedRamSalakaStoryActivity){
		ActivityStorage.detailedRamSalakaStoryActivity = detailedRamSalakaStoryActivity;
	}
	
	public static void setSecondListActivity(
			SecondListActivity secondListActivity) {
		ActivityStorage.secondListActivity = secondListActivity;
	}
	
	public static void setVratKathaActivity(VratKathaActivity vratKathaActivity) {
		ActivityStorage.vratKathaActivity = vratKathaActivity;
	}
	
	public static void setSharnamActivity(SharnamActivity sharnamActivity) {
		ActivityStorage.sharnamActivity = sharnamActivity;
	}
	
	public static void setRamSalakaActivity(RamSalakaActivity ramSalakaActivity){
		ActivityStorage.ramSalakaActivity = ramSalakaActivity;
	}
	
	public static void setOurMandaliActivity(OurMandaliActivity ourMandaliActivity){
		ActivityStorage.ourMandaliActivity = ourMandaliActivity;
	}
	
	public static void setPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity){
		ActivityStorage.privacyPolicyActivity = privacyPolicyActivity;
	}
	
	public static void setRamSalakaTableActivity(RamSalakaTableActivity ramSalakaTableActivity){
		ActivityStorage.ramSalakaTableActivity = ramSalakaTableActivity;
	}
	
	/**
	 * MainActivity comes from the posts package but is stored like the rest, and it is the first
	 * screen closeAllActivity finishes.
	 */
	public static void setMainActivity(MainActivity mainActivity){
		ActivityStorage.mainActivity = mainActivity;
	}
	
	/**
	 * Finishes the stored screens in a fixed order, main first and download last. All the calls
	 * sit inside one try block whose catch ignores the exception. If any finish throws, the
	 * screens after it in this order stay open and no error reaches the caller.
	 */
	public static void closeAllActivity(){
		try{
		// Null checks skip slots whose setter never ran or was given null; this method leaves
		// every slot as it is.
		if(mainActivity!=null){
			mainActivity.finish();	
		}
		if(homeActivity!=null){
			homeActivity.finish();
		}
		if(detailedStoryActivity!=null){
			detailedStoryActivity.finish();
		}
		if(privacyPolicyActivity!=null){
			privacyPolicyActivity.finish();
		}
		if(secondListActivity!=null){
			secondListActivity.finish();
		}
		if(sharnamActivity!=null){
			sharnamActivity.finish();
		}
		if(ramSalakaTableActivity!=null){
			ramSalakaTableActivity.finish();
		}
		if(ramSalakaActivity!=null){
			ramSalakaActivity.finish();
		}
		if(detailedRamSalakaStoryActivity!=null){
			detailedRamSalakaStoryActivity.finish();
		}
		if(ourMandaliActivity!=null){
			ourMandaliActivity.finish();
		}
		if(vratKathaActivity!=null){
			vratKathaActivity.finish();
		}
		
		if(vastuDarshanActivity!=null){
			vastuDarshanActivity.finish();
		}
		if(vastuDarshanSecondListActivity!=null){
			vastuDarshanSecondListActivity.finish();
		}
		if(jyotishKundaliDoshActivity!=null){
			jyotishKundaliDoshActivity.finish();
		}
		if(detailedStoryVastuAndJyotishActivity!=null){
			detailedStoryVastuAndJyotishActivity.finish();
		}
		
		// Because it comes last, an exception from any earlier finish leaves the download screen
		// open.
		if(downloadAppActivity!=null){
			downloadAppActivity.finish();
		}
		}catch(Exception e){
		}
	}

	/**
	 * The four setters from here cover the Vastu and Jyotish screens, which closeAllActivity
	 * finishes after the Vrat Katha screen.
	 */
	public static void setVastuDarshanActivity(
			VastuDarshanActivity vastuDarshanActivity) {
		ActivityStorage.vastuDarshanActivity = vastuDarshanActivity;
	}

	public static void setVastuDarshanSecondListActivity(
			VastuDarshanSecondListActivity vastuDarshanSecondListActivity) {
		ActivityStorage.vastuDarshanSecondListActivity = vastuDarshanSecondListActivity;
	}

	public static void setJyotishKundaliDoshActivity(
			JyotishKundaliDoshActivity jyotishKundaliDoshActivity) {
		ActivityStorage.jyotishKundaliDoshActivity = jyotishKundaliDoshActivity;
	}

	public static void setDetailedStoryVastuAndJyotishActivity(
			DetailedStoryVastuAndJyotishActivity detailedStoryVastuAndJyotishActivity) {
		ActivityStorage.detailedStoryVastuAndJyotishActivity = detailedStoryVastuAndJyotishActivity;
	}
	
	
}
