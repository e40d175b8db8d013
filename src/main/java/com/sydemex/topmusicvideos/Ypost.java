/*
 * Holds the strings of one search result, each null until set. Row fields hold display-ready text
 * with its label, such as "ViewCount: 1200". durationsecs keeps raw seconds: 295 for a duration
 * shown as 0h:4m:55s, since 4 × 60 + 55 = 295.
 */
package com.sydemex.topmusicvideos;

/**
 * One video of a search feed: what its row shows, and what play and add to favourites use.
 */
public class Ypost {

	private String title;
	private String link;
	/**
	 * The id the play action puts into the video address and into the VIDEO_ID extra.
	 */
	private String videoid;
	private String author;
	private String duration;
	private String durationsecs;
	private String viewCount;
	private String thumbnailurl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getVideoid() {
		return videoid;
	}

	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDurationsecs() {
		return durationsecs;
	}

	public void setDurationsecs(String durationsecs) {
		this.durationsecs = durationsecs;
	}

	public String getViewCount() {
		return viewCount;
	}

	public void setViewCount(String viewCount) {
		this.viewCount = viewCount;
	}

	public String getThumbnailurl() {
		return thumbnailurl;
	}

	public void setThumbnailurl(String thumbnailurl) {
		this.thumbnailurl = thumbnailurl;
	}
}
