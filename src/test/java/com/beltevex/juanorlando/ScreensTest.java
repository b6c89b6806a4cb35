/*
 * Tests the screens that need no feed: the biography text and its video link, the department
 * picker saving and restoring its choice in preferences, the web button, and a table-driven check
 * of every screen's options menu.
 */
package com.beltevex.juanorlando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

public class ScreensTest extends ScreenTestBase {

	@Test
	public void bioShowsHtmlTextAndImageOpensVideo() {
		BiographyActivity bio = Robolectric.buildActivity(BiographyActivity.class).setup().get();
		String text = ((TextView) bio.findViewById(R.id.textBio)).getText().toString();
		assertTrue(text.startsWith("Biografía\n\nNació y creció"));
		bio.findViewById(R.id.imagenBio).performClick();
		// The image click starts a view intent for a fixed video address.
		Intent video = shadowOf(bio).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("http://www.youtube.com/watch?v=FAft0Pmp0_s", video.getDataString());
	}

	private ListView openDepartamentos() {
		Activity select = Robolectric.buildActivity(DepartamentoSelectActivity.class).setup().get();
		return (ListView) select.findViewById(R.id.listadoDepartamentos);
	}

	@Test
	public void departmentTapIsSavedAndCheckedNextTime() {
		ListView list = openDepartamentos();
		assertEquals(4, list.getAdapter().getCount());
		// With no saved choice, position 0 starts checked.
		assertEquals(0, list.getCheckedItemPosition());
		list.performItemClick(null, 2, 2);
		// Tapping position 2 stores Sur under departamentoSelected, in the same preferences file
		// HomeActivity names.
		assertEquals("Sur", list.getContext().getSharedPreferences(HomeActivity.PREFS_NAME, Context.MODE_PRIVATE)
				.getString("departamentoSelected", null));
		// A fresh screen reads the stored Sur back and checks position 2.
		assertEquals(2, openDepartamentos().getCheckedItemPosition());
	}

	@Test
	public void webButtonOpensCampaignSite() {
		WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
		web.findViewById(R.id.btn_acceder).performClick();
		Intent browse = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://www.campaign.example", browse.getDataString());
	}

	@Test
	public void eachScreensMenuStartsTheScreensItsSwitchNames() {
		int[] items = { R.id.menu_noticias, R.id.menu_eventos, R.id.menu_bio, R.id.menu_postales,
				R.id.menu_departamento, R.id.menu_web };
		Class<?> home = HomeActivity.class, eventos = CalendarioActivity.class, bio = BiographyActivity.class,
				postales = CreatePostalActivity.class, departamento = DepartamentoSelectActivity.class, web = WebActivity.class;
		// per screen, the screen each item starts, in the order of items; null where its switch has no case
		Object[][] expected = {
				{ HomeActivity.class, null, eventos, bio, postales, departamento, web },
				{ NoticiaDetailActivity.class, null, eventos, bio, postales, departamento, web },
				{ CalendarioActivity.class, home, null, bio, postales, departamento, web },
				{ CalendarioDetailActivity.class, home, eventos, bio, postales, departamento, web },
				{ BiographyActivity.class, home, eventos, null, postales, departamento, web },
				{ CreatePostalActivity.class, home, eventos, bio, null, departamento, web },
				{ DepartamentoSelectActivity.class, home, eventos, bio, postales, null, web },
				{ WebActivity.class, home, eventos, bio, postales, departamento, null } };
		// Example: in the CalendarioDetailActivity row, item 1 is menu_eventos and screen[2] is
		// eventos, so that click must start CalendarioActivity; the CalendarioActivity row has
		// null there, so the same click must start nothing.
		for (Object[] screen : expected) {
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
			Menu menu = new RoboMenu(activity);
			// onCreateOptionsMenu must fill the RoboMenu and return true; the title checks next
			// show that each item exists.
			assertTrue(activity.onCreateOptionsMenu(menu));
			for (int i = 0; i < items.length; i++) {
				assertNotNull(menu.findItem(items[i]).getTitle());
				// clickMenuItem hands the item to the activity as a selection.
				shadowOf(activity).clickMenuItem(items[i]);
				// Taking the next started intent also removes it, so each item sees only what its
				// own click started, and null means that click started nothing.
				Intent started = shadowOf(activity).getNextStartedActivity();
				// Names the screen and item index, so a failure says which cell of the table
				// broke.
				String message = screen[0] + " item " + i;
				if (screen[i + 1] == null) {
					assertNull(message, started);
				} else {
					assertEquals(message, ((Class<?>) screen[i + 1]).getName(), started.getComponent().getClassName());
				}
			}
		}
	}
}
