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

public class opal extends Activity
{
    
public void onCreate(Bundle savedInstanceState)	{ 
		ADRTLogCatReader.onContext(this, "com.aide.ui");
super.onCreate(savedInstanceState);
		setContentView(R.layout.opal);
		Button opal1 = (Button) findViewById(R.id.opal1);
		Button opal2 = (Button) findViewById(R.id.opal2);
		Button opal3 = (Button) findViewById(R.id.opal3);
		
    // Created once here; the three listeners hold references to this single Animation.
    final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

    opal1.setOnClickListener(new ShareListener1(animAlpha));
    opal2.setOnClickListener(new ShareListener2(animAlpha));
    opal3.setOnClickListener(new ShareListener3(animAlpha));
	}
	/**
	 * Handles the first opal picture; ShareListener2 and ShareListener3 follow the same sequence
	 * with opal2 and opal3.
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
		InputStream ins=getResources().openRawResource(R.drawable.opal1);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/opal1.jpg");
		// Closes the stream opened above together with the new file stream, whether the copy ends
		// normally or throws.
		try (ins; FileOutputStream out = new FileOutputStream(file)) {
			byte[] buff = new byte[1024];
			int in = 0;
			// Copies at most 1024 bytes per pass until read returns -1; a 3000-byte file needs
			// three passes of 1024, 1024 and 952.
			while((in = ins.read(buff) ) > 0){
			out.write(buff, 0, in);
			}
		}
	}catch(IOException e){
		e.printStackTrace();
		// Without this return, the chooser would offer a file that was never written or only
		// partly written.
		return;
	}  
    Intent i= new Intent(Intent.ACTION_SEND);
    // Must name the same file as the File created above so the chooser offers the freshly copied
    // image.
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/opal1.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        // The fade plays on the tapped button after the chooser has been requested.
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
		InputStream ins=getResources().openRawResource(R.drawable.opal2);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/opal2.jpg");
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
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/opal2.jpg"));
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
		InputStream ins=getResources().openRawResource(R.drawable.opal3);
		File file = new File(Environment.getExternalStorageDirectory(), "/Pictures/opal3.jpg");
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
    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+ Environment.getExternalStorageDirectory()+"/Pictures/opal3.jpg"));
    i.setType("image/*");
    startActivity(Intent.createChooser(i, "Share image"));
        v.startAnimation(animAlpha);
    }
  }

	/**
	 * Resolves opalfacts by name each time; if it is absent, the NoClassDefFoundError thrown here
	 * is not caught.
	 */
	public void onOpalFactsButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.opalfacts");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Identical flow to onOpalFactsButtonClick, but it starts opalmyth.
	 */
	public void onOpalMythButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.opalmyth");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

}
