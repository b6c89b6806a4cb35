/*
 * Before each test, starts FeedServer, which is created only once per JVM, and routes AsyncTasks
 * to a paused executor, so no background work runs until a test calls runTasks.
 */
package com.beltevex.juanorlando;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.FeedServer;

/** Runs the screens in Robolectric against the feed stand-in, with AsyncTasks run on demand. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

	private final PausedExecutorService executor = new PausedExecutorService();

	@Before
	public void setUpHost() throws Exception {
		FeedServer.start();
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/** Runs the queued background tasks and what they post back, until none is left. */
	protected void runTasks() {
		// Idling delivers what tasks posted back, which may queue more tasks such as a row's
		// thumbnail; the loop stops after a pass that runs none.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
	}
}
