/*
 * Carries one chapter: a title, an image name and four content lists (video, quiz, tutorial,
 * flashcard), each paired with its own boolean. The constructor stores every flag and list
 * independently, so nothing here keeps a flag in step with whether its list is null or empty.
 */
package com.vellanex.gradeelevenchemistry;

import java.util.ArrayList;

/** One chapter: its title and image, and each content list with the flag that turns it on. */
public class ChepterBean {
	private String subtitle;
	private String subimageview;
	private boolean videobool;
	private ArrayList<VideoBean> videolist;
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist;
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist;
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist;

	/**
	 * Each flag comes just before its list; all ten values are stored as given, with no check that
	 * a true flag has a non-null list.
	 */
	public ChepterBean(String subtitle, String subimageview, boolean videobool,
			ArrayList<VideoBean> videolist, boolean quizbool,
			ArrayList<QuizBean> quizlist, boolean tutorialbool,
			ArrayList<TutorialBean> tutoriallist, boolean cardbool,
			ArrayList<FlashcardBean> flashcardlist) {
		this.subtitle = subtitle;
		this.subimageview = subimageview;
		this.videobool = videobool;
		this.videolist = videolist;
		this.quizbool = quizbool;
		this.quizlist = quizlist;
		this.tutorialbool = tutorialbool;
		this.tutoriallist = tutoriallist;
		this.cardbool = cardbool;
		this.flashcardlist = flashcardlist;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	/**
	 * Returns the stored list itself; it is null when the caller passed null.
	 */
	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
