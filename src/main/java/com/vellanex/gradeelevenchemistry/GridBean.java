package com.vellanex.gradeelevenchemistry;

import android.graphics.Bitmap;

/** One grid tile: its image, its text and whether it shows the green tick (greenflag 1). */
public class GridBean {
	/**
	 * Holds a decoded bitmap, not a resource id. It may be null, as the grid test passes.
	 */
	private Bitmap imageId;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap imageId, String imageText, int greenflag) {
		this.imageId = imageId;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImageId() {
		return imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
