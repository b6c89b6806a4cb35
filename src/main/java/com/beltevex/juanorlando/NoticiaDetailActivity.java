/*
 * Shows one news item whose feed URL arrives in the urlDetailNoticias extra. onCreate starts
 * loadingTask only when that extra is present. Its doInBackground parses the URL off the main
 * thread, and onPostExecute fills the title, thumbnail and WebView from the static noticiaDetail,
 * then dismisses the progress dialog. onDestroy cancels a running task, and going back destroys
 * the WebView.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltevex.juanorlando.model.Noticia;
import com.beltevex.juanorlando.parsers.ImageLoader;
import com.beltevex.juanorlando.parsers.RSSHandlerNoticiaDetail;
import com.beltevex.juanorlando.parsers.SAXHelper;

import java.net.MalformedURLException;

public class NoticiaDetailActivity extends Activity {

	/**
	 * Never assigned in this class; onPostExecute reads its title, thumbnail and content after the
	 * parse returns.
	 */
	public static Noticia noticiaDetail;	
	
	private ProgressDialog showProgress;
	
	private AsyncTask<String, Void, String> task;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.noticia_detail);
		// cambiar tipo de letra cabecera
		TextView tittleActualidad = (TextView)findViewById(R.id.tittleNoticiaDetail);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/helveticaneue.ttf");
		tittleActualidad.setTypeface(tf);
		
		
		//Obtenemos el url del objeto a mostrar
		Bundle extras = getIntent().getExtras();
		// Without the extra, no dialog or task is created, so both fields stay null and the screen
		// keeps its layout defaults.
		if(extras !=null && extras.containsKey("urlDetailNoticias"))	{
			showProgress = ProgressDialog.show(this, "", "Loading. Please wait...", true);
			task = new loadingTask().execute(extras.getString("urlDetailNoticias"));
		}
	
	}
	
	@Override
	protected void onDestroy() {
		// Una tarea aún en curso no debe tocar el diálogo de una actividad destruida
		if (task != null) {
			task.cancel(true);
			// The dialog is only ever created together with the task, so dismissing it under the
			// same null check never touches an unset field.
			showProgress.dismiss();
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
	    switch (item.getItemId()) {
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
	
	@Override
	public void onBackPressed()
	{
			super.onBackPressed();
			// Runs after the default back handling and releases the WebView's resources as the
			// activity closes.
			WebView wv = (WebView)findViewById(R.id.webView1);
			wv.destroy();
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
				sh = new SAXHelper(params[0], new RSSHandlerNoticiaDetail());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			sh.parseContent("");
			
			// onPostExecute does not use the returned string.
			return "";
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected void onPostExecute(String result) {
			
			//Cargar info general de la noticia
			//Titulo
			final TextView tittleNoticia = (TextView)findViewById(R.id.tittleNoticia);
			tittleNoticia.setText(noticiaDetail.getTitle());
			// cargar thumbanil
			final ImageView imageNoticia = (ImageView)findViewById(R.id.imageNoticia);		
			// Built with the application context rather than the activity.
			ImageLoader imageLoader = new ImageLoader(getApplicationContext());

			// DisplayImage function from ImageLoader Class
			imageLoader.DisplayImage(noticiaDetail.getThumbnail(), imageNoticia);
			
			
			//Contenido
			String html = noticiaDetail.getContent();
			
			// These settings are applied before loading, because they govern how the loaded page
			// is handled.
			WebView wv = (WebView)findViewById(R.id.webView1);
			wv.getSettings().setPluginsEnabled(true);
			wv.getSettings().setJavaScriptEnabled(true);
			wv.getSettings().setAllowFileAccess(true);
			// The item's content is wrapped in a minimal html and body document; with a null base
			// URL, relative links in the content have nothing to resolve against.
			wv.loadDataWithBaseURL(null, "<html><body>"+html+"</body></html>","text/html", "utf-8", null);
			
			showProgress.dismiss();
			
		}

	}
	
}
