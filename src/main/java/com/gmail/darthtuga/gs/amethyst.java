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

public class amethyst extends Activity
 {
  @Override
  
  public void onCreate(Bundle savedInstanceState)
   {
    ADRTLogCatReader.onContext(this, "com.aide.ui");
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.amethyst);
    Button button1 = (Button) findViewById(R.id.amethyst1);
    Button button2 = (Button) findViewById(R.id.amethyst2);
    Button button3 = (Button) findViewById(R.id.amethyst3);
    // One animation instance is loaded and handed to all three listeners.
    final Animation animAlpha = AnimationUtils.loadAnimation
     (this, R.anim.anim_alpha);
    button1.setOnClickListener(new ShareAmethyst1Listener(animAlpha));
    button2.setOnClickListener(new ShareAmethyst2Listener(animAlpha));
    button3.setOnClickListener(new ShareAmethyst3Listener(animAlpha));
     }

class ShareAmethyst1Listener implements View.OnClickListener {
/**
 * Holds the enclosing activity, used for resource access and for starting the chooser.
 */
private final amethyst activity = amethyst.this;
  private final Animation animAlpha;
   ShareAmethyst1Listener(Animation animAlpha) {
  this.animAlpha = animAlpha;
         }
  @Override public void onClick(View v) {
 try {
        InputStream is = activity.getResources().openRawResource(R.drawable.amethyst1);
          File path = Environment.getExternalStorageDirectory();
          // Opening the output truncates any earlier copy, so repeated taps overwrite the same
          // file; a missing Pictures folder or absent write permission surfaces as an IOException
          // caught below.
          File file = new File(path, "/Pictures/amethyst1.jpg");
          // Both streams are closed on exit, the output first, even when a read or write throws.
          try (is; FileOutputStream fos = new FileOutputStream(file)) {
        
            // Copies in 1024-byte chunks until read returns -1, writing only the count actually
            // read; a 2500-byte image takes passes of 1024, 1024 and 452 bytes.
            byte[] buffer=new byte[1024];
            int read;
            while((read=is.read(buffer)) > 0) {
               fos.write(buffer, 0, read);
            }
          }
      } catch (IOException e) { 
        e.printStackTrace();
        return;
      }
     
        // Reached only when the copy succeeded; a failed copy returns above without sharing.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The URI string repeats the storage root and file name used for the copy, so the two must
        // be changed together.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
                + Environment.getExternalStorageDirectory()+"/Pictures/amethyst1.jpg"));
        sharingIntent.setType("image/*");
        activity.startActivity(Intent.createChooser(sharingIntent,"Share image"));
         // The fade starts only after a successful copy and chooser launch.
         v.startAnimation(animAlpha);
 }
} 

/**
 * Same copy-then-share flow as ShareAmethyst1Listener, using the second drawable and
 * amethyst2.jpg.
 */
class ShareAmethyst2Listener implements View.OnClickListener {
private final amethyst activity = amethyst.this;
  private final Animation animAlpha;
   ShareAmethyst2Listener(Animation animAlpha) {
  this.animAlpha = animAlpha;
         }
  @Override public void onClick(View v) {
 try {
        InputStream is = activity.getResources().openRawResource(R.drawable.amethyst2);
          File path = Environment.getExternalStorageDirectory();
          File file = new File(path, "/Pictures/amethyst2.jpg");
          try (is; FileOutputStream fos = new FileOutputStream(file)) {
        
            byte[] buffer=new byte[1024];
            int read;
            while((read=is.read(buffer)) > 0) {
               fos.write(buffer, 0, read);
            }
          }
      } catch (IOException e) { 
        e.printStackTrace();
        return;
      }
     
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
                + Environment.getExternalStorageDirectory()+"/Pictures/amethyst2.jpg"));
        sharingIntent.setType("image/*");
        activity.startActivity(Intent.createChooser(sharingIntent,"Share image"));
         v.startAnimation(animAlpha);
 }
} 

/**
 * Same copy-then-share flow as ShareAmethyst1Listener, using the third drawable and amethyst3.jpg.
 */
class ShareAmethyst3Listener implements View.OnClickListener {
private final amethyst activity = amethyst.this;
  private final Animation animAlpha;
   ShareAmethyst3Listener(Animation animAlpha) {
  this.animAlpha = animAlpha;
         }
  @Override public void onClick(View v) {
 try {
        InputStream is = activity.getResources().openRawResource(R.drawable.amethyst3);
          File path = Environment.getExternalStorageDirectory();
          File file = new File(path, "/Pictures/amethyst3.jpg");
          try (is; FileOutputStream fos = new FileOutputStream(file)) {
        
            byte[] buffer=new byte[1024];
            int read;
            while((read=is.read(buffer)) > 0) {
               fos.write(buffer, 0, read);
            }
          }
      } catch (IOException e) { 
        e.printStackTrace();
        return;
      }
     
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
                + Environment.getExternalStorageDirectory()+"/Pictures/amethyst3.jpg"));
        sharingIntent.setType("image/*");
        activity.startActivity(Intent.createChooser(sharingIntent,"Share image"));
         v.startAnimation(animAlpha);
 }
} 

    /**
     * Resolves the facts activity class by name and starts it; a missing class becomes an
     * unchecked NoClassDefFoundError.
     */
    public void onAmethystFactsButtonClick(View view)
	 {Class<?> c = null;
	    
	    try
			{
				c = Class.forName("com.gmail.darthtuga.gs.amethystfacts");
			}
		
		catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
		
		 Intent intent = new Intent(this, c);
	   startActivity(intent);
 }
 /**
  * Same lookup-and-start flow as onAmethystFactsButtonClick, for the myth screen.
  */
 public void onAmethystMythButtonClick(View view)
	 {Class<?> c = null;
	    
	    try
			{
				c = Class.forName("com.gmail.darthtuga.gs.amethystmyth");
			}
		
		catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
		
		 Intent intent = new Intent(this, c);
	   startActivity(intent);
 }
	  }
