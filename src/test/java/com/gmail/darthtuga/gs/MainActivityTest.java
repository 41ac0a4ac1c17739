/*
 * Runs MainActivity under Robolectric and checks its start-up banner and menu, its
 * storage-permission flow, its menu buttons and its exit. Each test builds a fresh activity
 * through start(). Tests that must skip the permission prompt grant WRITE_EXTERNAL_STORAGE on the
 * application shadow before start, because the prompt is decided during setup. The refusal path
 * sets the rationale flag first, so setup shows the explanation dialog instead of requesting, and
 * clickInDialog then drives that dialog's buttons.
 */
package com.gmail.darthtuga.gs;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start and resume, so any permission request or dialog raised at
	 * start-up already exists when this returns.
	 */
	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Request code 1 is the one the activity answers to;
	 * permissionResultIsToldOnlyForItsOwnRequest checks that code 2 is ignored.
	 */
	private static void assertAskedForStorage(MainActivity main) {
		PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
	}

	@Test
	public void startShowsTheMenuAndBannerAndAsksForStorage() {
		MainActivity main = start();

		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
		// Six buttons are the five menu entries plus Exit, which
		// exitDeletesTheSharedCopiesAndCloses finds as the last one in layout order.
		assertEquals(6, Screens.views(main, Button.class).size());
		assertAskedForStorage(main);
	}

	@Test
	public void startAsksNothingOnceStorageIsGranted() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);

		assertNull(shadowOf(start()).getLastRequestedPermission());
	}

	@Test
	public void permissionResultIsToldOnlyForItsOwnRequest() {
		MainActivity main = start();
		String[] asked = {WRITE_EXTERNAL_STORAGE};

		main.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals("Permission GRANTED", ShadowToast.getTextOfLatestToast());
		main.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
		assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());

		// An empty result array must still read as denied; the reset makes sure the asserted toast
		// is a new one, not the previous DENIED.
		ShadowToast.reset();
		main.onRequestPermissionsResult(1, asked, new int[0]);
		assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());

		// For code 2 no toast may appear at all, so the count of shown toasts is checked rather
		// than the latest text.
		ShadowToast.reset();
		main.onRequestPermissionsResult(2, asked, new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size());
	}

	/** Starts after the user declined once: the reason shows first, and nothing is asked yet. */
	private MainActivity startAfterRefusal() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
		MainActivity main = start();
		assertNull(shadowOf(main).getLastRequestedPermission());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The support AlertDialog puts its title in appcompat's alertTitle view, so the title is
		// read from there.
		TextView title = (TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
		assertEquals("Permission needed", title.getText().toString());
		return main;
	}

	private static AlertDialog clickInDialog(int which) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(which).performClick();
		// Idling the main looper lets work queued by the click, such as dismissing or requesting,
		// finish before the caller asserts.
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	@Test
	public void afterARefusalOkAsksAgainWithTheSameCode() {
		MainActivity main = startAfterRefusal();

		clickInDialog(DialogInterface.BUTTON_POSITIVE);

		assertAskedForStorage(main);
	}

	@Test
	public void afterARefusalCancelOnlyCloses() {
		MainActivity main = startAfterRefusal();

		assertFalse(clickInDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(shadowOf(main).getLastRequestedPermission());
	}

	@Test
	public void mainMenuOpensItsScreensOrSaysComingSoon() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		MainActivity main = start();
		List<Button> buttons = Screens.views(main, Button.class);
		// Birthstones, Health gems, Luck gems, Mood gems, About; Exit has its own test.
		String[] opens = {"birthstones", null, null, null, "about"};

		// A null entry means the click must start nothing and only toast; other entries name the
		// class expected under Screens.PACKAGE, and the reset keeps an earlier toast from passing.
		for (int i = 0; i < opens.length; i++) {
			ShadowToast.reset();
			buttons.get(i).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			if (opens[i] == null) {
				assertNull(started);
				assertEquals("Coming Soon!!!", ShadowToast.getTextOfLatestToast());
			} else {
				assertEquals(Screens.PACKAGE + opens[i], started.getComponent().getClassName());
			}
		}
	}

	@Test
	public void exitDeletesTheSharedCopiesAndCloses() throws IOException {
		File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
		pictures.mkdirs();
		for (String stone : Screens.STONES) {
			for (String picture : Screens.pictures(stone)) {
				for (int n = 1; n <= 3; n++) {
					assertTrue(new File(pictures, picture + n + ".jpg").createNewFile());
				}
			}
		}
		// 42 is 14 picture names (13 stones, plus alexandrite under pearl) times three numbered
		// copies each.
		assertEquals(42, pictures.list().length);
		// holiday.jpg is no stone picture, so Exit must leave it in place while deleting the other
		// 42.
		assertTrue(new File(pictures, "holiday.jpg").createNewFile());
		MainActivity main = start();
		List<Button> buttons = Screens.views(main, Button.class);

		buttons.get(buttons.size() - 1).performClick();

		assertArrayEquals(new String[] {"holiday.jpg"}, pictures.list());
		assertTrue(main.isFinishing());
	}
}
