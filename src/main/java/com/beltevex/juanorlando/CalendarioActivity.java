/*
 * Shows a list of events fetched from a feed. onCreate resets the static event list, shows a
 * blocking progress dialog and starts a background task that parses the feed address. When that
 * task finishes, it binds an adapter over the static list and closes the dialog. Tapping a row
 * passes that event's URL to the detail screen. Because the list and the list view are static, the
 * task reaches them through the class rather than through the activity instance.
 */
package com.beltevex.juanorlando;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltevex.juanorlando.adapters.CalendarioListAdapter;
import com.beltevex.juanorlando.model.Calendario;
import com.beltevex.juanorlando.parsers.RSSHandlerCalendario;
import com.beltevex.juanorlando.parsers.SAXHelper;

import java.net.MalformedURLException;
import java.util.ArrayList;

public class CalendarioActivity extends Activity {
	/**
	 * Static so the parsing step and the adapter can share one list; every onCreate replaces it
	 * with a new empty list.
	 */
	public static ArrayList<Calendario> calendarioList;
	public static ListView listCalendario;
	public ProgressDialog showProgress;
	private AsyncTask<String, Void, String> task;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendario);

		//set a tittle and a regular font
		TextView tittleCalendario = (TextView)findViewById(R.id.tittleCalendario);
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/helveticaneue.ttf");
		tittleCalendario.setTypeface(tf);

		//starts a asynctask to get the information for the list
		calendarioList = new ArrayList<Calendario>();
		listCalendario = (ListView)findViewById(R.id.listEventos);
		// The dialog is indeterminate, since the last argument is true, and is closed either in
		// onPostExecute or in onDestroy.
		this.showProgress = ProgressDialog.show(this, "", "Loading. Please wait...", true);
		String urlCalendario = "http://www.candidato.example/rss-eventos/";
		task = new loadingTask().execute(urlCalendario);

		//add a listener to item click
		listCalendario.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
				//load the detail of this calendar line
				Intent intent = new Intent(CalendarioActivity.this, CalendarioDetailActivity.class);
				// The row position indexes straight into calendarioList, which lines up only while
				// the adapter wraps this same list.
				intent.putExtra("urlDetailCalendario", calendarioList.get(position).getURL());
				startActivity(intent);
		    }
		});
		
	}

	@Override
	protected void onDestroy() {
		// A task still running must not touch the dialog or the list of a destroyed screen.
		task.cancel(true);
		this.showProgress.dismiss();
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
		case R.id.menu_noticias:
			intent = new Intent(CalendarioActivity.this,HomeActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_bio:
			intent = new Intent(CalendarioActivity.this,BiographyActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_departamento:
			intent = new Intent(CalendarioActivity.this,DepartamentoSelectActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_postales:
			intent = new Intent(CalendarioActivity.this,CreatePostalActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_web:
			intent = new Intent(CalendarioActivity.this,WebActivity.class);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	class loadingTask extends AsyncTask<String, Void, String> {

		/**
		 * Runs off the main thread; the returned string is always empty and onPostExecute ignores
		 * it, so results reach the screen only through the static list.
		 */
		protected String doInBackground(String... urls) {
			SAXHelper sh = null;
			try {
				sh = new SAXHelper(urls[0], new RSSHandlerCalendario());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			sh.parseContent("");
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the main thread after parsing, so touching the view is allowed here; the
			// adapter wraps the static list as it stands at this moment.
			CalendarioActivity.listCalendario.setAdapter(new CalendarioListAdapter(CalendarioActivity.this,
					CalendarioActivity.calendarioList));
			CalendarioActivity.this.showProgress.dismiss(); 
		}
	}
}
