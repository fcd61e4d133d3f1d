package com.vellanex.gradeelevenchemistry;

/** One quiz task of a chapter and the HTML view that shows it. */
public class QuizBean {
	private int orderno;
	private int taskid;
	private String quizhtmlview;

	/**
	 * The search tests expect an entry id ending in orderno, taskid and this view, as in
	 * 2&1&20&quiz.html.
	 */
	public QuizBean(int orderno, int taskid, String quizhtmlview) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.quizhtmlview = quizhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
