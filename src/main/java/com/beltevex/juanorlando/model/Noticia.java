/*
 * Carries one news item's values as plain strings, from the feed handler that sets them to the
 * screens that read them. A field the item lacks stays null.
 */
package com.beltevex.juanorlando.model;

/**
 * One news item read from the news feed (list) or from the item's own feed (detail).
 */
public class Noticia {

	private String title;
	private String pubDate;
	private String thumbnail;
	/**
	 * Filled from the item's link element, as the handler test shows: a link holding l1 gives url
	 * l1.
	 */
	private String url;
	private String description;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
