/*
 * Builds a gemstone screen whose three buttons each export a bundled image and offer it for
 * sharing. onCreate sets the layout, loads one fade animation and gives every button its own inner
 * listener, and all three listeners share that one Animation. A click copies a drawable's bytes to
 * a JPEG under the external Pictures folder, opens a send chooser for that file, then animates the
 * tapped view. Two public handlers start other activities that they look up by class name.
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

public class aquamarine extends  Activity 
{


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
		
        // This must come before the findViewById calls. Before it they return null, and the
        // setOnClickListener calls below would throw a NullPointerException.
        setContentView(R.layout.aquamarine);
		
    Button myButton = (Button) findViewById(R.id.aquamarine1);
    
    Button myButton2 = (Button) findViewById(R.id.aquamarine2);
    
    Button myButton3 = (Button) findViewById(R.id.aquamarine3);

Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

 myButton.setOnClickListener(new FirstImageClickListener(animAlpha));
 myButton2.setOnClickListener(new SecondImageClickListener(animAlpha));
 myButton3.setOnClickListener(new ThirdImageClickListener(animAlpha));
	
}


/**
 * This is an inner, non-static class, so getResources() and startActivity() below act on the
 * enclosing aquamarine activity.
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

  
  
 InputStream ins = getResources().openRawResource(R.drawable.aquamarine1);
 
 // The leading slash does not make the child path absolute. With a storage root of /sdcard the
 // file is /sdcard/Pictures/aquamarine1.jpg. If Pictures does not exist, the stream constructor
 // throws and the click returns early.
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/aquamarine1.jpg");
 
 // Both streams close when the block exits, so the JPEG is fully written before the share intent
 // hands its path to another app.
 try (ins; FileOutputStream fos = new FileOutputStream(outfile)) {
 
 int read = 0;
 byte[] bytes = new byte[1024];
 
 while ((read = ins.read(bytes)) > 0) 
 {
  fos.write(bytes, 0, read);
 }
 
  
 } catch (IOException e) {
  // On any open, read or write failure, neither the chooser nor the animation runs.
  e.printStackTrace();
  return;
 }
 
 
 Intent share = new Intent(Intent.ACTION_SEND);
 
 
 // This rebuilds the same path as outfile by joining strings, so it must stay in step with the
 // file name used above.
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/aquamarine1.jpg"));
 
 share.setType("image/*");
 startActivity(Intent.createChooser(share, "Share image"));

        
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

  
  
 InputStream ins = getResources().openRawResource(R.drawable.aquamarine2);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/aquamarine2.jpg");
 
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
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/aquamarine2.jpg"));
 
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

  
  
 InputStream ins = getResources().openRawResource(R.drawable.aquamarine3);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/aquamarine3.jpg");
 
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
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/aquamarine3.jpg"));
 
 share.setType("image/*");
 startActivity(Intent.createChooser(share, "Share image"));

        
        v.startAnimation(animAlpha);
    }

    
   }
   
    
	public void onAquamarineFactsButtonClick(View v)
	{
		Class<?> aquamarinefactsClass = null;
        try
		{
            // The class is resolved by name at run time. A missing class becomes a
            // NoClassDefFoundError, which nothing here catches, so the Error propagates out of the
            // click handler.
            aquamarinefactsClass = Class.forName("com.gmail.darthtuga.gs.aquamarinefacts");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, aquamarinefactsClass);
        startActivity(intent);
	}
	    
	public void onAquamarineMythButtonClick(View v)
	{
		Class<?> aquamarinemythClass = null;
        try
		{
            aquamarinemythClass = Class.forName("com.gmail.darthtuga.gs.aquamarinemyth");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, aquamarinemythClass);
        startActivity(intent);
	}
	
}
