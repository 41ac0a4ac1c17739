/*
 * Checks the birthstone and mood-gem menus by clicking every button in layout order and recording
 * which activity each one starts.
 */
package com.gmail.darthtuga.gs;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Before
	public void grantStorage() {
		// Both menus run MainActivity's start, which would otherwise ask for storage first.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
	}

	/**
	 * Returns class names with the package prefix cut off so they compare directly with
	 * Screens.STONES; a button that starts nothing leaves getNextStartedActivity null and fails
	 * the test on getComponent.
	 */
	private static List<String> opened(String menu) throws ClassNotFoundException {
		Activity activity = Screens.open(menu);
		List<String> opened = new ArrayList<>();
		for (Button button : Screens.views(activity, Button.class)) {
			button.performClick();
			opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()
					.substring(Screens.PACKAGE.length()));
		}
		return opened;
	}

	@Test
	public void birthstonesOpensTheStoneOfEachMonth() throws ClassNotFoundException {
		assertEquals(Screens.STONES.subList(0, 12), opened("birthstones"));
	}

	@Test
	public void moodGemsOpensClearQuartzThenTheBirthstonesFromFebruary() throws ClassNotFoundException {
		// STONES indices 1 to 11 run amethyst through turquoise; clear quartz goes in front,
		// giving twelve entries.
		List<String> expected = new ArrayList<>(Screens.STONES.subList(1, 12));
		expected.add(0, "clearquartz");
		assertEquals(expected, opened("moodgems"));
	}
}
