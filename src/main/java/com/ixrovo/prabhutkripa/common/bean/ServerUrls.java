/*
 * Holds one store URL string, null until setStoreUrl is called.
 */
package com.ixrovo.prabhutkripa.common.bean;

public class ServerUrls {
private String storeUrl;

public void setStoreUrl(String storeUrl) {
	this.storeUrl = storeUrl;
}

public String getStoreUrl() {
	return storeUrl;
}
}
