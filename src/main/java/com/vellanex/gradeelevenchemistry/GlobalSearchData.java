/*
 * Builds the shared Global.GlobalSearchList of SearchBean entries that a search screen can filter.
 * The level depends on which method is called: channels with their subjects, the subjects of one
 * channel, or apps and chapters with their video, quiz, tutorial and flashcard items. Each method
 * first writes its level number into Global.searchflag and then adds entries only when the list is
 * empty, so the caller has to clear the list before a different level can be loaded. Entries are
 * read from the in-memory trees Global.rootarray or Global.winobj.appobj, and each entry's target
 * action string has a plain form when gas.isTablet() is true and a "_slab" form otherwise. The
 * constructor reads the user key once from a SecurePreferences store, and the module level
 * combines it into per-app chapter-count keys.
 */
package com.vellanex.gradeelevenchemistry;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

/**
 * An instance reads its own state only in the constructor, but every fill method writes into
 * static fields of Global, so two instances fill one and the same list.
 */
public class GlobalSearchData {
	private GlobalApplicationClass gas;
	Context mContext;
	/**
	 * Read once at construction, so later changes to the stored "user_key" are not seen by this
	 * instance. It is empty when the key is missing, and the count keys built from it then end in
	 * two underscores, for example "totalsubmodule_<subjectkey>_2__".
	 */
	private String userKey;
    /**
     * Preference store opened under "sharedPreferences_" plus the package name. It supplies
     * "user_key" and the per-app chapter counts that getDataForGlobalSearch reads.
     */
    private SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    
    /**
     * Expects a Context whose application object is a GlobalApplicationClass; otherwise the cast
     * below throws ClassCastException before any preferences are opened.
     */
    public GlobalSearchData(Context context) {
    	mContext = context;
    	gas = (GlobalApplicationClass) mContext.getApplicationContext();
    	// The store name is built from the package name, so a package named p opens the store
    	// "sharedPreferences_p".
    	sharedPreferences = new SecurePreferences(
				mContext, "sharedPreferences_" + mContext.getPackageName());
		editor = sharedPreferences.edit();
		userKey = sharedPreferences.getString(
				"user_key", "");
	}
    
    /**
     * Fills the search list with apps or chapters and their content, for the module level
     * (searchflag 3). Both branches depend on Global.winobj.appobj already being loaded and on
     * gas.getTotalModule() matching its size. If a lookup fails partway, the catch below logs it
     * and keeps whatever entries were already added, so the list can be partial.
     */
    public void getDataForGlobalSearch() {
		int j, k, L;
		try {
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"
					+ gas.getTotalModule());
			// The flag is set before the empty check, so it reads 3 even when the list already
			// holds entries from another level and nothing is added here.
			Global.searchflag = 3;

			// Keeps the same entries from being added twice; a caller that wants a fresh module
			// list has to clear Global.GlobalSearchList first.
			if (Global.GlobalSearchList.size() <= 0) {
				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"
						+ gas.getTotalModule());
				// several apps: one entry per app, followed by its chapters
				if (Global.winobj.appobj.size() > 1) {
					
					// j is 1-based and runs up to gas.getTotalModule(), while appobj is read at j
					// - 1. A module total larger than appobj's size raises
					// IndexOutOfBoundsException, which ends the fill at the catch below.
					for (j = 1; j <= gas.getTotalModule(); j++) {
						SearchBean item = new SearchBean();
						item.setTitle(Global.winobj.appobj.get(j - 1)
								.getApptitle());
						item.setImage(Global.winobj.appobj.get(j - 1)
								.getAppimagename());
						// App entries carry the plain 1-based index, so the second app has id "2".
						item.setId(String.valueOf(j));
						// Every entry built in this class picks its action the same way: the plain
						// name on a tablet, the "_slab" name otherwise.
						if (gas.isTablet())
							item.setTargetIntent("com.vellanex.gradeelevenchemistry.halfCircleOuterActivityfirst");
						else
							item.setTargetIntent("com.vellanex.gradeelevenchemistry.halfCircleOuterActivityfirst_slab");
						Global.GlobalSearchList.add(item);

						// Diagnostic only: this count is read under Global.appid with default 0,
						// and the loop that follows does not use it.
						Log.d("submodulelength", "submodulelength"
								+ sharedPreferences.getInt(
										"totalsubmodule_"
												+ Global.appid
												+ "_"
												+ j + "_" + userKey
												+ "_",
										0));
						// The chapter count comes from preferences under
						// "totalsubmodule_<subjectkey>_<j>_<userKey>_" and defaults to 1 when
						// missing. A count above the size of app j's chapter list stops at its
						// last chapter.
						for (k = 1; k <= sharedPreferences.getInt(
										"totalsubmodule_"
												+ gas.getSubjectkey()
												+ "_"
												+ j + "_" + userKey
												+ "_",
										1) && k <= Global.winobj.appobj.get(j - 1)
										.getChepterlist().size(); k++) {
							
							// One entry per chapter, added after its app entry and before that
							// chapter's content entries, so the list runs app, chapter, chapter
							// items, next chapter.
							SearchBean item1 = new SearchBean();
							item1.setTitle(Global.winobj.appobj.get(j - 1)
									.getChepterlist().get(k - 1)
									.getSubtitle());
							item1.setImage(Global.winobj.appobj.get(j - 1)
									.getChepterlist().get(k - 1)
									.getSubimageview());
							// Chapter ids join the 1-based app and chapter indexes with "&": app
							// 2, chapter 3 gives "2&3".
							item1.setId(String.valueOf(j)
									+ "&" + String.valueOf(k));
							if (gas.isTablet())
								item1.setTargetIntent("com.vellanex.gradeelevenchemistry.halfCircleOuterActivity");
							else
								item1.setTargetIntent("com.vellanex.gradeelevenchemistry.halfCircleOuterActivity_slab");
							Global.GlobalSearchList.add(item1);

							// video module
							if (Global.winobj.appobj.get(j - 1)
									.getChepterlist().get(k - 1)
									.isVideobool()) {
								int orderno;
								int taskid;
								String videolink;
								// Video entries are added only when the chapter's video flag is
								// set; an empty video list then adds nothing.
								int totalvideo = Global.winobj.appobj.get(j - 1)
										.getChepterlist().get(k - 1)
										.getVideolist().size();
								
								// One entry per video, in the list's own order. L is shared with
								// the other content loops, and each of them resets it.
								for (L = 0; L < totalvideo; L++) {
									orderno = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getVideolist().get(L)
											.getOrderno();
									taskid = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getVideolist().get(L)
											.getTaskid();
									// The link is the first of streaming, hd, sd, mobile and http
									// whose text contains "hd", checked in that order. If none
									// match, the sd link is used. Reordering these checks changes
									// which URL is stored. A null link does not match.
									if (String.valueOf(Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getVideolist().get(L)
											.getStreamingvideo())
											.contains("hd")) {
										videolink = Global.winobj.appobj
												.get(j - 1)
												.getChepterlist()
												.get(k - 1).getVideolist()
												.get(L).getStreamingvideo();
									} else if (String.valueOf(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getVideolist()
											.get(L).getHdvideo())
											.contains("hd")) {
										videolink = Global.winobj.appobj
												.get(j - 1)
												.getChepterlist()
												.get(k - 1).getVideolist()
												.get(L).getHdvideo();
									} else if (String.valueOf(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getVideolist()
											.get(L).getSdvideo())
											.contains("hd")) {
										videolink = Global.winobj.appobj
												.get(j - 1)
												.getChepterlist()
												.get(k - 1).getVideolist()
												.get(L).getSdvideo();
									} else if (String.valueOf(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getVideolist()
											.get(L).getMobilevideo())
											.contains("hd")) {
										videolink = Global.winobj.appobj
												.get(j - 1)
												.getChepterlist()
												.get(k - 1).getVideolist()
												.get(L).getMobilevideo();
									} else if (String.valueOf(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getVideolist()
											.get(L).getHttpvideo())
											.contains("hd")) {
										videolink = Global.winobj.appobj
												.get(j - 1)
												.getChepterlist()
												.get(k - 1).getVideolist()
												.get(L).getHttpvideo();
									} else {
										videolink = Global.winobj.appobj
												.get(j - 1)
												.getChepterlist()
												.get(k - 1).getVideolist()
												.get(L).getSdvideo();
									}
									// Content entries take the chapter's subtitle as their title,
									// so all items of one chapter show the same title and differ
									// only by the image marker and the id.
									SearchBean item2 = new SearchBean();
									item2.setTitle(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getSubtitle());
									item2.setImage("video");
									if (gas.isTablet())
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.videoViewActivity");
									else
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.videoViewActivity_slab");
									// Video ids have five "&"-joined fields: app, chapter, order
									// number, task id and link. App 2, chapter 3, order 4, task 57
									// and link u give "2&3&4&57&u"; a null link is appended as the
									// text "null".
									item2.setId(String
											.valueOf(j)
											+ "&"
											+ String.valueOf(k)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&" + videolink);
									Global.GlobalSearchList.add(item2);

								}

							}

							// quiz Module
							if (Global.winobj.appobj.get(j - 1)
									.getChepterlist().get(k - 1)
									.isQuizbool()) {
								int orderno, taskid;
								String htmlview;
								// Quiz entries follow the video pattern, but the last id field is
								// the value from getQuizhtmlview() instead of a link.
								int quizlen = Global.winobj.appobj
										.get(j - 1).getChepterlist()
										.get(k - 1).getQuizlist().size();
								
								for (L = 0; L < quizlen; L++) {
									orderno = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getQuizlist().get(L)
											.getOrderno();
									taskid = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getQuizlist().get(L)
											.getTaskid();
									htmlview = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getQuizlist().get(L)
											.getQuizhtmlview();
									SearchBean item2 = new SearchBean();
									item2.setTitle(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getSubtitle());
									item2.setImage("quiz");
									if (gas.isTablet())
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.newQuiz");
									else
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.newQuiz_slab");
									// Same five-field form as the video ids, with the quiz view as
									// the last field, for example "2&3&1&8&" followed by that
									// value.
									item2.setId(String
											.valueOf(j)
											+ "&"
											+ String.valueOf(k)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&" + htmlview);
									Global.GlobalSearchList.add(item2);
								}
							}

							// tutoral module
							if (Global.winobj.appobj.get(j - 1)
									.getChepterlist().get(k - 1)
									.isTutorialbool()) {
								int orderno, taskid;
								String htmlview;
								// Tutorial entries repeat the quiz pattern with the tutorial list,
								// the "tutorial" marker and getTutorialhtmlview() as the last id
								// field.
								int tutoriallen = Global.winobj.appobj
										.get(j - 1).getChepterlist()
										.get(k - 1).getTutoriallist()
										.size();
								for (L = 0; L < tutoriallen; L++) {
									orderno = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getTutoriallist().get(L)
											.getOrderno();
									taskid = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getTutoriallist().get(L)
											.getTaskid();
									htmlview = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getTutoriallist().get(L)
											.getTutorialhtmlview();
									SearchBean item2 = new SearchBean();
									item2.setTitle(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getSubtitle());
									item2.setImage("tutorial");
									if (gas.isTablet())
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.tutorialActivity");
									else
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.tutorialActivity_slab");
									item2.setId(String
											.valueOf(j)
											+ "&"
											+ String.valueOf(k)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&" + htmlview);
									Global.GlobalSearchList.add(item2);
								}
							}

							// flashCard module
							if (Global.winobj.appobj.get(j - 1)
									.getChepterlist().get(k - 1)
									.isCardbool()) {
								int orderno, taskid;
								String htmlview;
								// Flashcard entries repeat the pattern again with the flashcard
								// list and getFlashcardhtmlview(); they are the last items added
								// for a chapter.
								int flashcardlen = Global.winobj.appobj
										.get(j - 1).getChepterlist()
										.get(k - 1).getFlashcardlist()
										.size();
								
								for (L = 0; L < flashcardlen; L++) {
									orderno = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getFlashcardlist().get(L)
											.getOrderno();
									taskid = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getFlashcardlist().get(L)
											.getTaskid();
									htmlview = Global.winobj.appobj.get(j - 1)
											.getChepterlist().get(k - 1)
											.getFlashcardlist().get(L)
											.getFlashcardhtmlview();
									SearchBean item2 = new SearchBean();
									item2.setTitle(Global.winobj.appobj
											.get(j - 1).getChepterlist()
											.get(k - 1).getSubtitle());
									item2.setImage("flashcard");
									if (gas.isTablet())
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.flashcard");
									else
										item2.setTargetIntent("com.vellanex.gradeelevenchemistry.flashcard_slab");
									item2.setId(String
											.valueOf(j)
											+ "&"
											+ String.valueOf(k)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&" + htmlview);
									Global.GlobalSearchList.add(item2);
								}
							}

						}
					}
				} else {
					// single app: one entry per chapter of the first app
					for (j = 1; j <= gas.getTotalModule(); j++) {
						// Here j counts chapters of appobj.get(0), not apps, and
						// gas.getTotalModule() is taken as the chapter count. If appobj is empty,
						// get(0) throws and the catch ends the fill with nothing added.
						SearchBean item = new SearchBean();
						item.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubtitle());
						item.setImage(Global.winobj.appobj.get(0).getChepterlist().get(j - 1)
								.getSubimageview());
						// With a single app there is no app level, so chapter ids are just the
						// 1-based chapter index ("1", "2" and so on). They have the same form as
						// the app ids of the branch above but mean something else.
						item.setId(String.valueOf(j));
						if (gas.isTablet())
							item.setTargetIntent("com.vellanex.gradeelevenchemistry.halfCircleOuterActivity");
						else
							item.setTargetIntent("com.vellanex.gradeelevenchemistry.halfCircleOuterActivity_slab");
						Global.GlobalSearchList.add(item);

						// Logged only; this branch reads no chapter count from preferences and
						// adds every content item of chapter j right after its entry.
						Log.d("submodulelength",
								"submodulelength"
										+ sharedPreferences.getInt(
												"totalsubmodule_"
														+ Global.appid
														+ "_" + j
														+ "_" + userKey
														+ "_", 0));
						
						// video module
						if (Global.winobj.appobj.get(0).getChepterlist()
								.get(j - 1).isVideobool()) {
							int orderno;
							int taskid;
							String videolink;
							int totalvideo = Global.winobj.appobj.get(0)
									.getChepterlist().get(j - 1)
									.getVideolist().size();
							
							// The link below is chosen in the same order as in the multi-app
							// branch: streaming, hd, sd, mobile, http, and sd as the fallback.
							for (L = 0; L < totalvideo; L++) {
								orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getOrderno();
								taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getTaskid();
								if (String.valueOf(Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getStreamingvideo())
										.contains("hd")) {
									videolink = Global.winobj.appobj
											.get(0).getChepterlist()
											.get(j - 1).getVideolist()
											.get(L).getStreamingvideo();
								} else if (String.valueOf(Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getHdvideo()).contains("hd")) {
									videolink = Global.winobj.appobj
											.get(0).getChepterlist()
											.get(j - 1).getVideolist()
											.get(L).getHdvideo();
								} else if (String.valueOf(Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getSdvideo()).contains("hd")) {
									videolink = Global.winobj.appobj
											.get(0).getChepterlist()
											.get(j - 1).getVideolist()
											.get(L).getSdvideo();
								} else if (String.valueOf(Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getMobilevideo())
										.contains("hd")) {
									videolink = Global.winobj.appobj
											.get(0).getChepterlist()
											.get(j - 1).getVideolist()
											.get(L).getMobilevideo();
								} else if (String.valueOf(Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getVideolist().get(L)
										.getHttpvideo()).contains("hd")) {
									videolink = Global.winobj.appobj
											.get(0).getChepterlist()
											.get(j - 1).getVideolist()
											.get(L).getHttpvideo();
								} else {
									videolink = Global.winobj.appobj
											.get(0).getChepterlist()
											.get(j - 1).getVideolist()
											.get(L).getSdvideo();
								}
								SearchBean item2 = new SearchBean();
								item2.setTitle(Global.winobj.appobj
										.get(0).getChepterlist()
										.get(j - 1).getSubtitle());
								item2.setImage("video");
								if (gas.isTablet())
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.videoViewActivity");
								else
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.videoViewActivity_slab");
								// Ids here have four fields (chapter, order number, task id, link)
								// because the app index is dropped: chapter 3, order 4, task 57
								// and link u give "3&4&57&u".
								item2.setId(String
										.valueOf(j)
										+ "&"
										+ String.valueOf(orderno)
										+ "&"
										+ String.valueOf(taskid)
										+ "&" + videolink);
								Global.GlobalSearchList.add(item2);

							}

						}

						// quiz Module
						if (Global.winobj.appobj.get(0).getChepterlist()
								.get(j - 1).isQuizbool()) {
							int orderno, taskid;
							String htmlview;
							int quizlen = Global.winobj.appobj.get(0)
									.getChepterlist().get(j - 1)
									.getQuizlist().size();
							
							for (L = 0; L < quizlen; L++) {
								orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getQuizlist().get(L)
										.getOrderno();
								taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getQuizlist().get(L)
										.getTaskid();
								htmlview = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getQuizlist().get(L)
										.getQuizhtmlview();
								SearchBean item2 = new SearchBean();
								item2.setTitle(Global.winobj.appobj
										.get(0).getChepterlist()
										.get(j - 1).getSubtitle());
								item2.setImage("quiz");
								if (gas.isTablet())
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.newQuiz");
								else
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.newQuiz_slab");
								// Quiz ids use the same four-field form and end with the quiz view
								// value.
								item2.setId(String
										.valueOf(j)
										+ "&"
										+ String.valueOf(orderno)
										+ "&"
										+ String.valueOf(taskid)
										+ "&" + htmlview);
								Global.GlobalSearchList.add(item2);
							}
						}

						// tutoral module
						if (Global.winobj.appobj.get(0).getChepterlist()
								.get(j - 1).isTutorialbool()) {
							int orderno, taskid;
							String htmlview;
							int tutoriallen = Global.winobj.appobj.get(0)
									.getChepterlist().get(j - 1)
									.getTutoriallist().size();
							for (L = 0; L < tutoriallen; L++) {
								orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getTutoriallist().get(L)
										.getOrderno();
								taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getTutoriallist().get(L)
										.getTaskid();
								htmlview = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getTutoriallist().get(L)
										.getTutorialhtmlview();
								SearchBean item2 = new SearchBean();
								item2.setTitle(Global.winobj.appobj
										.get(0).getChepterlist()
										.get(j - 1).getSubtitle());
								item2.setImage("tutorial");
								if (gas.isTablet())
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.tutorialActivity");
								else
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.tutorialActivity_slab");
								// Tutorial ids: chapter, order number, task id and tutorial view,
								// joined by "&".
								item2.setId(String
										.valueOf(j)
										+ "&"
										+ String.valueOf(orderno)
										+ "&"
										+ String.valueOf(taskid)
										+ "&" + htmlview);
								Global.GlobalSearchList.add(item2);
							}
						}

						// flashCard module
						if (Global.winobj.appobj.get(0).getChepterlist()
								.get(j - 1).isCardbool()) {
							int orderno, taskid;
							String htmlview;
							int flashcardlen = Global.winobj.appobj.get(0)
									.getChepterlist().get(j - 1)
									.getFlashcardlist().size();
						
							for (L = 0; L < flashcardlen; L++) {
								orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getFlashcardlist().get(L)
										.getOrderno();
								taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getFlashcardlist().get(L)
										.getTaskid();
								htmlview = Global.winobj.appobj.get(0)
										.getChepterlist().get(j - 1)
										.getFlashcardlist().get(L)
										.getFlashcardhtmlview();
								SearchBean item2 = new SearchBean();
								item2.setTitle(Global.winobj.appobj
										.get(0).getChepterlist()
										.get(j - 1).getSubtitle());
								item2.setImage("flashcard");
								if (gas.isTablet())
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.flashcard");
								else
									item2.setTargetIntent("com.vellanex.gradeelevenchemistry.flashcard_slab");
								// Flashcard ids: chapter, order number, task id and flashcard
								// view; these close the entries for chapter j.
								item2.setId(String
										.valueOf(j)
										+ "&"
										+ String.valueOf(orderno)
										+ "&"
										+ String.valueOf(taskid)
										+ "&" + htmlview);
								Global.GlobalSearchList.add(item2);
							}
						}

					}
				}
			}

			}catch(Exception e){
				// Logged at error level with the stack trace. The method then returns normally, so
				// a caller cannot tell a partial list from a full one.
				Log.e("GlobalSearchData", "search list left partial", e);
		}
	}
    
    /**
     * Fills the channel level (searchflag 1) from the channels of Global.rootarray at index
     * Global.rootid. Each channel entry is followed by one entry per subject of that channel, and
     * nothing is added if the list already has entries.
     */
    void getDataForGlobalSearchchannel(){
		// Any exception, such as one from an out-of-range Global.rootid, is dropped without a log
		// and leaves whatever was already added.
		try {
			// Set before the empty check, as in the module method, so the flag changes even when
			// the list is left as it is.
			Global.searchflag = 1;
			if (Global.GlobalSearchList.size() <= 0) {
				
				Log.d("channela size", "channelsize"
						+ Global.rootarray.get(Global.rootid)
								.getRootchannelBeans().size());
				// The channel count is read again on every pass; i is 0-based and becomes the
				// channel id.
				for (int i = 0; i < Global.rootarray.get(Global.rootid)
						.getRootchannelBeans().size(); i++) {
					SearchBean item = new SearchBean();
					item.setTitle(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(i).getChannelTitle());
					item.setImage(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(i).getChannelimage());
					// Channel ids are 0-based, unlike the 1-based app ids of the module level: the
					// first channel is "0".
					item.setId(String.valueOf(i));
					if (gas.isTablet())
						item.setTargetIntent("com.vellanex.gradeelevenchemistry.goSalesTrainActivity");
					else
						item.setTargetIntent("com.vellanex.gradeelevenchemistry.goSalesTrainActivity_slab");
					Global.GlobalSearchList.add(item);
					// subject list
					for (int j = 0; j < Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(i).getSubjectlist()
							.size(); j++) {
						// The subject entries of channel i follow it directly, and all of them
						// target the module action.
						SearchBean item1 = new SearchBean();
						item1.setTitle(Global.rootarray.get(Global.rootid)
								.getRootchannelBeans().get(i).getSubjectlist()
								.get(j).getSubjectname());
						item1.setImage(Global.rootarray.get(Global.rootid)
								.getRootchannelBeans().get(i).getSubjectlist()
								.get(j).getImagename());
						// Subject ids join the 0-based channel and subject indexes: channel 1,
						// subject 2 gives "1&2".
						item1.setId(String.valueOf(i) + "&"
								+ String.valueOf(j));
						if (gas.isTablet())
							item1.setTargetIntent("com.vellanex.gradeelevenchemistry.module");
						else
							item1.setTargetIntent("com.vellanex.gradeelevenchemistry.module_slab");

						Global.GlobalSearchList.add(item1);
					}
				}

			}
		} catch (Exception e) {
		}

	}
    
    /**
     * Fills the subject level (searchflag 2) with the subjects of one channel, chosen by
     * Global.rootid and Global.channelid, which must hold valid indexes before the call.
     * Exceptions are dropped silently, as in the channel method.
     */
    void getDataForGlobalSearchSubject() {
		int j;
		try {
			Global.searchflag = 2;

			if (Global.GlobalSearchList.size() <= 0) {
				
				// An out-of-range Global.rootid or Global.channelid throws on the first lookup and
				// leaves the list empty.
				for (j = 0; j < Global.rootarray.get(Global.rootid)
						.getRootchannelBeans().get(Global.channelid)
						.getSubjectlist().size(); j++) {
					SearchBean item1 = new SearchBean();
					Log.d("loop","loop"+Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getSubjectname());
					item1.setTitle(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(Global.channelid).getSubjectlist()
							.get(j).getSubjectname());
					item1.setImage(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(Global.channelid).getSubjectlist()
							.get(j).getImagename());
					// Ids are the bare 0-based subject index, so an id alone does not say which
					// channel it came from.
					item1.setId(String.valueOf(j));
					if (gas.isTablet())
						item1.setTargetIntent("com.vellanex.gradeelevenchemistry.module");
					else
						item1.setTargetIntent("com.vellanex.gradeelevenchemistry.module_slab");
					Global.GlobalSearchList.add(item1);
				}
				
				// Logs the size of the whole shared list, which equals the subject count because
				// the list was empty before the loop.
				Log.d("list size","list size"+ Global.GlobalSearchList.size());

			}
		} catch (Exception e) {
		}

	}
}
