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

public class emerald extends Activity
{
    
public void onCreate(Bundle savedInstanceState)	{ 
		ADRTLogCatReader.onContext(this, "com.aide.ui");
super.onCreate(savedInstanceState);
		setContentView(R.layout.emerald);
		Button emerald1 = (Button) findViewById(R.id.emerald1);
		Button emerald2 = (Button) findViewById(R.id.emerald2);
		Button emerald3 = (Button) findViewById(R.id.emerald3);
		
    // Loaded once and shared by all three listeners, so each tap restarts the same Animation
    // instance on whichever button was pressed.
    final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

    emerald1.setOnClickListener(new ShareListener1(animAlpha));
    emerald2.setOnClickListener(new ShareListener2(animAlpha));
    emerald3.setOnClickListener(new ShareListener3(animAlpha));
	}
	/**
	 * Handles the first picture; ShareListener2 and ShareListener3 run the same steps with their
	 * own drawable and file name.
	 */
	class ShareListener1 implements View.OnClickListener {

    private final Animation animAlpha;
    ShareListener1(Animation alpha) {
      this.animAlpha = alpha;
    }

    @Override
    public void onClick(View v) {

      // copy the picture to external storage so other apps can read it
      try{
		InputStream ins=getResources().openRawResource(R.drawable.emerald1);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/emerald1.jpg");
		// Both streams are closed when this block exits, even if a read or write throws; any such
		// failure, such as a missing Pictures folder, goes to the catch below.
		try (ins; FileOutputStream out = new FileOutputStream(file)) {
			byte[] buff = new byte[1024];
			int in = 0;
			// read returns -1 at end of stream, which ends the loop; a 2500-byte image is copied
			// as 1024, 1024 and then 452 bytes.
			while((in = ins.read(buff) ) > 0){
			out.write(buff, 0, in);
			}
		}
	}catch(IOException e){
		e.printStackTrace();
		// Returning here skips the chooser, so nothing is shared after a failed copy.
		return;
	}  
    Intent i= new Intent(Intent.ACTION_SEND);
    // This path must match the File written above, or the receiving app is handed a different or
    // missing file.
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/emerald1.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        // startActivity does not wait for the chooser, so the animation starts while the chooser
        // opens.
        v.startAnimation(animAlpha);
    }
  }
	class ShareListener2 implements View.OnClickListener {

    private final Animation animAlpha;
    ShareListener2(Animation alpha) {
      this.animAlpha = alpha;
    }

    @Override
    public void onClick(View v) {

      try{
		InputStream ins=getResources().openRawResource(R.drawable.emerald2);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/emerald2.jpg");
		try (ins; FileOutputStream out = new FileOutputStream(file)) {
			byte[] buff = new byte[1024];
			int in = 0;
			while((in = ins.read(buff) ) > 0){
			out.write(buff, 0, in);
			}
		}
	}catch(IOException e){
		e.printStackTrace();
		return;
	}  
    Intent i= new Intent(Intent.ACTION_SEND);
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/emerald2.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        v.startAnimation(animAlpha);
    }
  }
	class ShareListener3 implements View.OnClickListener {

    private final Animation animAlpha;
    ShareListener3(Animation alpha) {
      this.animAlpha = alpha;
    }

    @Override
    public void onClick(View v) {

      try{
		InputStream ins=getResources().openRawResource(R.drawable.emerald3);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/emerald3.jpg");
		try (ins; FileOutputStream out = new FileOutputStream(file)) {
			byte[] buff = new byte[1024];
			int in = 0;
			while((in = ins.read(buff) ) > 0){
			out.write(buff, 0, in);
			}
		}
	}catch(IOException e){
		e.printStackTrace();
		return;
	}  
    Intent i= new Intent(Intent.ACTION_SEND);
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/emerald3.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        v.startAnimation(animAlpha);
    }
  }

	/**
	 * The class is resolved from its name on each tap; a missing class turns into a
	 * NoClassDefFoundError that nothing here catches.
	 */
	public void onEmeraldFactsButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.emeraldfacts");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Same lookup-and-start steps as the facts handler, aimed at the myth screen.
	 */
	public void onEmeraldMythButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.emeraldmyth");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

}
