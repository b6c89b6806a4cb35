/*
 * Builds Noticia objects from SAX end-element events and appends each to HomeActivity's static
 * noticiasList when an item element closes. Within an item, the first title, pubDate, image, link
 * and description win, and content is not captured.
 */
package com.beltevex.juanorlando.parsers;

import com.beltevex.juanorlando.HomeActivity;
import com.beltevex.juanorlando.model.Noticia;

import org.xml.sax.SAXException;

public class RSSHandlerNoticias extends RSSHandler {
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
			// The image element fills the thumbnail field that NoticiasListAdapter loads.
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
		}
		if (localName.equalsIgnoreCase("item")) {
			HomeActivity.noticiasList.add(currentNoticia);
			// A fresh object is needed because the list keeps a reference to the one just added.
			this.currentNoticia = new Noticia();
		}
	}

}
