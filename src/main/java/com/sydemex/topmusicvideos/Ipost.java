/*
 * Holds the strings of one chart entry, each null until set; Iadapter reads the title and the
 * thumbnail address.
 */
package com.sydemex.topmusicvideos;

/**
 * One entry of an iTunes country chart.
 */
public class Ipost {

	private String title;
	private String previewLink;
	private String thumbnailurl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPreviewLink(String previewLink) {
		this.previewLink = previewLink;
	}

	public String getThumbnailurl() {
		return thumbnailurl;
	}

	public void setThumbnailurl(String thumbnailurl) {
		this.thumbnailurl = thumbnailurl;
	}
}
