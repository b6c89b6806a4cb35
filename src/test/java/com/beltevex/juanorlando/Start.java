/*
 * Looks up the launcher through the package manager instead of naming a class, then builds it with
 * the launch intent. It lets the activity's tasks finish and its main looper run one more second,
 * then prints every TextView's text in the window, depth first.
 */
package com.beltevex.juanorlando;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, not a test: runs the launcher activity that AndroidManifest.xml names in
 * Robolectric, its host here, against the feed stand-in, and prints the texts its screen shows.
 * Run it with: mvn -q test -Dtest=Start
 */
public class Start extends ScreenTestBase {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		runTasks();
		// idleFor also runs messages posted with a delay of up to a second, which the plain idle
		// in runTasks leaves waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println(launcher.getSimpleName() + " shows:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			// Buttons and other TextView subclasses print here too; views that are neither
			// TextView nor ViewGroup print nothing.
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
