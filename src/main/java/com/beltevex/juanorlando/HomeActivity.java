/*
 * Shows a news list that is loaded in the background, and links to the app's other screens.
 * onCreate sets the header font, shows a blocking progress dialog and starts loadingTask. Its
 * doInBackground parses the feed off the main thread, and onPostExecute then binds a
 * NoticiasListAdapter over the static noticiasList and dismisses the dialog. Tapping a row opens
 * NoticiaDetailActivity with that item's URL. onDestroy cancels the task so it cannot reach a
 * destroyed activity.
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

import com.beltevex.juanorlando.adapters.NoticiasListAdapter;
import com.beltevex.juanorlando.model.Noticia;
import com.beltevex.juanorlando.parsers.RSSHandlerNoticias;
import com.beltevex.juanorlando.parsers.SAXHelper;

import java.net.MalformedURLException;
import java.util.ArrayList;

public class HomeActivity extends Activity {
	
	//Noticias del listado
	public static ArrayList<Noticia> noticiasList = new ArrayList<Noticia>();
	
	/**
	 * Name of the private SharedPreferences file that onPostExecute hands to the list adapter.
	 */
	public static final String PREFS_NAME = "PreferencesFile";
	
	/**
	 * Static and reassigned on every onCreate, so onPostExecute binds to the list of the most
	 * recently created activity.
	 */
	public static ListView listNoticias;
	
	public ProgressDialog showProgress;
	
	/**
	 * Kept so onDestroy can cancel the load; once cancelled, AsyncTask calls onCancelled instead
	 * of onPostExecute.
	 */
	private AsyncTask<String, Void, String> task;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// setear vista
		setContentView(R.layout.home);
		
		// cambiar tipo de letra cabecera
		TextView tittleActualidad = (TextView)findViewById(R.id.tittleActualidad);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/helveticaneue.ttf");
		tittleActualidad.setTypeface(tf);
		
		
		//Obtenemos la lista de noticias
		noticiasList = new ArrayList<Noticia>();
		listNoticias = (ListView)findViewById(R.id.listNoticias);
		
		// Indeterminate dialog with an empty title; it stays up until onPostExecute or onDestroy
		// dismisses it.
		showProgress = ProgressDialog.show(this, "", "Loading. Please wait...", true);
		
		//Cargamos las noticias en segundo plano; el adaptador se asigna al terminar
		task = new loadingTask().execute("http://www.campaign.example/rss-noticias/");
		
		//Vamos al detalle de la noticia
		listNoticias.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				Intent intent = new Intent(HomeActivity.this, NoticiaDetailActivity.class);
				// The click position is used directly as an index into noticiasList, which lines
				// up because the adapter is built over that same list.
				intent.putExtra("urlDetailNoticias", noticiasList.get(position).getUrl());
				startActivity(intent);
				
			}
		});
		
	}
	
	@Override
	protected void onDestroy() {
		// Una tarea aún en curso no debe tocar el diálogo ni el listado de una actividad destruida
		task.cancel(true);
		showProgress.dismiss();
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
	    switch (item.getItemId()) {
	    	// Each case starts its activity and reports the item as handled; menu_noticias has no
	    	// case here, so it reaches the default.
	    	case R.id.menu_eventos:
	    		Intent intent =  new Intent(this,CalendarioActivity.class);
	            startActivity(intent);
	            return true;
	    	case R.id.menu_bio:
	    		Intent intent2 =  new Intent(this,BiographyActivity.class);
	            startActivity(intent2);
	            return true;
	    	case R.id.menu_postales:
	    		Intent intent3 =  new Intent(this,CreatePostalActivity.class);
	            startActivity(intent3);
	            return true;
	    	case R.id.menu_departamento:
	    		Intent intent4 =  new Intent(this,DepartamentoSelectActivity.class);
	            startActivity(intent4);
	            return true;
	    	case R.id.menu_web:
	    		Intent intent5 =  new Intent(this,WebActivity.class);
	    		startActivity(intent5);
	    		return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	
	// parsear html AsyncTask
	class loadingTask extends AsyncTask<String, Void, String> {

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected String doInBackground(String... params) {

			// parsear y extraer datos
			SAXHelper sh = null;
			try { 
				sh = new SAXHelper(params[0], new RSSHandlerNoticias());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			// Nothing in this class adds to noticiasList; the adapter in onPostExecute shows
			// whatever the list holds once this call returns.
			sh.parseContent("");
			
			// onPostExecute does not read the returned string.
			return "";
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected void onPostExecute(String result) {
			
			//Asignamos al listado el adaptador, ya en el thread principal
        	int resID = getResources().getIdentifier("com.beltevex.juanorlando:color/noticia_destacada", null, null);
        	// The highlight colour is looked up at runtime by its qualified resource name, then
        	// passed to the adapter with the font and preferences.
        	listNoticias.setAdapter(new NoticiasListAdapter(HomeActivity.this, noticiasList, Typeface.createFromAsset(getAssets(), "fonts/helveticaneue.ttf"), getSharedPreferences(PREFS_NAME, MODE_PRIVATE), HomeActivity.this.getResources().getColor(resID)));
			
        	showProgress.dismiss();
		}

	}
	
	
}
