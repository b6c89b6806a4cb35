/*
 * Each DisplayImage call records the url as the view's latest request, shows the stub and starts
 * an AsyncTask. Its background step, getBitmap, fills the cache file on first use and decodes it.
 * The main-thread step sets the bitmap only if decoding worked.
 */
package com.beltevex.juanorlando.parsers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.beltevex.juanorlando.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows remote images in ImageViews: the stub drawable at once, the image when it has been
 * loaded in the background. Each image is kept as a file in the app's cache directory.
 */
public class ImageLoader {

	private File cacheDir;
	// The last url asked for each view, so a recycled row does not get an older row's image.
	private Map<ImageView, String> imageViews = new WeakHashMap<ImageView, String>();

	public ImageLoader(Context context) {
		this.cacheDir = context.getCacheDir();
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageViews.put(imageView, url);
		imageView.setImageResource(R.drawable.stub);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				return getBitmap(url);
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// Example: a recycled row asks for A, then B; if A's task ends last, the map holds
				// B, so A's bitmap is dropped.
				if (bitmap != null && url.equals(imageViews.get(imageView))) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}

	private Bitmap getBitmap(String url) {
		// The file name is the url's hashCode in decimal, so the same url finds the same file on a
		// later call and skips the download.
		File f = new File(cacheDir, String.valueOf(url.hashCode()));
		try {
			if (!f.exists()) {
				InputStream is = new URL(url).openStream();
				OutputStream os = new FileOutputStream(f);
				Utils.CopyStream(is, os);
				os.close();
				is.close();
			}
			return BitmapFactory.decodeFile(f.getPath());
		} catch (Exception e) {
			e.printStackTrace();
			// A copy cut short must not stay cached as if it were the whole image.
			f.delete();
			return null;
		}
	}
}
