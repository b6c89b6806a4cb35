/*
 * Lets the user pick one department from a string-array list and remembers the choice. Each tap
 * stores the name as text in the private preferences file under "departamentoSelected". On the
 * next opening, the stored name is looked up in the array to check the matching row again. The
 * match is by text, so renaming an entry in the array makes the screen fall back to the first row.
 */
package com.beltevex.juanorlando;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class DepartamentoSelectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.departamento_select);

		TextView tittleDepartamento = (TextView)findViewById(R.id.tittleDepartamento);
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/helveticaneue.ttf");
		tittleDepartamento.setTypeface(tf);

		//Load the list
		String[] departamentosForListView = getResources().getStringArray(R.array.departamentos_array);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_check_white, departamentosForListView);
		ListView listDepartamentos = (ListView)findViewById(R.id.listadoDepartamentos);
		listDepartamentos.setAdapter(adapter);
		// Single-choice mode keeps one checked row, so checking a row clears the earlier check.
		listDepartamentos.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		//Select the Departamento previously selected 
		SharedPreferences settings = getSharedPreferences("PreferencesFile", MODE_PRIVATE);
		String departamentoSelected = settings.getString("departamentoSelected", "");
		List<String> list = Arrays.asList(departamentosForListView);
		// The first row is checked whenever the stored name matches no array entry; that check is
		// only on screen and is not saved until the user taps a row.
		int index = (list.indexOf(departamentoSelected));
		if (index == -1)
			listDepartamentos.setItemChecked(0, true);
		else
			listDepartamentos.setItemChecked(index, true);


		//Add the listener to checkbox list
		listDepartamentos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				String departamentoSelected = (String) adapterView.getAdapter().getItem(position);	
				//Store in SharedPreferences: the Departamento selected 
				SharedPreferences settings = getSharedPreferences("PreferencesFile", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				// The item text is saved rather than its position, so reordering the array keeps
				// the same department restored.
				editor.putString("departamentoSelected", departamentoSelected);
				// commit writes the preference synchronously before returning.
				editor.commit();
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
		Intent intent;
		// Each entry except this screen's own starts the chosen activity; unknown ids go to the
		// base class.
		switch (item.getItemId()) {
		case R.id.menu_noticias:
			intent = new Intent(DepartamentoSelectActivity.this,HomeActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_eventos:
			intent = new Intent(DepartamentoSelectActivity.this,CalendarioActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_bio:
			intent = new Intent(DepartamentoSelectActivity.this,BiographyActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_postales:
			intent = new Intent(DepartamentoSelectActivity.this,CreatePostalActivity.class);
			startActivity(intent);
			return true;
		case R.id.menu_web:
			intent = new Intent(DepartamentoSelectActivity.this,WebActivity.class);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
