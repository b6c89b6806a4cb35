/*
 * Drives the event list and detail screens against the feeds FeedServer returns. Each helper
 * builds an activity through its lifecycle, then runTasks lets its feed load finish before any
 * view is read. The tests cover the list rows, recreation during loading, the tap that opens a
 * detail screen, a detail screen started without a url, and a detail feed whose pubDate cannot be
 * parsed.
 */
package com.beltevex.juanorlando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beltevex.juanorlando.parsers.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class EventsTest extends ScreenTestBase {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private CalendarioDetailActivity openDetail(String url) {
		Intent intent = new Intent().putExtra("urlDetailCalendario", url);
		CalendarioDetailActivity detail = Robolectric.buildActivity(CalendarioDetailActivity.class, intent).setup().get();
		// Without this the load stays queued on the paused executor and the views are still empty.
		runTasks();
		return detail;
	}

	private ListView openEvents() {
		CalendarioActivity calendario = Robolectric.buildActivity(CalendarioActivity.class).setup().get();
		runTasks();
		return (ListView) calendario.findViewById(R.id.listEventos);
	}

	@Test
	public void listShowsEachEventWithDayAndMonth() {
		ListView list = openEvents();
		assertEquals(2, list.getAdapter().getCount());
		// A null convertView makes the adapter build a fresh row; position 1 is the second event
		// in the feed.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Foro de empleo", text(row, R.id.titleEvento));
		assertEquals("Costa", text(row, R.id.departamento));
		assertEquals("15", text(row, R.id.dia));
		assertEquals("November", text(row, R.id.mes));
	}

	@Test
	public void recreatedWhileLoadingListsEachEventOnce() {
		ActivityController<CalendarioActivity> controller = Robolectric.buildActivity(CalendarioActivity.class).setup();
		// Recreating while the first load is still queued, then running every task, must still
		// give two rows rather than a doubled list.
		controller.recreate();
		runTasks();
		assertEquals(2, ((ListView) controller.get().findViewById(R.id.listEventos)).getAdapter().getCount());
	}

	@Test
	public void tapOpensDetailOfThatEvent() {
		ListView list = openEvents();
		list.performItemClick(null, 0, 0);
		// getNextStartedActivity returns the intent the tap asked to start without running it, so
		// the test builds the detail screen itself from the intent's extra.
		Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(CalendarioDetailActivity.class.getName(), intent.getComponent().getClassName());
		CalendarioDetailActivity detail = openDetail(intent.getStringExtra("urlDetailCalendario"));
		assertEquals("Mitin en la plaza", text(detail, R.id.tittleCalendario));
		// MyTagHandler ends the line of each unknown tag, here the table's cells
		assertTrue(text(detail, R.id.textCalendario).contains("Gran mitin de cierre.\n\nMúsica\nDiscursos"));
		assertEquals("Plaza Mayor", text(detail, R.id.location));
		assertEquals("7", text(detail, R.id.dia));
		assertEquals("Oct", text(detail, R.id.mes));
	}

	@Test
	public void detailWithoutExtraShowsOnlyItsTitle() {
		CalendarioDetailActivity detail = Robolectric.buildActivity(CalendarioDetailActivity.class).setup().get();
		runTasks();
		assertEquals("Calendario", text(detail, R.id.tittleCalendarioDetail));
		assertEquals("", text(detail, R.id.tittleCalendario));
		// With no url, no progress dialog was shown at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void unparseablePubDateKeepsDayAndMonthAndClosesDialog() {
		CalendarioDetailActivity detail = openDetail("http://www.candidato.example/eventos/3.xml");
		assertEquals("Caravana", text(detail, R.id.tittleCalendario));
		assertEquals("", text(detail, R.id.dia));
		assertEquals("", text(detail, R.id.mes));
		// The dialog was shown for the load and is closed even though the date could not be read.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", Utils.capitalizeFirstLetter(""));
	}
}
