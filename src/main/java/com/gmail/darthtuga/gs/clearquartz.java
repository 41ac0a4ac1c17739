/*
 * Builds the clear quartz screen the same way as the aquamarine and diamond screens. Three buttons
 * each export and share one bundled image, and a single facts handler opens clearquartzfacts. The
 * inner listeners share names with those in the other gem activities but are distinct classes,
 * because each is nested in its own outer class. Every listener holds the one Animation loaded in
 * onCreate.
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

public class clearquartz extends  Activity 
{


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.clearquartz);
		
    Button myButton = (Button) findViewById(R.id.clearquartz1);
    
    Button myButton2 = (Button) findViewById(R.id.clearquartz2);
    
    Button myButton3 = (Button) findViewById(R.id.clearquartz3);

// Loaded once per activity instance. All three buttons get this same object, so they share its
// state instead of each view having its own copy.
Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

 myButton.setOnClickListener(new FirstImageClickListener(animAlpha));
 myButton2.setOnClickListener(new SecondImageClickListener(animAlpha));
 myButton3.setOnClickListener(new ThirdImageClickListener(animAlpha));
	
}


/**
 * Nested inside clearquartz, so its name does not clash with the listener of the same name in
 * aquamarine.
 */
class FirstImageClickListener implements View.OnClickListener 
{
  Animation animAlpha;    
  FirstImageClickListener( Animation animAlpha)
   {
  
  this.animAlpha = animAlpha;
   }
   @Override
   public void onClick(View v)
    {

  
  
 // openRawResource returns the drawable's stored file bytes as they are, without decoding them
 // into a Bitmap.
 InputStream ins = getResources().openRawResource(R.drawable.clearquartz1);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/clearquartz1.jpg");
 
 try (ins; FileOutputStream fos = new FileOutputStream(outfile)) {
 
 int read = 0;
 byte[] bytes = new byte[1024];
 
 // Each pass moves at most 1024 bytes. A 2500-byte image is written as 1024, 1024 and 452 bytes,
 // and then read returns -1 and the loop ends.
 while ((read = ins.read(bytes)) > 0) 
 {
  fos.write(bytes, 0, read);
 }
 
  
 } catch (IOException e) {
  e.printStackTrace();
  return;
 }
 
 
 Intent share = new Intent(Intent.ACTION_SEND);
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/clearquartz1.jpg"));
 
 // A wildcard image type lets any app that accepts images appear in the chooser.
 share.setType("image/*");
 startActivity(Intent.createChooser(share, "Share image"));

        
        // This runs after startActivity, which only schedules the chooser, so the fade still plays
        // on this screen.
        v.startAnimation(animAlpha);
    }

    
   }

class SecondImageClickListener implements View.OnClickListener 
{
  Animation animAlpha;    
  SecondImageClickListener( Animation animAlpha)
   {
  
  this.animAlpha = animAlpha;
   }
   @Override
   public void onClick(View v)
    {

  
  
 InputStream ins = getResources().openRawResource(R.drawable.clearquartz2);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/clearquartz2.jpg");
 
 try (ins; FileOutputStream fos = new FileOutputStream(outfile)) {
 
 int read = 0;
 byte[] bytes = new byte[1024];
 
 while ((read = ins.read(bytes)) > 0) 
 {
  fos.write(bytes, 0, read);
 }
 
  
 } catch (IOException e) {
  e.printStackTrace();
  return;
 }
 
 
 Intent share = new Intent(Intent.ACTION_SEND);
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/clearquartz2.jpg"));
 
 share.setType("image/*");
 startActivity(Intent.createChooser(share, "Share image"));

        
        v.startAnimation(animAlpha);
    }

    
   }

class ThirdImageClickListener implements View.OnClickListener 
{
  Animation animAlpha;    
  ThirdImageClickListener( Animation animAlpha)
   {
  
  this.animAlpha = animAlpha;
   }
   @Override
   public void onClick(View v)
    {

  
  
 InputStream ins = getResources().openRawResource(R.drawable.clearquartz3);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/clearquartz3.jpg");
 
 try (ins; FileOutputStream fos = new FileOutputStream(outfile)) {
 
 int read = 0;
 byte[] bytes = new byte[1024];
 
 while ((read = ins.read(bytes)) > 0) 
 {
  fos.write(bytes, 0, read);
 }
 
  
 } catch (IOException e) {
  e.printStackTrace();
  return;
 }
 
 
 Intent share = new Intent(Intent.ACTION_SEND);
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/clearquartz3.jpg"));
 
 share.setType("image/*");
 startActivity(Intent.createChooser(share, "Share image"));

        
        v.startAnimation(animAlpha);
    }

    
   }
   
    
	public void onClearQuartzFactsButtonClick(View v)
	{
		Class<?> clearquartzfactsClass = null;
        try
		{
            // Uses the same name-based launch as the gem menu. If the clearquartzfacts class is
            // missing, the click fails with a NoClassDefFoundError.
            clearquartzfactsClass = Class.forName("com.gmail.darthtuga.gs.clearquartzfacts");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, clearquartzfactsClass);
        startActivity(intent);
	}
	
}
