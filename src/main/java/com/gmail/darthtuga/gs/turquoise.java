/*
 * Drives a screen with three share buttons and two navigation handlers. Each share listener
 * streams its drawable resource into a named JPEG under Pictures on external storage, closes both
 * streams, then launches a chooser for an image send intent carrying a file URI to that copy, and
 * finally fades the clicked button. Control leaves a click early, with only a printed trace,
 * whenever the copy throws. The three listeners share a single Animation from onCreate and differ
 * only in which resource and file name they use.
 */
package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class turquoise extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// The buttons fetched next exist only in this layout, so it is inflated before the
		// lookups.
		setContentView(R.layout.turquoise);

		Button button1 = (Button) findViewById(R.id.turquoise1);
		Button button2 = (Button) findViewById(R.id.turquoise2);
		Button button3 = (Button) findViewById(R.id.turquoise3);

		// Loaded once and shared by all three listeners, so a change to it affects every button.
		Animation anim = AnimationUtils.loadAnimation(this,R.anim.anim_alpha);

		button1.setOnClickListener(new Image1ShareListener(anim));
		button2.setOnClickListener(new Image2ShareListener(anim));
		button3.setOnClickListener(new Image3ShareListener(anim));
	}

	class Image1ShareListener implements View.OnClickListener {

		/**
		 * Holds the animation passed in; it is final and assigned only by the constructor.
		 */
		private final Animation animAlpha;
		
		Image1ShareListener ( Animation a ) {
			animAlpha = a;
		}
		
		@Override
		public void onClick( View view ) {
			// Copy the bundled image to external storage so other apps can read it
			try {
				InputStream is = getResources().openRawResource(R.drawable.turquoise1);
				File path = Environment.getExternalStorageDirectory();
				// A child with a leading slash is still resolved under the parent directory here,
				// giving the storage root followed by /Pictures/turquoise1.jpg.
				File file = new File(path, "/Pictures/turquoise1.jpg");
				// Replaces any previous copy. A missing Pictures folder makes this throw, and the
				// catch prints the trace and shares nothing.
				try (is; FileOutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[1024];
					int count;
					// Copies until read returns -1; a 3000-byte resource goes out as 1024, 1024
					// and 952 bytes, and only count bytes are written from each pass.
					while ((count = is.read(data)) > 0) {
						os.write(data, 0, count);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// Reached only after a successful copy.
			Intent share = new Intent(Intent.ACTION_SEND);
			// Rebuilt from the same storage root and file name as the copy above, so the two must
			// change together.
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/turquoise1.jpg"));
			share.setType("image/*");
			startActivity(Intent.createChooser(share,"Share image"));
			// Runs after the chooser is started, so the fade plays as the picker opens.
			view.startAnimation(animAlpha);
		}

	}

	class Image2ShareListener implements View.OnClickListener {

		private final Animation animAlpha;
		
		Image2ShareListener ( Animation a ) {
			animAlpha = a;
		}
		
		@Override
		public void onClick( View view ) {
			// Copy the bundled image to external storage so other apps can read it
			try {
				InputStream is = getResources().openRawResource(R.drawable.turquoise2);
				File path = Environment.getExternalStorageDirectory();
				// This name, the resource id above and the URI below must all agree, or a
				// different or missing image is shared.
				File file = new File(path, "/Pictures/turquoise2.jpg");
				// Overwrites turquoise2.jpg; failures are logged and nothing is shared.
				try (is; FileOutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[1024];
					int count;
					while ((count = is.read(data)) > 0) {
						os.write(data, 0, count);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/turquoise2.jpg"));
			share.setType("image/*");
			startActivity(Intent.createChooser(share,"Share image"));
			view.startAnimation(animAlpha);
		}

	}

	class Image3ShareListener implements View.OnClickListener {

		private final Animation animAlpha;
		
		Image3ShareListener ( Animation a ) {
			animAlpha = a;
		}
		
		@Override
		public void onClick( View view ) {
			// Copy the bundled image to external storage so other apps can read it
			try {
				InputStream is = getResources().openRawResource(R.drawable.turquoise3);
				File path = Environment.getExternalStorageDirectory();
				File file = new File(path, "/Pictures/turquoise3.jpg");
				// Overwrites turquoise3.jpg; failures are logged and nothing is shared.
				try (is; FileOutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[1024];
					int count;
					while ((count = is.read(data)) > 0) {
						os.write(data, 0, count);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/turquoise3.jpg"));
			share.setType("image/*");
			startActivity(Intent.createChooser(share,"Share image"));
			view.startAnimation(animAlpha);
		}

	}

	/**
	 * Opens the facts screen; the public method taking a View suits a layout onClick attribute,
	 * since onCreate does not wire it.
	 */
	public void onTurquoiseFactsButtonClick( View view ) {
		Intent intent = new Intent(this,turquoisefacts.class);
		startActivity(intent);
	}
	
	/**
	 * Same pattern as the facts handler, opening the myth screen and leaving this one on the back
	 * stack.
	 */
	public void onTurquoiseMythButtonClick( View view ) {
		Intent intent = new Intent(this,turquoisemyth.class);
		startActivity(intent);
	}

}
