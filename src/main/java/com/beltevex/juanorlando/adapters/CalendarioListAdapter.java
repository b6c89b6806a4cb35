/*
 * Supplies list rows for a list of Calendario events. Each row shows the event's title and
 * description, plus the day of month and the capitalized month name taken from its pubDate string.
 * getView inflates a row only when no recycled view is given, caches its TextViews in a ViewHolder
 * stored as the view's tag, and otherwise reuses that holder. The list passed in is kept by
 * reference, so getCount reads its current size on each call.
 */
package com.beltevex.juanorlando.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.beltevex.juanorlando.R;
import com.beltevex.juanorlando.model.Calendario;
import com.beltevex.juanorlando.parsers.ImageLoader;
import com.beltevex.juanorlando.parsers.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarioListAdapter extends BaseAdapter implements ListAdapter {

	public ImageLoader imageLoader;

	private LayoutInflater inflater = null;
	private ArrayList<Calendario> calendarioList;
	/**
	 * Shared across calls and overwritten at the start of every getView, so it only refers to the
	 * row currently being bound.
	 */
	private ViewHolder holder;

	public CalendarioListAdapter(Activity act,
			ArrayList<Calendario> calendarioList) {
		this.calendarioList = calendarioList;
		imageLoader = new ImageLoader(act.getApplicationContext());
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// Copies the list to an array just to count it, so the result equals the list's size at
		// call time.
		return this.calendarioList.toArray().length;
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself, not the Calendario at it; callers needing the event must
		// index the list.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;

		if (convertView == null) {

			view = inflater.inflate(R.layout.calendario_list_element, null);
			holder = new ViewHolder();

			holder.title = (TextView) view.findViewById(R.id.titleEvento);
			holder.departamento = (TextView) view
					.findViewById(R.id.departamento);
			holder.dia = (TextView) view.findViewById(R.id.dia);
			holder.mes = (TextView) view.findViewById(R.id.mes);

			view.setTag(holder);
		} else {
			// A recycled view carries the holder that was attached when it was first inflated.
			holder = (ViewHolder) view.getTag();
		}

		holder.title.setText(calendarioList.get(position).getTitle());
		holder.departamento.setText(calendarioList.get(position)
				.getDescription());
		Date fech = null;
		try {
			// Parsing starts at the beginning of the string and may ignore trailing text, but text
			// that does not begin as year-month-day hour:minute throws ParseException.
			SimpleDateFormat myFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
			fech = Utils.parseDate(calendarioList.get(position).getPubDate(),
					myFormat);

			Calendar cal = Calendar.getInstance();
			cal.setTime(fech);

			// DAY_OF_MONTH is 1-based and is shown without a leading zero, so the first day shows
			// "1".
			holder.dia.setText(cal.get(Calendar.DAY_OF_MONTH) + "");
			SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM",
					Locale.getDefault());
			// The month name follows the device's default locale and may be lowercase, so only its
			// first letter is uppercased.
			holder.mes.setText(Utils.capitalizeFirstLetter(dateFormat
					.format(fech)));

		} catch (ParseException e) {
			// A ParseException is logged and the day and month are cleared, so a recycled row does
			// not keep the previous event's date. Title and description are already set by this
			// point.
			e.printStackTrace();
			holder.dia.setText("");
			holder.mes.setText("");
		}

		return view;
	}

	/**
	 * Caches the row's four TextViews so findViewById runs only once per inflated row.
	 */
	public static class ViewHolder {
		public TextView title;
		public TextView departamento;
		public TextView dia;
		public TextView mes;
	}
}
