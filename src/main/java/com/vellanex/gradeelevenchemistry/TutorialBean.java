package com.vellanex.gradeelevenchemistry;

/** One tutorial task of a chapter and the HTML view that shows it. */
public class TutorialBean {
	private int orderno;
	private int taskid;
	private String tutorialhtmlview;

	/**
	 * The search tests expect an entry id ending in orderno, taskid and this view, as in
	 * 2&2&21&tutorial.html.
	 */
	public TutorialBean(int orderno, int taskid, String tutorialhtmlview) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.tutorialhtmlview = tutorialhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
