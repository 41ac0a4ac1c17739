package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen for the ruby images. It has three share buttons and two buttons that open other screens
 * by class name.
 */
public class ruby extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        // This call runs before super.onCreate, the same as in the other gem screens.
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ruby);

        // First we need a Button ...
        Button button1 = (Button) findViewById(R.id.ruby1); 
        Button button2 = (Button) findViewById(R.id.ruby2); 
        Button button3 = (Button) findViewById(R.id.ruby3); 

        // ... now we need an Animation ...
        Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        // ... and now we need to marry them together
        button1.setOnClickListener(new ShareListener1(animAlpha));
        // The listeners share a single Animation loaded once in onCreate.
        button2.setOnClickListener(new ShareListener2(animAlpha));
        button3.setOnClickListener(new ShareListener3(animAlpha));
    }

    /**
     * The target is found by string name. A renamed or removed class fails only at tap time, as a
     * NoClassDefFoundError.
     */
    public void onRubyFactsButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.rubyfacts");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent rubyfacts = new Intent(this,pc);
        startActivity(rubyfacts);
    }

    /**
     * Same pattern, for the ruby myth screen.
     */
    public void onRubyMythButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.rubymyth");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent rubymyth = new Intent(this,pc);
        startActivity(rubymyth);
    }

    /**
     * Copies the ruby1 drawable to Pictures/ruby1.jpg and shares it. Each tap overwrites the
     * previous copy.
     */
    class ShareListener1 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener1(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            // An IOException here is printed, and the click ends without the share step.
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.ruby1);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/ruby1.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    // The loop ends on -1. For example, a 1500-byte image is written as 1024 and 476
                    // bytes.
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } 
            //the intent that creates the chooser
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/ruby1.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final ruby activity = ruby.this;
    }  

    /**
     * Shares the ruby2 drawable as ruby2.jpg.
     */
    class ShareListener2 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener2(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.ruby2);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/ruby2.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } 
            //the intent that creates the chooser
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            // The path here must equal the copy target ruby2.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/ruby2.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final ruby activity = ruby.this;
    }  

    /**
     * Shares the ruby3 drawable as ruby3.jpg.
     */
    class ShareListener3 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener3(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.ruby3);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/ruby3.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } 
            //the intent that creates the chooser
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            // The path here must equal the copy target ruby3.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/ruby3.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final ruby activity = ruby.this;
    }  
}
