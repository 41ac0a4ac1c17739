package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class garnet extends Activity
{
    
public void onCreate(Bundle savedInstanceState)	{ 
		ADRTLogCatReader.onContext(this, "com.aide.ui");
// The VM policy below is process-wide, so it stays in effect for other activities after this one
// finishes.
super.onCreate(savedInstanceState);
	// empty VM policy so sharing file:// URIs is not flagged
	StrictMode.setVmPolicy(new StrictMode.
  VmPolicy.Builder().build());
		setContentView(R.layout.garnet);
		Button garnet1 = (Button) findViewById(R.id.garnet1);
		Button garnet2 = (Button) findViewById(R.id.garnet2);
		Button garnet3 = (Button) findViewById(R.id.garnet3);
		
    // One instance for all three listeners; each tap restarts it on the tapped view.
    final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

    garnet1.setOnClickListener(new ShareListener1(animAlpha));
    garnet2.setOnClickListener(new ShareListener2(animAlpha));
    garnet3.setOnClickListener(new ShareListener3(animAlpha));
	}
	/**
	 * Share steps for the first garnet picture; the next two listeners differ only in resource id
	 * and file name.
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
		InputStream ins=getResources().openRawResource(R.drawable.garnet1);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/garnet1.jpg");
		// Try-with-resources closes the resource stream and the file stream in every case,
		// including when the write fails partway.
		try (ins; FileOutputStream out = new FileOutputStream(file)) {
			byte[] buff = new byte[1024];
			int in = 0;
			// The loop ends when read returns -1; a 1024-byte image takes one full chunk and then
			// stops.
			while((in = ins.read(buff) ) > 0){
			out.write(buff, 0, in);
			}
		}
	}catch(IOException e){
		e.printStackTrace();
		// On any copy error the stack trace is printed and the handler exits before building the
		// Intent.
		return;
	}  
    Intent i= new Intent(Intent.ACTION_SEND);
    // Built by string concatenation to give the same path as the File above, since both use the
    // external storage root plus "/Pictures/garnet1.jpg".
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/garnet1.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        // Runs after the chooser is launched, because startActivity returns at once.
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
		InputStream ins=getResources().openRawResource(R.drawable.garnet2);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/garnet2.jpg");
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
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/garnet2.jpg"));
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
		InputStream ins=getResources().openRawResource(R.drawable.garnet3);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/garnet3.jpg");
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
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/garnet3.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        v.startAnimation(animAlpha);
    }
  }

	/**
	 * A lookup failure is rethrown as NoClassDefFoundError, which ends the app instead of being
	 * ignored.
	 */
	public void onGarnetFactsButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.garnetfacts");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Mirrors onGarnetFactsButtonClick with the myth screen's class name.
	 */
	public void onGarnetMythButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.garnetmyth");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

}
