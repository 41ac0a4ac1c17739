/*
 * Builds the diamond screen. onCreate sets the layout and attaches three listeners, one per image
 * button, and all of them share a fade animation. A press writes the matching drawable to a JPEG
 * in external storage and opens a share chooser for it; if the write fails, it stops before
 * sharing. Two public handlers open the diamondfacts and diamondmyth activities by class name.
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

public class diamond extends  Activity 
{


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
		
        // This is needed before the three lookups below, which search this layout by id.
        setContentView(R.layout.diamond);
		
    Button myButton = (Button) findViewById(R.id.diamond1);
    
    Button myButton2 = (Button) findViewById(R.id.diamond2);
    
    Button myButton3 = (Button) findViewById(R.id.diamond3);

Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

 myButton.setOnClickListener(new FirstImageClickListener(animAlpha));
 myButton2.setOnClickListener(new SecondImageClickListener(animAlpha));
 myButton3.setOnClickListener(new ThirdImageClickListener(animAlpha));
	
}


/**
 * The three listener classes differ only in drawable id and file name. Any change to the copy or
 * share steps has to be made in all three.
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

  
  
 InputStream ins = getResources().openRawResource(R.drawable.diamond1);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/diamond1.jpg");
 
 // Streams close in reverse order of declaration, output first. So the file is complete on disk
 // before the share intent is built, and any earlier diamond1.jpg is overwritten.
 try (ins; FileOutputStream fos = new FileOutputStream(outfile)) {
 
 int read = 0;
 byte[] bytes = new byte[1024];
 
 while ((read = ins.read(bytes)) > 0) 
 {
  fos.write(bytes, 0, read);
 }
 
  
 } catch (IOException e) {
  // Returning here skips both the share and the animation below.
  e.printStackTrace();
  return;
 }
 
 
 Intent share = new Intent(Intent.ACTION_SEND);
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/diamond1.jpg"));
 
 share.setType("image/*");
 // createChooser makes the system show its picker titled Share image, rather than using a
 // remembered default app.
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

  
  
 InputStream ins = getResources().openRawResource(R.drawable.diamond2);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/diamond2.jpg");
 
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
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/diamond2.jpg"));
 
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

  
  
 InputStream ins = getResources().openRawResource(R.drawable.diamond3);
 
 File outfile = new File(Environment.getExternalStorageDirectory(), "/Pictures/diamond3.jpg");
 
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
 
 
 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory() + "/Pictures/diamond3.jpg"));
 
 share.setType("image/*");
 startActivity(Intent.createChooser(share, "Share image"));

        
        v.startAnimation(animAlpha);
    }

    
   }
   
    
	/**
	 * Like the menu handlers, this ignores v and launches by fully qualified class name.
	 */
	public void onDiamondFactsButtonClick(View v)
	{
		Class<?> diamondfactsClass = null;
        try
		{
            diamondfactsClass = Class.forName("com.gmail.darthtuga.gs.diamondfacts");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, diamondfactsClass);
        startActivity(intent);
	}
	    
	public void onDiamondMythButtonClick(View v)
	{
		Class<?> diamondmythClass = null;
        try
		{
            // The checked ClassNotFoundException is rethrown as an unchecked Error, so the method
            // signature needs no throws clause.
            diamondmythClass = Class.forName("com.gmail.darthtuga.gs.diamondmyth");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, diamondmythClass);
        startActivity(intent);
	}
	
}
