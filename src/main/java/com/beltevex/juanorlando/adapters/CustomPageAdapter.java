/*
 * Supplies a pager with one page per id in drawableIds, in list order: instantiateItem wraps an
 * ImageView of that drawable in a FrameLayout, adds the page to the container and returns the page
 * itself as its key. destroyItem removes that same page, and setPrimaryItem records the page the
 * pager shows so getmCurrentView can hand it out.
 */
package com.beltevex.juanorlando.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pages through the postal photos: each page is a ViewGroup holding an ImageView of one drawable,
 * tagged with its Integer id.
 */
public class CustomPageAdapter extends PagerAdapter {

	private Context context;
	private ArrayList<Integer> drawableIds;
	private View mCurrentView;

	public CustomPageAdapter(Context context, ArrayList<Integer> drawableIds) {
		this.context = context;
		this.drawableIds = drawableIds;
	}

	@Override
	public int getCount() {
		return drawableIds.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		FrameLayout page = new FrameLayout(context);
		ImageView image = new ImageView(context);
		image.setImageResource(drawableIds.get(position));
		// The tag holds the same id as the image, so code given only the shown page can read which
		// drawable it is.
		image.setTag(drawableIds.get(position));
		page.addView(image);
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
