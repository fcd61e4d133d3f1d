/*
 * Holds one app's title, image name and chapters exactly as passed in, with getters only.
 */
package com.vellanex.gradeelevenchemistry;

import java.util.ArrayList;

/** One app (module) with its chapters. */
public class AppObj {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChepterBean> chepterlist;

	public AppObj(String apptitle, String appimagename,
			ArrayList<ChepterBean> chepterlist) {
		this.apptitle = apptitle;
		this.appimagename = appimagename;
		this.chepterlist = chepterlist;
	}

	public String getApptitle() {
		return apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds chapters changes this app.
	 */
	public ArrayList<ChepterBean> getChepterlist() {
		return chepterlist;
	}
}
