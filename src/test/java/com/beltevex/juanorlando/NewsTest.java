/*
 * Checks the news list with its thumbnails and department tint, recreation during loading, the
 * detail screen and its WebView, the RSS handler on an inline feed, and the stream reader's
 * encoding. The screen tests read their feed and thumbnails through FeedServer; the handler test
 * parses a string with no network.
 */
package com.beltevex.juanorlando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltevex.juanorlando.model.Noticia;
import com.beltevex.juanorlando.parsers.ProxyWS;
import com.beltevex.juanorlando.parsers.RSSHandlerNoticias;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xml.sax.InputSource;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

public class NewsTest extends ScreenTestBase {

	private ListView openNews() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		runTasks();
		return (ListView) home.findViewById(R.id.listNoticias);
	}

	@Test
	public void listShowsFeedItemsWithThumbnailsAndTintsSavedDepartment() {
		// noticiasList is static and outlives an activity, so it is emptied first to count only
		// this load.
		HomeActivity.noticiasList.clear();
		// commit stores Sur before the list is built; afterwards only the second row, the one
		// about the Sur, is expected to be tinted.
		RuntimeEnvironment.getApplication().getSharedPreferences(HomeActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString("departamentoSelected", "Sur").commit();
		ListView list = openNews();
		assertEquals(3, list.getAdapter().getCount());
		String[] titles = { "Arranca la campaña", "Encuentro con los vecinos del Sur", "Propuestas para el Norte" };
		int tint = list.getResources().getColor(R.color.noticia_destacada);
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Building a row queues its thumbnail load; running tasks here lets the loaded bitmap
			// replace the stub before it is read.
			runTasks();
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			int background = ((ColorDrawable) row.findViewById(R.id.pantallaHome).getBackground()).getColor();
			assertEquals(i == 1 ? tint : Color.WHITE, background);
			BitmapDrawable thumb = (BitmapDrawable) ((ImageView) row.findViewById(R.id.thumb)).getDrawable();
			// The served thumbnail's first pixel has this colour, so a match shows the downloaded
			// image, not the stub.
			assertEquals(Color.rgb(240, 140, 20), thumb.getBitmap().getPixel(0, 0));
		}
		// Noticias opened again from a menu lists the feed once more, not twice
		assertEquals(3, openNews().getAdapter().getCount());
	}

	@Test
	public void recreatedWhileLoadingListsFeedOnce() {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		controller.recreate();
		runTasks();
		assertEquals(3, ((ListView) controller.get().findViewById(R.id.listNoticias)).getAdapter().getCount());
	}

	@Test
	public void tapOpensDetailOfThatItemAndBackDestroysWebView() {
		ListView list = openNews();
		// Position 2 is the third item, Propuestas para el Norte.
		list.performItemClick(null, 2, 2);
		Intent intent = shadowOf((HomeActivity) list.getContext()).getNextStartedActivity();
		assertEquals(NoticiaDetailActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<NoticiaDetailActivity> controller = Robolectric.buildActivity(NoticiaDetailActivity.class, intent).setup();
		runTasks();
		NoticiaDetailActivity detail = controller.get();
		assertEquals("Propuestas para el Norte", ((TextView) detail.findViewById(R.id.tittleNoticia)).getText().toString());
		WebView webView = (WebView) detail.findViewById(R.id.webView1);
		// The item's content reaches the WebView through loadDataWithBaseURL, the call the shadow
		// records.
		assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Noticia 3: Propuestas para el Norte."));
		detail.onBackPressed();
		assertTrue(shadowOf(webView).wasDestroyCalled());
	}

	@Test
	public void handlerKeepsFirstValuesIgnoresChannelAndStoresEachItemApart() throws Exception {
		// The handler adds to this static list, so a fresh list holds only this parse's items.
		HomeActivity.noticiasList = new ArrayList<Noticia>();
		String rss = "<rss><channel><title>Canal</title><link>canal</link><description>Todo</description>"
				+ "<item><title>Uno</title><title>Otro</title><link>l1</link></item>"
				+ "<item><title>Dos</title></item></channel></rss>";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// Traced: the channel's title, link and description come before any item, so ignore drops
		// them; the first item's second title, Otro, is skipped and Uno is kept; that item has no
		// description, which stays null; the second item has no link, so its url is null rather
		// than l1.
		factory.newSAXParser().parse(new InputSource(new StringReader(rss)), new RSSHandlerNoticias());
		assertEquals(2, HomeActivity.noticiasList.size());
		Noticia first = HomeActivity.noticiasList.get(0);
		assertEquals("Uno", first.getTitle());
		assertEquals("l1", first.getUrl());
		assertNull(first.getDescription());
		assertEquals("Dos", HomeActivity.noticiasList.get(1).getTitle());
		assertNull(HomeActivity.noticiasList.get(1).getUrl());
	}

	@Test
	public void feedTextIsReadInTheGivenEncoding() throws Exception {
		byte[] latin1 = "Peña\nCampaña".getBytes("ISO-8859-1");
		// The bytes are Latin-1, and reading them as such gives the accents back; each line, the
		// last included, ends with a newline.
		assertEquals("Peña\nCampaña\n", ProxyWS.convertStreamToString(new ByteArrayInputStream(latin1), "ISO-8859-1"));
	}
}
