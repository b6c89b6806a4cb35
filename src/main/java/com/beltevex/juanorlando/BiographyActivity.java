/*
 * Shows the biography screen: it gives the title a bundled font, renders the biography from an
 * HTML string resource, makes the image open a fixed video address, and offers the shared options
 * menu for moving to the other screens.
 */
package com.beltevex.juanorlando;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BiographyActivity extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.biografia);

		TextView tittleBiografia = (TextView)findViewById(R.id.tittleBiografia);
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/helveticaneue.ttf");
		tittleBiografia.setTypeface(tf);
		
		ImageView imagenVideo = (ImageView)findViewById(R.id.imagenBio);
		imagenVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http URI hands the address to whichever installed app claims
				// it, and this screen stays underneath.
				Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=FAft0Pmp0_s"));
				startActivity(webIntent);
			}
		});

		
		TextView textBio = (TextView)findViewById(R.id.textBio);
		// Html.fromHtml turns tags in the resource into styled spans, so markup shows as
		// formatting instead of literal text.
		textBio.setText(Html.fromHtml(getString(R.string.bio)));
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
		// Every entry except this screen's own starts a new activity on top of this one; an
		// unlisted id goes to the base class.
		switch (item.getItemId()) {
		case R.id.menu_noticias:
			intent = new Intent(BiographyActivity.this,HomeActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_eventos:
			intent = new Intent(BiographyActivity.this,CalendarioActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_departamento:
			intent = new Intent(BiographyActivity.this,DepartamentoSelectActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_postales:
			intent = new Intent(BiographyActivity.this,CreatePostalActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_web:
			intent = new Intent(BiographyActivity.this,WebActivity.class);
			startActivity(intent);
			return true;
			
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
}
