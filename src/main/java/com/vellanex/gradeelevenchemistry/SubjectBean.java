/*
 * Holds one subject's name and image name, fixed at construction with no setters.
 */
package com.vellanex.gradeelevenchemistry;

/** One subject of a channel. */
public class SubjectBean {
	private String subjectname;
	private String imagename;

	public SubjectBean(String subjectname, String imagename) {
		this.subjectname = subjectname;
		this.imagename = imagename;
	}

	public String getSubjectname() {
		return subjectname;
	}

	public String getImagename() {
		return imagename;
	}
}
