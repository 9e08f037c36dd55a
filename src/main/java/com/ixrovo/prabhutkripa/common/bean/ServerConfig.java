/*
 * Mutable holder for server-supplied settings kept as strings: two ad unit values, an updated
 * version code and a JavaScript switch. It also keeps a lazily created list of TabInfo entries.
 */
package com.ixrovo.prabhutkripa.common.bean;

import java.util.ArrayList;

public class ServerConfig {
private String androidAdMob;
private String updatedVersionCode;
private String androidAdMobInterstitial;
private ArrayList<TabInfo> tabInfoList;
private String enableWebJavaScript;


public void setAndroidAdMob(String androidAdMob) {
	this.androidAdMob = androidAdMob;
}
public String getAndroidAdMob() {
	return androidAdMob;
}
public void setUpdatedVersionCode(String updatedVersionCode) {
	this.updatedVersionCode = updatedVersionCode;
}
public String getUpdatedVersionCode() {
	return updatedVersionCode;
}
public void setAndroidAdMobInterstitial(String androidAdMobInterstitial) {
	this.androidAdMobInterstitial = androidAdMobInterstitial;
}
public String getAndroidAdMobInterstitial() {
	return androidAdMobInterstitial;
}
/**
 * The list is created on the first add, so getTabList returns null until a tab is added.
 */
public void add(TabInfo tabInfo){
	if(tabInfoList == null){
		tabInfoList = new ArrayList<TabInfo>();
	}
	tabInfoList.add(tabInfo);
}
public ArrayList<TabInfo> getTabList(){
	return tabInfoList;
}
public void setEnableWebJavaScript(String enableWebJavaScript) {
	this.enableWebJavaScript = enableWebJavaScript;
}
public String getEnableWebJavaScript() {
	return enableWebJavaScript;
}
/**
 * Empties and then drops the list, so the next add starts a fresh one.
 */
public void cleanTabList(){
	if(tabInfoList!=null){
		tabInfoList.clear();
		tabInfoList = null;
	}
}
}
