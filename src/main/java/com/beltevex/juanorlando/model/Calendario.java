/*
 * Carries one event's values as plain strings, from the feed handlers that fill it through its
 * setters to the screens that read them back. Nothing is parsed, checked or defaulted here, so
 * every field stays null until it is set, and dates keep the feed's own text.
 */
package com.beltevex.juanorlando.model;

/**
 * One event read from the events feed (list) or from the event's own feed (detail).
 */
public class Calendario {

	private String title;
	private String pubDate;
	private String image;
	/**
	 * Spelled URL, so its accessors are getURL and setURL, unlike Noticia's url.
	 */
	private String URL;
	private String description;
	private String location;
	private String date;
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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
