/*
 * Offers one button that opens a fixed website in an external app, together with the shared
 * options menu.
 */
package com.beltevex.juanorlando;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class WebActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
		//Boton Acceder
		Button acceder = (Button)findViewById(R.id.btn_acceder);
		acceder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http Uri hands the page to whatever app handles web links
				// instead of loading it inside this one.
				Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "http://www.campaign.example" ) );
		        startActivity( browse );
			}
		});
		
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
	    	// Unlike the news screens, this menu has a case for menu_noticias, which starts
	    	// HomeActivity and so reloads the news list; menu_web has no case and falls to the
	    	// default.
	    	case R.id.menu_noticias:
	    		Intent intent6 =  new Intent(this,HomeActivity.class);
	    		startActivity(intent6);
	            return true;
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
	        // Unhandled items go to the Activity's default handling.
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

}
