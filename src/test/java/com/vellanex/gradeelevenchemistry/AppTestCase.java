/*
 * Base for the screen and search tests: a fresh Global for each test, the Robolectric application
 * object, and the same preferences store the grid screen opens.
 */
package com.vellanex.gradeelevenchemistry;

import android.content.SharedPreferences;

import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Runs under Robolectric with the real application class; Global's statics outlive a test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	static final String ACTION = "com.vellanex.gradeelevenchemistry.";

	GlobalApplicationClass gas;
	SharedPreferences prefs;

	/**
	 * Puts every Global field back to its declared value, so apps, channels or flags loaded by one
	 * test cannot leak into the next.
	 */
	@Before
	public void resetGlobal() {
		Global.serversideornot = true;
		Global.mainsubject = false;
		Global.market = "google";
		Global.GlobalSearchList = new ArrayList<SearchBean>();
		Global.winobj = new WinObj(new ArrayList<AppObj>());
		Global.rootarray = new ArrayList<RootBean>();
		Global.rootid = 0;
		Global.channelid = 0;
		Global.searchflag = 0;
		Global.appid = null;
		Global.type = null;
		Global.flag = 0;
		gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		prefs = new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
	}

	/**
	 * Builds a mutable list in argument order; one null-typed variable yields a one-element list
	 * holding null.
	 */
	@SafeVarargs
	static <T> ArrayList<T> list(T... items) {
		ArrayList<T> list = new ArrayList<T>();
		for (T item : items)
			list.add(item);
		return list;
	}
}
