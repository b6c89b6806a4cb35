/*
 * Shows one event in detail. onCreate reads the event URL passed by the list screen, shows a
 * progress dialog and parses that address in a background task. onPostExecute then fills the
 * title, HTML body, location, day and month from the static calendarioDetail field. If the intent
 * lacks the extra, no task or dialog is created and the screen keeps its layout text.
 */
package com.beltevex.juanorlando;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.beltevex.juanorlando.model.Calendario;
import com.beltevex.juanorlando.parsers.MyTagHandler;
import com.beltevex.juanorlando.parsers.RSSHandlerCalendarioDetail;
import com.beltevex.juanorlando.parsers.SAXHelper;
import com.beltevex.juanorlando.parsers.Utils;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarioDetailActivity extends Activity {

	private ProgressDialog showProgress;
	private AsyncTask<String, Void, String> task;
	/**
	 * Static so the parsing step can hand its result to this screen; onPostExecute reads it
	 * without a null check, so it must be set by the time parsing ends.
	 */
	public static Calendario calendarioDetail;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendario_detail);

		//set a tittle and a regular font
		TextView tittleCalendarioDetail = (TextView)findViewById(R.id.tittleCalendarioDetail);
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/helveticaneue.ttf");
		tittleCalendarioDetail.setTypeface(tf);
		Bundle extras = getIntent().getExtras(); 
		if (extras != null) { 
			if (extras.containsKey("urlDetailCalendario")) {
				//starts a asynctask to get the information for the list
				this.showProgress = ProgressDialog.show(this, "", "Loading. Please wait...", true);
				// The list screen writes this same key, so renaming it on only one side breaks the
				// hand-off.
				task = new loadingTask().execute(extras.getString("urlDetailCalendario"));
			}
		}
	}


	@Override
	protected void onDestroy() {
		// A task still running must not touch the dialog of a destroyed screen.
		if (task != null) {
			task.cancel(true);
			this.showProgress.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		Intent intent;
		switch (item.getItemId()) {
		case R.id.menu_eventos:
			intent = new Intent(CalendarioDetailActivity.this,CalendarioActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_noticias:
			intent = new Intent(CalendarioDetailActivity.this,HomeActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_bio:
			intent = new Intent(CalendarioDetailActivity.this,BiographyActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_departamento:
			intent = new Intent(CalendarioDetailActivity.this,DepartamentoSelectActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_postales:
			intent = new Intent(CalendarioDetailActivity.this,CreatePostalActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_web:
			intent = new Intent(CalendarioDetailActivity.this,WebActivity.class);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	class loadingTask extends AsyncTask<String, Void, String> {

		protected String doInBackground(String... urls) {
			SAXHelper sh = null;
			try {
				sh = new SAXHelper(urls[0], new RSSHandlerCalendarioDetail());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			sh.parseContent("");
			return "";
		}

		@Override
		protected void onPostExecute(String result) {

			//set the Tittle
			TextView tittleCalendario = (TextView)findViewById(R.id.tittleCalendario);
			tittleCalendario.setText(calendarioDetail.getTitle());

			//Fill the content
			TextView textCalendario = (TextView)findViewById(R.id.textCalendario);
			// MyTagHandler receives the tags that Html.fromHtml does not handle itself.
			textCalendario.setText(Html.fromHtml(calendarioDetail.getContent(), null, new MyTagHandler()));

			//set the location
			TextView location = (TextView)findViewById(R.id.location);
			location.setText(calendarioDetail.getLocation());

			//Set day and month
			TextView dia = (TextView)findViewById(R.id.dia);
			TextView mes = (TextView)findViewById(R.id.mes);
			try {
				// pubDate must match yyyy-MM-dd HH:mm. On a parse failure the catch below leaves
				// day and month at their layout text, while the other fields are already filled
				// and the dialog still closes.
				Date dateFormated = Utils.parseDate(calendarioDetail.getPubDate(),new SimpleDateFormat("yyyy-MM-dd HH:mm"));
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(dateFormated);
				// Concatenating with an empty string turns the int into unpadded text, so day 7
				// shows as "7", not "07".
				dia.setText(""+calendar.get(Calendar.DAY_OF_MONTH));
				// MMM gives the abbreviated month name in the device's default locale, which then
				// passes through Utils.capitalizeFirstLetter.
				SimpleDateFormat dateFormat = new SimpleDateFormat("MMM",Locale.getDefault());
				mes.setText(Utils.capitalizeFirstLetter(dateFormat.format(dateFormated)));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			CalendarioDetailActivity.this.showProgress.dismiss(); 
		}
	}
}
