package com.vellanex.gradeelevenchemistry;

/** One flashcard task of a chapter and the HTML view that shows it. */
public class FlashcardBean {
	private int orderno;
	private int taskid;
	private String flashcardhtmlview;

	/**
	 * The search tests expect an entry id ending in orderno, taskid and this view, as in
	 * 1&2&3&22&card.html.
	 */
	public FlashcardBean(int orderno, int taskid, String flashcardhtmlview) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.flashcardhtmlview = flashcardhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
