/*
 * A mutable search entry whose four strings stay null until set; the search tests expect its
 * target intent to begin with the package-prefixed action string.
 */
package com.vellanex.gradeelevenchemistry;

/** One entry of the global search list. */
public class SearchBean {
	private String title;
	private String image;
	private String id;
	private String targetIntent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(String targetIntent) {
		this.targetIntent = targetIntent;
	}
}
