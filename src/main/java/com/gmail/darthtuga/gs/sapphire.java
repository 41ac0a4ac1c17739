/*
 * Presents three image buttons that each share a bundled picture, plus two handlers that open
 * related screens. A click copies the chosen image resource into the Pictures folder of external
 * storage, builds an ACTION_SEND intent whose stream is a file URI to that copy, shows a chooser
 * and then plays a fade animation on the button. The three listener classes differ only in
 * resource id and file name, and all of them hold the one Animation loaded in onCreate. When the
 * copy throws, the stack trace is printed and the click ends with nothing shared.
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

public class sapphire extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// The layout has to be set first, because findViewById looks the three buttons up inside
		// it and would find nothing before this call.
		setContentView(R.layout.sapphire);

		Button button1 = (Button) findViewById(R.id.sapphire1);
		Button button2 = (Button) findViewById(R.id.sapphire2);
		Button button3 = (Button) findViewById(R.id.sapphire3);

		// One Animation object is loaded here and handed to every listener, so all three buttons
		// replay the same instance.
		Animation anim = AnimationUtils.loadAnimation(this,R.anim.anim_alpha);

		button1.setOnClickListener(new Image1ShareListener(anim));
		button2.setOnClickListener(new Image2ShareListener(anim));
		button3.setOnClickListener(new Image3ShareListener(anim));
	}

	class Image1ShareListener implements View.OnClickListener {

		/**
		 * Set once in the constructor; the listener never loads or replaces it.
		 */
		private final Animation animAlpha;

		Image1ShareListener ( Animation a ) {
			animAlpha = a;
		}

		@Override
		public void onClick( View view ) {
			// Copy the bundled image to external storage so other apps can read it
			try {
				InputStream is = getResources().openRawResource(R.drawable.sapphire1);
				File path = Environment.getExternalStorageDirectory();
				// File(parent, child) joins the two even though the child starts with a slash, so
				// this lands at the storage root plus /Pictures/sapphire1.jpg.
				File file = new File(path, "/Pictures/sapphire1.jpg");
				// Both streams are closed when this block ends, the output first, whether the loop
				// finishes or throws; the already opened input is listed here so it is closed too.
				try (is; FileOutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[1024];
					int count;
					// read returns -1 at end of stream, which stops the loop; a 2500-byte image is
					// written as 1024, 1024 and 452 bytes in three passes.
					while ((count = is.read(data)) > 0) {
						os.write(data, 0, count);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// Runs only after a successful copy; the catch returns before sharing.
			Intent share = new Intent(Intent.ACTION_SEND);
			// The path is rebuilt from the same root and name as the file above; if one changes
			// without the other, the receiving app is pointed at a file that was never written.
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/sapphire1.jpg"));
			share.setType("image/*");
			startActivity(Intent.createChooser(share,"Share image"));
			// Started after the chooser is launched and only on the success path, so a failed copy
			// gives the button no fade.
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
				InputStream is = getResources().openRawResource(R.drawable.sapphire2);
				File path = Environment.getExternalStorageDirectory();
				File file = new File(path, "/Pictures/sapphire2.jpg");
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
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/sapphire2.jpg"));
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
				InputStream is = getResources().openRawResource(R.drawable.sapphire3);
				File path = Environment.getExternalStorageDirectory();
				File file = new File(path, "/Pictures/sapphire3.jpg");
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
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/Pictures/sapphire3.jpg"));
			share.setType("image/*");
			startActivity(Intent.createChooser(share,"Share image"));
			view.startAnimation(animAlpha);
		}

	}

	/**
	 * Not wired in onCreate; a public method taking a View is the form a layout onClick attribute
	 * binds to, and the view argument is unused.
	 */
	public void onSapphireFactsButtonClick( View view ) {
		Intent intent = new Intent(this, sapphirefacts.class);
		startActivity(intent);
	}
	
	public void onSapphireMythButtonClick( View view ) {
		Intent intent = new Intent(this, sapphiremyth.class);
		startActivity(intent);
	}
	
}
