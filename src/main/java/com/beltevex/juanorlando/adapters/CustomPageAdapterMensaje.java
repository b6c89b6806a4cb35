/*
 * Supplies a pager with one text page per string in mensajes, in array order: each page is a
 * FrameLayout around a TextView, built when the pager asks for it, added to the container and used
 * as its own key. destroyItem removes the page again, and setPrimaryItem records the page shown
 * for getmCurrentView.
 */
package com.beltevex.juanorlando.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pages through the postal messages: each page is a ViewGroup holding a TextView in the given
 * typeface, as wide as the window.
 */
public class CustomPageAdapterMensaje extends PagerAdapter {

	private Context context;
	private String[] mensajes;
	private Typeface typeface;
	private WindowManager windowManager;
	private View mCurrentView;

	public CustomPageAdapterMensaje(Context context, String[] mensajes, Typeface tf,
			WindowManager windowManager) {
		this.context = context;
		this.mensajes = mensajes;
		this.typeface = tf;
		this.windowManager = windowManager;
	}

	@Override
	public int getCount() {
		return mensajes.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		FrameLayout page = new FrameLayout(context);
		TextView text = new TextView(context);
		text.setText(mensajes[position]);
		// All pages share the one Typeface given to the constructor.
		text.setTypeface(typeface);
		// The width is the display's width in pixels, read when the page is built, so a long
		// message wraps at the screen edge rather than widening the page.
		text.setWidth(windowManager.getDefaultDisplay().getWidth());
		page.addView(text);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		mCurrentView = (View) object;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/** The page now shown. */
	public View getmCurrentView() {
		return mCurrentView;
	}
}
