/*
 * Supplies list rows for Noticia items, each showing its title and description in the given
 * typeface and a thumbnail loaded through ImageLoader.DisplayImage. A row's background takes the
 * given color when the item's description equals the "departamentoSelected" value read from the
 * passed SharedPreferences, and white otherwise. That value is read again on every getView. Rows
 * are inflated only when no recycled view is given, and their views are cached in a ViewHolder
 * stored as the tag.
 */
package com.beltevex.juanorlando.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltevex.juanorlando.R;
import com.beltevex.juanorlando.model.Noticia;
import com.beltevex.juanorlando.parsers.ImageLoader;

import java.util.ArrayList;

public class NoticiasListAdapter extends BaseAdapter {

	public ImageLoader imageLoader;

	private LayoutInflater inflater = null;
	private ArrayList<Noticia> noticiasList;
	private ViewHolder holder;
	private Typeface typeface;
	private Activity activity;
	/**
	 * Read on each getView, so a changed department shows up as rows are rebound.
	 */
	private SharedPreferences settings;
	/**
	 * Color applied to rows whose description matches the selected department.
	 */
	private int backgroundColor;

	public NoticiasListAdapter(Activity act, ArrayList<Noticia> noticiasList,
			Typeface tf, SharedPreferences settings, int backgroundColor) {
		if(this.noticiasList != null){
			this.noticiasList.clear();
		}
		this.settings = settings;
		this.backgroundColor = backgroundColor;
		this.activity = act;
		this.noticiasList = noticiasList;
		this.typeface = tf;
		imageLoader = new ImageLoader(act.getApplicationContext());
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Equals the list's size at call time.
		return this.noticiasList.toArray().length;
	}

	@Override
	public Object getItem(int i) {
		// Returns the position, not the Noticia at that position.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;

		if (convertView == null) {

			view = inflater.inflate(R.layout.noticia_list_element, null);

			holder = new ViewHolder();

			holder.label = (TextView) view.findViewById(R.id.title);
			holder.image = (ImageView) view.findViewById((R.id.thumb));
			holder.description = (TextView) view
					.findViewById(R.id.descripcion);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.label.setText(noticiasList.get(position).getTitle());
		holder.label.setTypeface(this.typeface);
		holder.description.setText(noticiasList.get(position).getDescription());
		holder.description.setTypeface(this.typeface);
		
		// With no stored value the fallback is "No encontrado", so a row is highlighted only if
		// its description is exactly that text.
		String departamentoSelected = settings.getString("departamentoSelected",
				"No encontrado");
		
		// Looked up on every call rather than cached in the holder.
		RelativeLayout screen = (RelativeLayout) view
				.findViewById(R.id.pantallaHome);

		// Highlight items belonging to the selected department
		if(noticiasList.get(position).getDescription().equals(departamentoSelected)){
			screen.setBackgroundColor(this.backgroundColor);			
		}else{
			// White is set explicitly because a recycled row may still carry the highlight color.
			screen.setBackgroundColor(Color.WHITE);
		}
		// Called for every bind, so a recycled ImageView is given the new item's thumbnail.
		imageLoader.DisplayImage(noticiasList.get(position).getThumbnail(),
				holder.image);

		return view;
	}

	public static class ViewHolder {
		public TextView label;
		public ImageView image;
		public TextView description;
	}
}
