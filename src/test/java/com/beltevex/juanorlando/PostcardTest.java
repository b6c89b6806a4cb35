/*
 * Creates a postcard from the third photo and the second message, then checks the written JPEG's
 * size, its sampled colours, and the share chooser that offers it.
 */
package com.beltevex.juanorlando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class PostcardTest extends ScreenTestBase {

	@Test
	public void createWritesPostcardOfChosenPhotoAndOffersItToSend() {
		CreatePostalActivity postal = Robolectric.buildActivity(CreatePostalActivity.class).setup().get();
		// Lets the screen's own startup tasks finish before the pages are changed.
		runTasks();
		((ViewPager) postal.findViewById(R.id.viewPagerId)).setCurrentItem(2, false);
		((ViewPager) postal.findViewById(R.id.viewPagerIdText)).setCurrentItem(1, false);
		runTasks();
		postal.findViewById(R.id.btn_crear).performClick();

		File file = new File(Environment.getExternalStorageDirectory(), "PabloRamos/cacheFile/Postal.jpg");
		Bitmap written = BitmapFactory.decodeFile(file.getPath());
		assertEquals(688, written.getWidth());
		assertEquals(418, written.getHeight());
		// imagen3, the third photo, is blue; the frame around it is white
		int photo = written.getPixel(200, 200);
		// Point (200, 200) lies inside the photo and (40, 200) in the frame; JPEG shifts colours
		// slightly, so the checks use ranges, not exact values.
		assertTrue(Color.blue(photo) > 170 && Color.red(photo) < 60);
		assertTrue(Color.red(written.getPixel(40, 200)) > 240);

		// The chooser wraps an ACTION_SEND whose stream is the same file's Uri, so the test
		// unwraps it from EXTRA_INTENT.
		Intent chooser = shadowOf(postal).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
