/*
 * Fills one Calendario from SAX end-element events and publishes it to CalendarioDetailActivity's
 * static calendarioDetail field when an item element closes. It captures the same elements as the
 * list handler, plus content, each only while the field is still null. The object is never
 * replaced. A later item can therefore fill only fields that are still null, and it republishes
 * the same object.
 */
package com.beltevex.juanorlando.parsers;

import com.beltevex.juanorlando.CalendarioDetailActivity;
import com.beltevex.juanorlando.model.Calendario;

import org.xml.sax.SAXException;

public class RSSHandlerCalendarioDetail extends RSSHandler {

	/**
	 * Shared by every item in the document; no new instance is created after an item ends.
	 */
	private Calendario currentCalendario = new Calendario();

	public void endElement(String uri, String localName, String name)
			throws SAXException {

		if (!this.ignore) {

			if (localName.equalsIgnoreCase("title")) {
				if (this.currentCalendario.getTitle() == null)
					this.currentCalendario.setTitle(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("pubDate")) {
				if (this.currentCalendario.getPubDate() == null)
					this.currentCalendario.setPubDate(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("image")) {
				if (this.currentCalendario.getImage() == null)
					this.currentCalendario.setImage(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("link")) {
				if (this.currentCalendario.getURL() == null)
					this.currentCalendario.setURL(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("description")) {
				if (this.currentCalendario.getDescription() == null)
					this.currentCalendario.setDescription(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("location")) {
				if (this.currentCalendario.getLocation() == null)
					this.currentCalendario.setLocation(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("date")) {
				if (this.currentCalendario.getDate() == null)
					this.currentCalendario.setDate(this.chars.toString());
			}
			// content is captured only by the detail handlers, not by the list handler.
			if (localName.equalsIgnoreCase("content")) {
				if (this.currentCalendario.getContent() == null)
					this.currentCalendario.setContent(this.chars.toString());
			}
		}
		if (localName.equalsIgnoreCase("item")) {
			// Assigns a reference rather than a copy, so later end events can still fill null
			// fields on the published object.
			CalendarioDetailActivity.calendarioDetail = this.currentCalendario;
		}
	}
}
