/*
 * Checks that each stone screen's buttons without an id open that stone's facts and myth screens
 * in order, and that about and every text screen show exactly one TextView holding the string
 * resource of the same name.
 */
package com.gmail.darthtuga.gs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

	/** The facts and myth screens of a stone screen, in its buttons' order; clear quartz has no myth. */
	private static List<String> textScreens(String stone) {
		List<String> screens = new ArrayList<>();
		for (String picture : Screens.pictures(stone)) {
			screens.add(picture + "facts");
			// For pearl this gives pearlfacts, pearlmyth, alexandritefacts, alexandritemyth; clear
			// quartz gets only clearquartzfacts.
			if (!stone.equals("clearquartz")) {
				screens.add(picture + "myth");
			}
		}
		return screens;
	}

	@Test
	public void factsAndMythButtonsOpenTheirScreens() throws ClassNotFoundException {
		for (String stone : Screens.STONES) {
			Activity screen = Screens.open(stone);
			List<String> opened = new ArrayList<>();
			for (Button button : Screens.views(screen, Button.class)) {
				// Only buttons with no id count as text-screen buttons here; any button that has
				// an id is left unclicked.
				if (button.getId() == View.NO_ID) {
					button.performClick();
					opened.add(shadowOf(screen).getNextStartedActivity().getComponent().getClassName()
							.substring(Screens.PACKAGE.length()));
				}
			}
			assertEquals(textScreens(stone), opened);
		}
	}

	@Test
	public void eachTextScreenShowsItsOwnText() throws ClassNotFoundException {
		List<String> screens = new ArrayList<>();
		screens.add("about");
		for (String stone : Screens.STONES) {
			screens.addAll(textScreens(stone));
		}
		// 28 is about, plus 14 facts screens, plus 13 myth screens, since clear quartz has no
		// myth.
		assertEquals(28, screens.size());
		for (String name : screens) {
			Activity screen = Screens.open(name);
			String text = screen.getString(screen.getResources().getIdentifier(name, "string", screen.getPackageName()));

			List<TextView> shown = Screens.views(screen, TextView.class);
			assertEquals(name, 1, shown.size());
			assertEquals(name, text, shown.get(0).getText().toString());
			// The length check keeps an empty or very short string from passing the equality
			// checks above.
			assertTrue(name, text.length() > 100);
		}
	}
}
