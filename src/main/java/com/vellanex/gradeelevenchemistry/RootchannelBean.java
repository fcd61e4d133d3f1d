/*
 * Holds one channel's title, image name and subject list as passed in; the channel-level search
 * test expects each channel followed by its subjects in list order.
 */
package com.vellanex.gradeelevenchemistry;

import java.util.ArrayList;

/** One channel with its subjects. */
public class RootchannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist;

	public RootchannelBean(String channelTitle, String channelimage,
			ArrayList<SubjectBean> subjectlist) {
		this.channelTitle = channelTitle;
		this.channelimage = channelimage;
		this.subjectlist = subjectlist;
	}

	public String getChannelTitle() {
		return channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
