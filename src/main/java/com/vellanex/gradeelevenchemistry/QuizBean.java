package com.vellanex.gradeelevenchemistry;

/** One quiz task of a chapter and the HTML view that shows it. */
public class QuizBean {
	private int orderno;
	private int taksid;
	private String quizhtmlview;

	public QuizBean(int orderno, int taksid, String quizhtmlview) {
		this.orderno = orderno;
		this.taksid = taksid;
		this.quizhtmlview = quizhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
