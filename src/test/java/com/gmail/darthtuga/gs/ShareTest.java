/*
 * Drives every numbered share button on every stone screen and checks what it writes to the
 * external Pictures folder and what it sends. share() clicks a button found by its resource id
 * name, then unwraps the chooser to reach the ACTION_SEND it carries. One test creates Pictures
 * first and compares each copy byte for byte with its drawable; the other leaves the folder absent
 * and expects no intent and no folder.
 */
package com.gmail.darthtuga.gs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private final File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");

	/** Clicks a share button and returns the ACTION_SEND intent of the chooser that it opens. */
	private static Intent share(Activity screen, String picture) {
		// The button's id name is the picture name plus its number, for example garnet1, which is
		// how getIdentifier finds it.
		View button = screen.findViewById(screen.getResources().getIdentifier(picture, "id", screen.getPackageName()));
		button.performClick();
		assertNotNull("fades", button.getAnimation());
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		return send;
	}

	@Test
	public void everyShareButtonCopiesItsPictureAndSharesTheCopy() throws Exception {
		// A device has this folder; Robolectric's external storage starts empty.
		pictures.mkdirs();
		for (String stone : Screens.STONES) {
			Activity screen = Screens.open(stone);
			for (String picture : Screens.pictures(stone)) {
				for (int n = 1; n <= 3; n++) {
					Intent send = share(screen, picture + n);

					File copy = new File(pictures, picture + n + ".jpg");
					// The drawable is read from src/main/res/drawable relative to the working
					// directory, so the test must run from the module root; the file name serves
					// as the failure message.
					assertArrayEquals(copy.getName(), Files.readAllBytes(Paths.get("src/main/res/drawable", copy.getName())),
							Files.readAllBytes(copy.toPath()));
					// The stream extra must point at the copy in Pictures, not at the bundled
					// resource.
					assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
				}
			}
		}
	}

	@Test
	public void withoutAPicturesFolderNothingIsWrittenAndNothingIsShared() throws Exception {
		for (String stone : Screens.STONES) {
			Activity screen = Screens.open(stone);
			for (String picture : Screens.pictures(stone)) {
				for (int n = 1; n <= 3; n++) {
					screen.findViewById(screen.getResources().getIdentifier(picture + n, "id", screen.getPackageName()))
							.performClick();

					assertNull(picture + n, shadowOf(screen).getNextStartedActivity());
				}
			}
		}
		// Clicking must not create the folder as a side effect; it stays absent after all 42
		// clicks.
		assertFalse(pictures.exists());
	}
}
