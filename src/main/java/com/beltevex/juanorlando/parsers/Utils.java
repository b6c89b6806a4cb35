package com.beltevex.juanorlando.parsers;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

	/**
	 * Copies in 1024-byte chunks until read returns -1. An exception ends the copy and is passed on
	 * to the caller, and neither stream is closed here.
	 */
	public static void CopyStream(InputStream is, OutputStream os) throws IOException {
		final int buffer_size = 1024;
		try {
			byte[] bytes = new byte[buffer_size];
			while (true) {
				int count = is.read(bytes, 0, buffer_size);
				if (count == -1)
					break;
				os.write(bytes, 0, count);
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	@SuppressLint("SimpleDateFormat")
	public static Date parseDate(String dateString, SimpleDateFormat myFormat)
			throws ParseException {

		// A string that does not match the format propagates as ParseException to the caller.
		return myFormat.parse(dateString);
	}

	public static String capitalizeFirstLetter(String original) {
		// An empty string is returned unchanged so that substring(0, 1) never runs on it.
		if (original.length() == 0)
			return original;
		return original.substring(0, 1).toUpperCase() + original.substring(1);
	}

}
