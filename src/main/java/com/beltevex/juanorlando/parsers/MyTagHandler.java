/*
 * Acts only on closing tags of the kinds that Html.fromHtml passes through to it.
 */
package com.beltevex.juanorlando.parsers;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Handles the tags that Html.fromHtml does not know: where such a tag closes, its text ends its
 * line, so the text of unknown block tags does not run together.
 */
public class MyTagHandler implements Html.TagHandler {

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		// Example: closing a cell after Música adds a newline; closing its row right after adds
		// none, so closings never stack blank lines.
		if (!opening && output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
			output.append("\n");
		}
	}
}
