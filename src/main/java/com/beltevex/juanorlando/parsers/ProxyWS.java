package com.beltevex.juanorlando.parsers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProxyWS {

	/**
	 * Each line is appended with "\n", and the stream is always closed. On a read error, the text
	 * read so far is returned.
	 */
	public static String convertStreamToString(InputStream is, String encoding) {
		
		StringBuilder sb = new StringBuilder();
		String line = null;

		BufferedReader reader = new BufferedReader (new InputStreamReader(is));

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
