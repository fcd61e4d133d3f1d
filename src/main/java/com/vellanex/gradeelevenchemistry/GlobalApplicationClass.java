package com.vellanex.gradeelevenchemistry;

import android.app.Application;
import android.content.res.Configuration;

import java.util.ArrayList;

/**
 * Application-wide state: the chosen subject and module, the tapped item, the last network status
 * and the item type ("Video", "Quiz", "Tutorial" or "FlashCard") at each grid position.
 */
public class GlobalApplicationClass extends Application {
	private String subjectkey;
	private String networkStatus;
	/**
	 * Grid position plus one of the tapped tile, so position 2 gives 3. It stays 0 when a tap is
	 * stopped for lack of network.
	 */
	private int clickInnerCircleTagId;
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	/**
	 * Set to 1 when a guest accepts the sign-in prompt.
	 */
	private int statemanage;
	private int totalModule;
	/**
	 * Starts empty, so the grid has no tiles until a list is set. Each name must match a drawable
	 * once lowercased.
	 */
	private ArrayList<String> imagename = new ArrayList<String>();

	/** Large and xlarge screens get the plain activity actions, smaller ones the "_slab" ones. */
	public boolean isTablet() {
		// Masks out the size bits. LARGE and XLARGE are the two values at or above
		// SCREENLAYOUT_SIZE_LARGE, so the comparison covers both.
		return (getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public int getStatemanage() {
		return statemanage;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}
}
