/*
 * Fills one Noticia from SAX end-element events and publishes it to NoticiaDetailActivity's static
 * noticiaDetail field when an item element closes. title, pubDate, image, link, description and
 * content are each stored from the inherited chars text only while still null. Because the object
 * is never replaced, a second item can fill only fields still null.
 */
package com.beltevex.juanorlando.parsers;

import com.beltevex.juanorlando.NoticiaDetailActivity;
import com.beltevex.juanorlando.model.Noticia;

import org.xml.sax.SAXException;

public class RSSHandlerNoticiaDetail extends RSSHandler {
	private Noticia currentNoticia = new Noticia();

	public void endElement(String uri, String localName, String name)
			throws SAXException {

		if (!this.ignore) {

			if (localName.equalsIgnoreCase("title")) {
				if (this.currentNoticia.getTitle() == null)
					this.currentNoticia.setTitle(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("pubDate")) {
				if (this.currentNoticia.getPubDate() == null)
					this.currentNoticia.setPubDate(this.chars.toString());
			}
			// The image element is stored as the thumbnail field.
			if (localName.equalsIgnoreCase("image")) {
				if (this.currentNoticia.getThumbnail() == null)
					this.currentNoticia.setThumbnail(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("link")) {
				if (this.currentNoticia.getUrl() == null)
					this.currentNoticia.setUrl(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("description")) {
				if (this.currentNoticia.getDescription() == null)
					this.currentNoticia.setDescription(this.chars.toString());
			}
			if (localName.equalsIgnoreCase("content")) {
				if (this.currentNoticia.getContent() == null)
					this.currentNoticia.setContent(this.chars.toString());
			}
		}
		if (localName.equalsIgnoreCase("item")) {
			// Runs even when the ignore flag is set and publishes the same object on every item
			// end.
			NoticiaDetailActivity.noticiaDetail = this.currentNoticia;
		}
	}
}
