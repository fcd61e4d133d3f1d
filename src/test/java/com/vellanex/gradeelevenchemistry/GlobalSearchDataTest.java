/*
 * Checks what GlobalSearchData puts into Global.GlobalSearchList and Global.searchflag for the
 * channel, subject and module levels. Each test loads fixtures straight into Global, the
 * application object and preferences, runs one build method, then flattens the list to "id title
 * image action" rows with the action prefix stripped and compares them in order. Robolectric's
 * default screen is not large, so every expected action carries the "_slab" suffix.
 */
package com.vellanex.gradeelevenchemistry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class GlobalSearchDataTest extends AppTestCase {
	/**
	 * The image is the title plus ".png"; each flag is true only when its argument is non-null,
	 * and while the video list passes through as given, each other item is wrapped in a
	 * one-element list.
	 */
	static ChepterBean chapter(String title, ArrayList<VideoBean> videos, QuizBean quiz,
			TutorialBean tutorial, FlashcardBean card) {
		return new ChepterBean(title, title + ".png", videos != null, videos, quiz != null,
				list(quiz), tutorial != null, list(tutorial), card != null, list(card));
	}

	/**
	 * Chapter 1 of app 1: its first video has an "hd" link from hdvideo on, its second none and
	 * no streaming link.
	 */
	static ChepterBean chapterWithVideos() {
		return chapter("Atoms", list(
				new VideoBean(1, 10, "rtsp://s/stream", "http://h/hd.mp4", "http://s/sd-hd.mp4",
						"http://m/hd.mp4", "http://x/hd.mp4"),
				new VideoBean(2, 11, null, "http://h/2", "http://s/2.mp4", "http://m/2",
						"http://x/2")), null, null, null);
	}

	static ChepterBean chapterWithTasks() {
		return chapter("Bonds", null, new QuizBean(1, 20, "quiz.html"),
				new TutorialBean(2, 21, "tutorial.html"), new FlashcardBean(3, 22, "card.html"));
	}

	/**
	 * Every expected entry must carry a target intent, since the row is built by calling replace
	 * on it.
	 */
	ArrayList<String> built() {
		ArrayList<String> rows = new ArrayList<String>();
		for (SearchBean item : Global.GlobalSearchList)
			rows.add(item.getId() + " " + item.getTitle() + " " + item.getImage() + " "
					+ item.getTargetIntent().replace(ACTION, ""));
		return rows;
	}

	@Test
	public void moduleLevelListsEachAppWithItsCountedChaptersAndContent() {
		Global.winobj.appobj.add(new AppObj("Organic", "organic.png",
				list(chapterWithVideos(), chapterWithTasks())));
		Global.winobj.appobj.add(new AppObj("Physical", "physical.png",
				list(chapter("Gases", null, null, null, null), chapterWithTasks())));
		gas.setTotalModule(2);
		gas.setSubjectkey("chem");
		// App 1 has two chapters, one fewer than its saved count; app 2 counts one by default.
		prefs.edit().putString("user_key", "u1").putInt("totalsubmodule_chem_1_u1_", 3).commit();

		// With two apps loaded, each id begins with the 1-based app number; app 2 has no saved
		// "totalsubmodule_chem_2_u1_" count, so only its first chapter, Gases, is expected.
		new GlobalSearchData(gas).getDataForGlobalSearch();

		assertEquals(3, Global.searchflag);
		// Ids join 1-based parts with "&": app, chapter, then for content a number equal to the
		// item's order number here, its task id and its link or HTML view. Content rows use the
		// chapter title and a type word as image; Gases, with every flag false, adds no content
		// rows.
		assertEquals(list(
				"1 Organic organic.png halfCircleOuterActivityfirst_slab",
				"1&1 Atoms Atoms.png halfCircleOuterActivity_slab",
				"1&1&1&10&http://h/hd.mp4 Atoms video videoViewActivity_slab",
				"1&1&2&11&http://s/2.mp4 Atoms video videoViewActivity_slab",
				"1&2 Bonds Bonds.png halfCircleOuterActivity_slab",
				"1&2&1&20&quiz.html Bonds quiz newQuiz_slab",
				"1&2&2&21&tutorial.html Bonds tutorial tutorialActivity_slab",
				"1&2&3&22&card.html Bonds flashcard flashcard_slab",
				"2 Physical physical.png halfCircleOuterActivityfirst_slab",
				"2&1 Gases Gases.png halfCircleOuterActivity_slab"), built());
	}

	@Test
	public void moduleLevelOfOneAppListsItsChaptersWithFourPartIds() {
		Global.winobj.appobj.add(new AppObj("Organic", "organic.png",
				list(chapterWithVideos(), chapterWithTasks())));
		gas.setTotalModule(2);

		new GlobalSearchData(gas).getDataForGlobalSearch();

		// With one app loaded there is no app row and ids start at the chapter, so Bonds' quiz is
		// "2&1&20&quiz.html" rather than "1&2&1&20&quiz.html".
		assertEquals(list(
				"1 Atoms Atoms.png halfCircleOuterActivity_slab",
				"1&1&10&http://h/hd.mp4 Atoms video videoViewActivity_slab",
				"1&2&11&http://s/2.mp4 Atoms video videoViewActivity_slab",
				"2 Bonds Bonds.png halfCircleOuterActivity_slab",
				"2&1&20&quiz.html Bonds quiz newQuiz_slab",
				"2&2&21&tutorial.html Bonds tutorial tutorialActivity_slab",
				"2&3&22&card.html Bonds flashcard flashcard_slab"), built());
	}

	@Test
	public void aListThatIsNotEmptyIsKept() {
		Global.winobj.appobj.add(new AppObj("Organic", "organic.png", list(chapterWithTasks())));
		gas.setTotalModule(1);
		SearchBean kept = new SearchBean();
		kept.setId("kept");
		Global.GlobalSearchList.add(kept);

		new GlobalSearchData(gas).getDataForGlobalSearch();

		assertEquals(3, Global.searchflag);
		// The list given before the build holds only the entry added here afterwards, although
		// searchflag is still set to 3.
		assertEquals(list(kept), Global.GlobalSearchList);
	}

	/**
	 * One root with two channels: Science with two subjects, Maths with one.
	 */
	void twoChannels() {
		Global.rootarray.add(new RootBean(list(
				new RootchannelBean("Science", "science.png", list(
						new SubjectBean("Chemistry", "chemistry.png"),
						new SubjectBean("Physics", "physics.png"))),
				new RootchannelBean("Maths", "maths.png", list(
						new SubjectBean("Algebra", "algebra.png"))))));
	}

	@Test
	public void channelLevelListsChannelsAndTheirSubjects() {
		twoChannels();

		new GlobalSearchData(gas).getDataForGlobalSearchchannel();

		assertEquals(1, Global.searchflag);
		// Channel and subject indexes are 0-based here, unlike module-level ids: Physics, the
		// second subject of the first channel, is "0&1".
		assertEquals(list(
				"0 Science science.png goSalesTrainActivity_slab",
				"0&0 Chemistry chemistry.png module_slab",
				"0&1 Physics physics.png module_slab",
				"1 Maths maths.png goSalesTrainActivity_slab",
				"1&0 Algebra algebra.png module_slab"), built());
	}

	@Test
	public void subjectLevelListsTheSubjectsOfTheChosenChannel() {
		twoChannels();
		// channelid 1 picks the second channel, Maths, so only Algebra is expected, with a single
		// 0-based index.
		Global.channelid = 1;

		new GlobalSearchData(gas).getDataForGlobalSearchSubject();

		assertEquals(2, Global.searchflag);
		assertEquals(list("0 Algebra algebra.png module_slab"), built());
	}
}
