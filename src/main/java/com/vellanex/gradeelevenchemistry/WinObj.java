package com.vellanex.gradeelevenchemistry;

import java.util.ArrayList;

/** The loaded content: one AppObj per app (module). */
public class WinObj {
	/**
	 * Public and mutable, so content is added straight to this list.
	 */
	public ArrayList<AppObj> appobj;

	public WinObj(ArrayList<AppObj> appobj) {
		this.appobj = appobj;
	}
}
