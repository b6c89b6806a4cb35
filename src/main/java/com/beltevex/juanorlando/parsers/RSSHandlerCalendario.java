/*
 * Builds Calendario objects from SAX end-element events and appends each one to
 * CalendarioActivity's static calendarioList when an item element closes. Local names are matched
 * case-insensitively. Each captured field takes the inherited chars text only while it is still
 * null, so within an item the first occurrence wins. Fields are skipped while the inherited ignore
 * flag is set.
 */
package com.beltevex.juanorlando.parsers;

import com.beltevex.juanorlando.CalendarioActivity;
import com.beltevex.juanorlando.model.Calendario;

import org.xml.sax.SAXException;

public class RSSHandlerCalendario extends RSSHandler {
	/**
	 * The item being filled; it is replaced after every item end, so the same object is never
	 * added twice.
	 */
	private Calendario currentCalendario = new Calendario();


	public void endElement(String uri, String localName, String name)
			throws SAXException {

		if (!this.ignore) {

			if (localName.equalsIgnoreCase("title")) {
				if (this.currentCalendario.getTitle() == null){
					this.currentCalendario.setTitle(this.chars.toString());
				}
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
		}
		// Checked outside the ignore test, so an item is always appended when it closes, whatever
		// the flag.
		if (localName.equalsIgnoreCase("item")) {
			CalendarioActivity.calendarioList.add(currentCalendario);

			// Starts a new object with all fields null, so the next item does not inherit values.
			this.currentCalendario = new Calendario();
		}

	}

}
