/*
 * Gives a screen of three buttons, each exporting one bundled picture and offering it to other
 * apps, and two methods that switch to a facts or myth screen. A click reads the drawable resource
 * in 1024-byte chunks into a fixed file under Pictures on external storage, then sends an image
 * share through a chooser and fades the tapped button. Any IOException during the copy is printed
 * and ends the click before an intent exists. The three listener classes repeat one body with a
 * different resource and file name, sharing the Animation created in onCreate.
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

public class topaz extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// Must come before the lookups below, which search this layout for the three button ids.
		setContentView(R.layout.topaz);

		Button button1 = (Button) findViewById(R.id.topaz1);
		Button button2 = (Button) findViewById(R.id.topaz2);
		Button button3 = (Button) findViewById(R.id.topaz3);

		Animation anim = AnimationUtils.loadAnimation(this,R.anim.anim_alpha);

		// Each listener receives the same Animation reference rather than loading its own.
		button1.setOnClickListener(new Image1ShareListener(anim));
		button2.setOnClickListener(new Image2ShareListener(anim));
		button3.setOnClickListener(new Image3ShareListener(anim));
	}

	class Image1ShareListener implements View.OnClickListener {

		private final Animation animAlpha;

		Image1ShareListener ( Animation a ) {
			animAlpha = a;
		}

		@Override
		public void onClick( View view ) {
			// Copy the bundled image to external storage so other apps can read it
			try {
				InputStream is = getResources().openRawResource(R.drawable.topaz1);
				File path = Environment.getExternalStorageDirectory();
				// FileOutputStream truncates an existing file, so every click replaces the
				// previous export of this image instead of adding another.
				File file = new File(path, "/Pictures/topaz1.jpg");
				try (is; FileOutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[1024];
					int count;
					// The test is greater than zero, so an empty resource ends the loop at once;
					// the file is left empty and the share still goes ahead.
					while ((count = is.read(data)) > 0) {
						os.write(data, 0, count);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// Built only when the copy above did not throw.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/topaz1.jpg"));
			// The wildcard type lets any app that accepts images appear in the chooser, whatever
			// the actual format.
			share.setType("image/*");
			// createChooser makes the picker appear on every click rather than reusing a
			// remembered default app.
			startActivity(Intent.createChooser(share,"Share image"));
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
				InputStream is = getResources().openRawResource(R.drawable.topaz2);
				File path = Environment.getExternalStorageDirectory();
				File file = new File(path, "/Pictures/topaz2.jpg");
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
			// Must name the same file written above, or the share points at a path that holds
			// nothing.
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/topaz2.jpg"));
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
				InputStream is = getResources().openRawResource(R.drawable.topaz3);
				File path = Environment.getExternalStorageDirectory();
				File file = new File(path, "/Pictures/topaz3.jpg");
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
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/topaz3.jpg"));
			share.setType("image/*");
			startActivity(Intent.createChooser(share,"Share image"));
			view.startAnimation(animAlpha);
		}

	}

	/**
	 * Starts the facts screen on top of this one, which stays on the back stack; the view argument
	 * is not used.
	 */
	public void onTopazFactsButtonClick( View view ) {
		Intent intent = new Intent(this,topazfacts.class);
		startActivity(intent);
	}
	
	public void onTopazMythButtonClick( View view ) {
		Intent intent = new Intent(this,topazmyth.class);
		startActivity(intent);
	}

}
