/*
 * Holds one video task: its order number, task id and five link strings, any of which may be null.
 */
package com.vellanex.gradeelevenchemistry;

/** One video task of a chapter, with its links in each quality. */
public class VideoBean {
	private int orderno;
	private int taskid;
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	/**
	 * Links are positional, in the order streaming, HD, SD, mobile, HTTP, so swapping two
	 * arguments silently swaps the stored links.
	 */
	public VideoBean(int orderno, int taskid, String streamingvideo,
			String hdvideo, String sdvideo, String mobilevideo, String httpvideo) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.streamingvideo = streamingvideo;
		this.hdvideo = hdvideo;
		this.sdvideo = sdvideo;
		this.mobilevideo = mobilevideo;
		this.httpvideo = httpvideo;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}
}
