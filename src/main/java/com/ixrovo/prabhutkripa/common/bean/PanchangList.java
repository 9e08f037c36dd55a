/*
 * Lazily built list of PanchangInfo entries. The first add creates the list, and the getter
 * returns null before that and after cleanPanchangList.
 */
package com.ixrovo.prabhutkripa.common.bean;

import java.util.ArrayList;

public class PanchangList {
	private ArrayList<PanchangInfo> panchangList;

	public void add(PanchangInfo panchangInfo) {
		if (panchangList == null) {
			panchangList = new ArrayList<PanchangInfo>();
		}

		panchangList.add(panchangInfo);
	}

	public ArrayList<PanchangInfo> getPanchangList(){
		return panchangList;
	}
	
	public void cleanPanchangList(){
		if(panchangList!=null){
			panchangList.clear();
			panchangList = null;
		}
	}
}
