/*
 * Collects element text for subclasses and tracks whether the first item has begun.
 */
package com.beltevex.juanorlando.parsers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of the RSS handlers. Subclasses read {@code chars}, the text of the element that just
 * ended, in endElement; {@code ignore} stays set until the first item starts, so the channel's
 * own title, link and description are not taken for an item's.
 */
public class RSSHandler extends DefaultHandler {

	protected StringBuilder chars = new StringBuilder();
	protected boolean ignore = true;

	@Override
	public void startElement(String uri, String localName, String name, Attributes atts)
			throws SAXException {
		// Clearing at each start tag leaves chars with only the text after the latest one: for an
		// item's title Uno, chars holds Uno when that title ends.
		this.chars.setLength(0);
		if (localName.equalsIgnoreCase("item")) {
			this.ignore = false;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		this.chars.append(ch, start, length);
	}
}
