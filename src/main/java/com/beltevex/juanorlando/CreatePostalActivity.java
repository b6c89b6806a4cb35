/*
 * Builds a postcard image and offers it for sending. Two pagers let the user pick a photo, from
 * drawables named in a string array, and a message, from another array. The button composes the
 * current photo and message onto a scaled base card in a 688 by 418 bitmap. The card is written as
 * a JPEG to a fixed folder on external storage and attached to an ACTION_SEND intent shown through
 * a chooser. The adapters' current views are the only link between what the user sees and what
 * gets drawn.
 */
package com.beltevex.juanorlando;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beltevex.juanorlando.adapters.CustomPageAdapter;
import com.beltevex.juanorlando.adapters.CustomPageAdapterMensaje;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CreatePostalActivity extends Activity {
	private ViewPager pager;
	private Context context;
	/**
	 * Holds the last composed card; each press of the button replaces it.
	 */
	private Bitmap postalBM;
	private CustomPageAdapter pageAdapter;
	private CustomPageAdapterMensaje pageAdapterMensaje;

	/**
	 * Width in pixels of the white frame drawn on every side of the photo.
	 */
	private static final int PHOTO_WHITE_BORDER = 10;
	private static final int PHOTO_MAX_HEIGHT = 320;
	private static final int PHOTO_MAX_WIDTH = 385;
	private static final int FONT_SIZE = 18;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crear_postal);

		this.context = this;
		
		//set a tittle and a regular font
		TextView tittlePostal = (TextView)findViewById(R.id.tittleCalendarioDetail);
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/helveticaneue.ttf");
		tittlePostal.setTypeface(tf);
		

		//LOAD IMAGES
		ArrayList<Integer> drawableIds = new ArrayList<Integer>();
		String[] imagenesPostales = getResources().getStringArray(R.array.imagenes_postales);
		for (String s: imagenesPostales) {
			// getIdentifier resolves each array name to a drawable id at run time and returns 0
			// when no drawable has that name, so array entries must match drawable file names.
			int resId = getResources().getIdentifier("com.beltevex.juanorlando:drawable/"+s, null, null);
			drawableIds.add(resId);
		}
		pageAdapter = new CustomPageAdapter(context, drawableIds);
		pager = (ViewPager)findViewById(R.id.viewPagerId);
		pager.setAdapter(pageAdapter);

		//LOAD THE MESSAGES
		String[] frasesPostales = getResources().getStringArray(R.array.frases_postales);
		pageAdapterMensaje = new CustomPageAdapterMensaje(context, frasesPostales, Typeface.createFromAsset(this.getAssets(),"fonts/helveticaneue.ttf"), getWindowManager());
		// Reassigning the field leaves pager pointing at the message pager; the photo pager is
		// reached only through pageAdapter.
		pager = (ViewPager)findViewById(R.id.viewPagerIdText);
		pager.setAdapter(pageAdapterMensaje);

		//Button to create a postal
		Button btnCrearFoto = (Button)findViewById(R.id.btn_crear);
		btnCrearFoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				generatePostalWithImageAndText();
			}
		});
	}
	
	protected void generatePostalWithImageAndText() {
		Integer idImagenSelected = null;
		String textoSelected = "";
		//GET THE SELECTED MESSAGE
		View viewMensaje = pageAdapterMensaje.getmCurrentView();
		// Each child's text overwrites the previous one, so the last child wins; every child is
		// cast to TextView, so the page must hold only text views.
		for (int i= 0 ; i < ((ViewGroup)viewMensaje).getChildCount(); i++) {
			View nextChild = ((ViewGroup)viewMensaje).getChildAt(i);
			if (nextChild != null) { 
				textoSelected = ((TextView)nextChild).getText().toString();
			}
		}
		//GET THE SELECTED IMAGEN
		View view = pageAdapter.getmCurrentView();
		for (int i= 0 ; i < ((ViewGroup)view).getChildCount(); i++) {
			View nextChild = ((ViewGroup)view).getChildAt(i);
			if (nextChild != null) { 
				// The drawable id comes from the image view's tag, so the adapter must tag each
				// image with its resource id; a null tag fails at unboxing when the photo is
				// opened below.
				idImagenSelected = (Integer) ((ImageView)nextChild).getTag();
			}
		}
		//Scale the base postal to the postal size
		Bitmap baseBM = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gt_postal_base), 688, 418, true);
		
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), idImagenSelected);
		//read the bounds of the selected photo
		InputStream is = this.getResources().openRawResource(idImagenSelected.intValue());
		BitmapFactory.decodeStream(is, null, o);
		try { is.close(); } catch (IOException e) { e.printStackTrace(); }
		int photoFinalWidth2 = 375;
		int photoFinalHeigth2 = 310;
		//LOAD THE INITIAL PHOTO
		BitmapFactory.Options op = new BitmapFactory.Options();
		is = this.getResources().openRawResource(idImagenSelected.intValue());
		Bitmap bp = BitmapFactory.decodeStream(is, null, op);
		try { is.close(); } catch (IOException e) { e.printStackTrace(); }
		//Get the scale
		float scaleFinal2 = Math.min((float) photoFinalWidth2 / bp.getWidth(), (float) photoFinalHeigth2 / bp.getHeight());
		int newWidth2 = (int)(bp.getWidth() * scaleFinal2);
		int newHeight2 = (int)(bp.getHeight() * scaleFinal2);
		Bitmap photoBM = Bitmap.createScaledBitmap(bp, newWidth2, newHeight2, true);
		
		Bitmap postalBM = Bitmap.createBitmap(688, 418, Bitmap.Config.RGB_565);
		Canvas cnv = new Canvas(postalBM);
		cnv.drawBitmap(baseBM, 0, 0, null);
		int x = 46;
		int y = 107;
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		// The white rectangle reaches PHOTO_WHITE_BORDER past the photo on each side; for a 375 by
		// 250 photo at (46, 107) it spans (36, 97) to (431, 367).
		cnv.drawRect(new Rect(x - PHOTO_WHITE_BORDER, y - PHOTO_WHITE_BORDER, x + photoBM.getWidth() + PHOTO_WHITE_BORDER, y + photoBM.getHeight() +  PHOTO_WHITE_BORDER), paint);
		cnv.drawBitmap(photoBM, x, y, null);
		TextPaint mTextPaint = new TextPaint();
		//text size
		mTextPaint.setTextSize(FONT_SIZE);
		int resID = context.getResources().getIdentifier("com.beltevex.juanorlando:color/letra_postal" , null, null);
		mTextPaint.setColor(context.getResources().getColor(resID));
		mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setTypeface(Typeface.createFromAsset(this.getAssets(),"fonts/georgia.ttf"));
		// The text wraps at 688 - 480 = 208 pixels with 1.2 line spacing. The save/restore pair
		// keeps the translation to (450, 170) from shifting any later drawing.
		StaticLayout mTextLayout = new StaticLayout(textoSelected, mTextPaint, cnv.getWidth() - 480, Layout.Alignment.ALIGN_NORMAL, 1.2f, 1.0f, false);
		cnv.save();
		cnv.translate(450, 170);
		mTextLayout.draw(cnv);
		cnv.restore();
		
		this.postalBM = postalBM;
		
		//----------------------------- Code for send the postalBM by mail 
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,"Pablo Ramos te envía un email" );
		emailIntent.putExtra(Intent.EXTRA_TEXT,"Pablo Ramos te envía un email");
		File tmpFile;
		try {
			 tmpFile = new File(Environment.getExternalStorageDirectory().toString() + "/PabloRamos/cacheFile/Postal.jpg");
			 // Only the folder is created here; the FileOutputStream below creates or overwrites
			 // the file itself.
			 if (!tmpFile.exists()) {
				    File root = Environment.getExternalStorageDirectory();
				    File cacheDir = new File(root.getAbsolutePath() + "/PabloRamos/cacheFile");
			        cacheDir.mkdirs();
				}
			 if (tmpFile != null) {
			 FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/" + "PabloRamos/cacheFile/Postal.jpg");
			 // Quality 100 is the highest JPEG setting; the path never changes, so each card
			 // replaces the previous file.
			 postalBM.compress(Bitmap.CompressFormat.JPEG, 100, out);
			 out.flush();
			 out.close();
			 Uri uri = Uri.fromFile(tmpFile);
			 // The read grant lets the receiving mail app open the attached file URI.
			 emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			 emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
			 emailIntent.setType("text/plain");
			 // This second setType replaces the first, so the intent goes out as
			 // application/octet-stream.
			 emailIntent.setType("application/octet-stream");
				}
			 
		} catch (IOException e) {
			e.printStackTrace();
			// Without the written postal there is nothing to send.
			Toast.makeText(context, "No se pudo guardar la postal", Toast.LENGTH_LONG).show();
			return;
		}
		// The chooser is reached only when the file was written, because the catch above returns
		// first.
		startActivity(Intent.createChooser(emailIntent, "Enviar correo con..."));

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
			intent = new Intent(CreatePostalActivity.this,HomeActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_eventos:
			intent = new Intent(CreatePostalActivity.this,CalendarioActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_bio:
			intent = new Intent(CreatePostalActivity.this,BiographyActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_departamento:
			intent = new Intent(CreatePostalActivity.this,DepartamentoSelectActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_web:
			intent = new Intent(CreatePostalActivity.this,WebActivity.class);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
