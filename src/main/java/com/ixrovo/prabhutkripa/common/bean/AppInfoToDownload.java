/*
 * Mutable holder pairing an app name with a string ID; both stay null until set.
 */
package com.ixrovo.prabhutkripa.common.bean;

public class AppInfoToDownload {
	private String appName;
	private String pID;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getpID() {
		return pID;
	}

	public void setpID(String pID) {
		this.pID = pID;
	}
	
}
