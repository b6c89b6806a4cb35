package com.beltevex.juanorlando.parsers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ProxyWS {

	/**
	 * The stream is read in the given encoding.
	 * Each line is appended with "\n", and the stream is always closed. On a read error, the text
	 * read so far is returned.
	 */
	public static String convertStreamToString(InputStream is, String encoding) {
		
		StringBuilder sb = new StringBuilder();
		String line = null;

		BufferedReader reader = new BufferedReader (new InputStreamReader(is, Charset.forName(encoding)));

		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return sb.toString();
	}
}
