package com.vellanex.gradeelevenchemistry;

/** One tutorial task of a chapter and the HTML view that shows it. */
public class TutorialBean {
	private int orderno;
	private int taksid;
	private String tutorialhtmlview;

	public TutorialBean(int orderno, int taksid, String tutorialhtmlview) {
		this.orderno = orderno;
		this.taksid = taksid;
		this.tutorialhtmlview = tutorialhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
