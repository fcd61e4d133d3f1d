package com.vellanex.gradeelevenchemistry;

import java.util.ArrayList;

/** State shared by the screens through static fields. */
public class Global {
	/** When true, the grid checks the network, sign-in and purchase before opening an item. */
	public static boolean serversideornot = true;
	/** When true, paid items open without a purchase. */
	public static boolean mainsubject = false;
	/** "kindle" sends purchases to InAppActivity; any other market to the MasterInAppClass action. */
	public static String market = "google";
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	/**
	 * Starts with no apps, so readers see an empty list until content is added.
	 */
	public static WinObj winobj = new WinObj(new ArrayList<AppObj>());
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid;
	public static int channelid;
	/** Level of the search list last built: 1 channel, 2 subject, 3 module. */
	public static int searchflag;
	public static String appid;
	/**
	 * Set to the opened item's type, such as "tutorial" after the Tutorial tile opens.
	 */
	public static String type;
	/**
	 * Set to 1 when a guest accepts the sign-in prompt.
	 */
	public static int flag;
}
