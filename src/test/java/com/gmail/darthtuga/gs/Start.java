package com.gmail.darthtuga.gs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric (the README's start command): launches the activity
 * that the manifest's launcher intent names, as a device's home screen does, and prints its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Finds the manifest's MAIN and LAUNCHER activity; without one this is null and the next
		// line throws.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// The activity gets the same intent a home screen would send.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		System.out.println(activity.getTitle() + " (" + screen.getSimpleName() + ")");
		// Buttons print in layout order, as Screens.views finds them.
		for (Button button : Screens.views(activity, Button.class)) {
			System.out.println("  [ " + button.getText() + " ]");
		}
	}
}
