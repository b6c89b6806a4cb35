/*
 * Holds a feed URL and a handler; parseContent fetches and parses in one blocking call on the
 * caller's thread.
 */
package com.beltevex.juanorlando.parsers;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.SAXParserFactory;

/**
 * Fetches a feed over HTTP and runs a SAX handler over it.
 */
public class SAXHelper {

	private URL url;
	private DefaultHandler handler;

	public SAXHelper(String url, DefaultHandler handler) throws MalformedURLException {
		// A malformed address throws here, before any network access.
		this.url = new URL(url);
		this.handler = handler;
	}

	/**
	 * Reads the whole response, then parses it; the handlers match on localName, so the parser is
	 * namespace aware. Errors are only logged: the handler keeps what it read until then.
	 */
	public void parseContent(String parseContent) {
		try {
			// The body is decoded as UTF-8 and handed over as characters, so the parser never uses
			// the encoding that the XML itself declares.
			String xml = ProxyWS.convertStreamToString(this.url.openStream(), "UTF-8");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(new InputSource(new StringReader(xml)), this.handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
